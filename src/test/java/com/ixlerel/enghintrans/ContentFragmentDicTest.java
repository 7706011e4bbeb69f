/*
 * Exercises the dictionary screen and the history it feeds. lookUp types a word into the
 * auto-complete box, presses search and reads the meaning view from the activity's whole content
 * tree. The first test checks the suggestion list and that each found word is stored and listed
 * newest first. The second checks that unknown and empty words show the not-found string and store
 * nothing, that bookmark then marks nothing, and, through a raw query, that a found word gets
 * bookmarked.
 */
package com.ixlerel.enghintrans;

import static com.ixlerel.enghintrans.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixlerel.enghintrans.Database.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentFragmentDicTest {

    private static String lookUp(MainActivity main, String word) {
        ((AutoCompleteTextView) main.findViewById(R.id.autoCompleteTextView)).setText(word);
        main.findViewById(R.id.buttonSearch).performClick();
        // The meaning view is searched from the activity's content root, since it is not part of a
        // list row.
        return text(main.findViewById(android.R.id.content), R.id.textViewMeaning);
    }

    @Test
    public void lookedUpWordsShowTheirMeaningsAndLandInHistoryNewestFirst() {
        MainActivity main = start();
        open(main, R.id.menu_dictionary);
        ListAdapter suggestions = ((AutoCompleteTextView) main.findViewById(R.id.autoCompleteTextView)).getAdapter();
        // The suggestion adapter holds 7 words, and "go" comes first.
        assertEquals(7, suggestions.getCount());
        assertEquals("go", suggestions.getItem(0));

        assertEquals("पानी\n", lookUp(main, "water"));
        // Each meaning is followed by "\n", so "book" with two meanings reads "किताब\nआरक्षित
        // करना\n".
        assertEquals("किताब\nआरक्षित करना\n", lookUp(main, "book"));

        ListView history = open(main, R.id.menu_history);
        // "book" was looked up after "water", so it heads the history at row 0.
        assertEquals(2, history.getAdapter().getCount());
        assertEquals("book", text(row(history, 0), R.id.textViewWord));
        assertEquals("किताब\nआरक्षित करना\n", text(row(history, 0), R.id.textViewMeaning));
        assertEquals("water", text(row(history, 1), R.id.textViewWord));
    }

    @Test
    public void unknownOrEmptyWordRecordsNothingAndBookmarkMarksTheShownWord() {
        MainActivity main = start();
        open(main, R.id.menu_dictionary);
        // A second DBHelper on the activity reads the same data that the screens write, as the
        // counts below rely on.
        DBHelper dbHelper = new DBHelper(main);
        String notFound = main.getString(R.string.string_not_found);
        assertEquals(notFound, lookUp(main, "xyzzy"));
        assertEquals(notFound, lookUp(main, ""));
        main.findViewById(R.id.imageViewBookmark).performClick();
        // Bookmarking after a failed lookup shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Neither the unknown word nor the empty one was added to history.
        assertEquals(0, dbHelper.getAllHistoryDic().size());

        lookUp(main, "house");
        main.findViewById(R.id.imageViewBookmark).performClick();
        assertEquals(main.getString(R.string.string_bookmarked), ShadowToast.getTextOfLatestToast());
        // A bookmarked word has '1' in the bookmark column of etohTbl. Exactly one row must match,
        // and it must be "house".
        Cursor cursor = dbHelper.getDbConnection().rawQuery("SELECT word FROM etohTbl WHERE bookmark = '1'", null);
        // The cursor starts before the first row, so it must move before getString can read.
        cursor.moveToFirst();
        assertEquals(1, cursor.getCount());
        assertEquals("house", cursor.getString(0));
        cursor.close();
    }
}
