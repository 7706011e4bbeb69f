/*
 * Seeds two favourites, opens the favourites screen and filters it to one row. It then uses every
 * icon on that row: speak, email, share and copy must all carry the English sentence, a newline,
 * then the Hindi text. Delete removes the row from the filtered list and from the table, leaving
 * the other favourite.
 */
package com.ixlerel.enghintrans;

import static com.ixlerel.enghintrans.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ixlerel.enghintrans.Database.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentFragmentListSortTest {

    @Test
    public void favouritesSpeakMailShareCopyAndRemove() {
        MainActivity main = start();
        DBHelper dbHelper = new DBHelper(main);
        // insertShortList takes the Hindi text first and the English second, as getSentence later
        // returns "Good morning.".
        dbHelper.insertShortList("सुप्रभात।", "Good morning.");
        dbHelper.insertShortList("मुझे भूख लगी है।", "I am hungry.");
        ListView list = open(main, R.id.menu_favorite);
        assertEquals(2, list.getAdapter().getCount());
        search(main, "भूख");
        assertEquals(1, list.getAdapter().getCount());

        // One row view is used for every icon below, so all the taps act on the same entry.
        View row = row(list, 0);
        row.findViewById(R.id.imageViewSpeak).performClick();
        assertEquals("I am hungry.", spoken());
        row.findViewById(R.id.imageViewEmail).performClick();
        // Email is started directly, not through a chooser, so its extras are read from this
        // intent. Share goes through Screens.shared instead.
        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals("message/rfc822", email.getType());
        assertEquals("I am hungry.\nमुझे भूख लगी है।", email.getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.imageViewShare).performClick();
        assertEquals("I am hungry.\nमुझे भूख लगी है।", shared(main));
        row.findViewById(R.id.imageViewCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("I am hungry.\nमुझे भूख लगी है।", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row.findViewById(R.id.imageViewShotList).performClick();
        assertEquals(main.getString(R.string.string_deleted_dialog), ShadowToast.getTextOfLatestToast());
        // The "भूख" filter is still set, so the list is empty until the search is cleared and
        // "Good morning." shows again.
        assertEquals(0, list.getAdapter().getCount());
        search(main, "");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, dbHelper.getAllSortList().size());
        assertEquals("Good morning.", dbHelper.getAllSortList().get(0).getSentence());
    }
}
