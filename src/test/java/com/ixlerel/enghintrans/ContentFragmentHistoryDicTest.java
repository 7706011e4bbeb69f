/*
 * Seeds two history entries through DBHelper before opening history. It then checks the
 * newest-first order, filtering by meaning, and the delete-all dialog, where no keeps both entries
 * and yes empties both the list and the table.
 */
package com.ixlerel.enghintrans;

import static com.ixlerel.enghintrans.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.ListView;

import com.ixlerel.enghintrans.Database.DBHelper;
import com.ixlerel.enghintrans.Database.DataModelDic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentFragmentHistoryDicTest {

    @Test
    public void historyNewestFirstFilterAndDeleteAllAfterNo() {
        MainActivity main = start();
        DBHelper dbHelper = new DBHelper(main);
        // "water" goes in before "house", so newest first puts "house" at row 0.
        dbHelper.insertHistoryDic(new DataModelDic(0, "water", "पानी\n", "noun"));
        dbHelper.insertHistoryDic(new DataModelDic(0, "house", "घर\n", "noun"));
        ListView list = open(main, R.id.menu_history);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("house", text(row(list, 0), R.id.textViewWord));
        search(main, "पानी");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("water", text(row(list, 0), R.id.textViewWord));
        // The filter is cleared before deleting, so the counts of 2 below cover both entries.
        search(main, "");

        main.findViewById(R.id.imageViewDeleteAll).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Both the adapter and the table are checked, so answering no must leave the screen and
        // the stored data untouched.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, dbHelper.getAllHistoryDic().size());

        main.findViewById(R.id.imageViewDeleteAll).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, dbHelper.getAllHistoryDic().size());
    }
}
