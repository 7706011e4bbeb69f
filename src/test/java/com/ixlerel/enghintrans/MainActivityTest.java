/*
 * Starts MainActivity and checks that its grid holds 4 sentence categories, the first titled
 * "Daily life".
 */
package com.ixlerel.enghintrans;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheSentenceCategoriesFromTheDatabase() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        // The count comes from the adapter, while the title is read from the first laid-out child
        // of the grid.
        assertEquals(4, grid.getAdapter().getCount());
        TextView first = (TextView) grid.getChildAt(0).findViewById(R.id.textViewTitleText);
        assertEquals("Daily life", first.getText().toString());
    }
}
