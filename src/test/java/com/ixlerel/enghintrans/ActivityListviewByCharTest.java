/*
 * Drives the category list screen end to end under Robolectric. Each test taps a cell in
 * MainActivity's grid and checks which screen class the click asks for. It then builds that screen
 * from the same intent, so the screen gets whatever the grid put in it. From there the tests read
 * rows through the Screens helpers, narrow the list by typing into the search box, tap the speak
 * and share icons, and answer the dialog a row tap opens. The verb test switches the grid first,
 * and ends by reading favourites back in the same MainActivity.
 */
package com.ixlerel.enghintrans;

import static com.ixlerel.enghintrans.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityListviewByCharTest {

    // Taps the grid cell at position and starts the screen that it asks for
    private static ActivityListviewByChar tapCell(MainActivity main, int position, Class<? extends ActivityListviewByChar> screen) {
        ((GridView) main.findViewById(R.id.gridView)).getChildAt(position).performClick();
        // The click only records the intent, because Robolectric does not launch the screen
        // itself, so the test takes the intent from here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes on the extras the grid set. setup runs the
        // screen through create, start and resume, so its list and adapter exist before the test
        // reads them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void sentencesOfACategorySpeakShareAndBecomeFavourites() {
        // Cell 1 opens a list of two sentences whose English and Hindi texts sit in separate views
        // of each row.
        ActivityListviewByChar screen = tapCell(start(), 1, ActivityListviewByChar.class);
        ListView list = (ListView) screen.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Where is the railway station?", text(row(list, 0), R.id.textViewEnglish));
        assertEquals("रेलवे स्टेशन कहाँ है?", text(row(list, 0), R.id.textViewBangla));

        // Typing "ticket" cuts the list from 2 rows to 1, so the rows read after this are the
        // filtered ones.
        search(screen, "ticket");
        assertEquals(1, list.getAdapter().getCount());
        // row(...) inflates a new view from the adapter each time, so the icon is clicked on a
        // view built just for this call. The speech is read back from the last TextToSpeech
        // instance.
        row(list, 0).findViewById(R.id.imageViewSay).performClick();
        assertEquals("How much is the ticket?", spoken());
        row(list, 0).findViewById(R.id.imageViewShare).performClick();
        // The shared text is the English sentence, a newline, then its Hindi meaning.
        assertEquals("How much is the ticket?\nटिकट कितने का है?", shared(screen));

        row(list, 0).performClick();
        // Answering yes to the dialog that the row tap opened adds the sentence to favourites.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Successfully Added favorite list", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterByMeaningEmptySearchDuplicateAndNo() {
        ActivityListviewByChar screen = tapCell(start(), 0, ActivityListviewByChar.class);
        ListView list = (ListView) screen.findViewById(R.id.listView);
        // The search also matches the Hindi column: "आप" leaves 2 of cell 0's 3 rows, and an empty
        // search brings back all 3.
        search(screen, "आप");
        assertEquals(2, list.getAdapter().getCount());
        search(screen, "");
        assertEquals(3, list.getAdapter().getCount());

        row(list, 0).performClick();
        // Answering no first gets no toast check, so the first yes is the one that adds the
        // sentence. A second yes on the same row reports that it already exists, so the same
        // sentence is not added twice.
        answer(DialogInterface.BUTTON_NEGATIVE);
        row(list, 0).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Successfully Added favorite list", ShadowToast.getTextOfLatestToast());
        row(list, 0).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Already exists favorite list", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verbsOfACategoryWithTheirFormsLandInFavouritesTheRightWayRound() {
        MainActivity main = start();
        // The verb menu item switches the grid, so the same cell 1 now starts
        // ActivityListViewByCharVerb, a subclass the helper's bound accepts.
        open(main, R.id.menu_verb);
        ActivityListviewByChar screen = tapCell(main, 1, ActivityListViewByCharVerb.class);
        ListView list = (ListView) screen.findViewById(R.id.listView);
        assertEquals(3, list.getAdapter().getCount());
        // Verb rows also show the past and participle forms of the present form.
        assertEquals("went", text(row(list, 0), R.id.textViewPast));
        assertEquals("gone", text(row(list, 0), R.id.textViewParticiple));

        search(screen, "चला");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("drive", text(row(list, 0), R.id.textViewPresent));
        row(list, 0).findViewById(R.id.imageViewSay).performClick();
        // Only the present form is spoken, and only it is shared with the meaning.
        assertEquals("drive", spoken());
        row(list, 0).findViewById(R.id.imageViewShare).performClick();
        assertEquals("drive\nचलाना", shared(screen));
        row(list, 0).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Successfully Added favorite list", ShadowToast.getTextOfLatestToast());

        // Favourites open in MainActivity, not in the category screen. The check is that the
        // present form lands in the English view and the meaning in the other view, not swapped.
        ListView favourites = open(main, R.id.menu_favorite);
        assertEquals("drive", text(row(favourites, 0), R.id.textViewEnglish));
        assertEquals("चलाना", text(row(favourites, 0), R.id.textViewBangla));
    }
}
