/*
 * Opens all sentences, which lists 9 rows, and filters them to 2 with "please". It speaks and
 * shares the second match, then clears the search through the touch target at the box's right end,
 * which restores all 9 rows.
 */
package com.ixlerel.enghintrans;

import static com.ixlerel.enghintrans.Screens.*;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentFragmentListTest {

    @Test
    public void allSentencesFilterClearSpeakAndShare() {
        MainActivity main = start();
        ListView list = open(main, R.id.menu_all);
        assertEquals(9, list.getAdapter().getCount());

        EditText filterText = (EditText) main.findViewById(R.id.editText);
        search(main, "please");
        assertEquals(2, list.getAdapter().getCount());
        // Among the two matches, "Please speak slowly." sits at position 1.
        row(list, 1).findViewById(R.id.imageViewSay).performClick();
        assertEquals("Please speak slowly.", spoken());
        row(list, 1).findViewById(R.id.imageViewShare).performClick();
        assertEquals("Please speak slowly.\nकृपया धीरे बोलिए।", shared(main));

        // the clear (x) icon at the right end of the search box
        filterText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, filterText.getWidth() - 1, 1, 0));
        // The touch at x = width - 1 empties the box, and with the box empty all 9 rows return.
        assertEquals("", filterText.getText().toString());
        assertEquals(9, list.getAdapter().getCount());
    }
}
