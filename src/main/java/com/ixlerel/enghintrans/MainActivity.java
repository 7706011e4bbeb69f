/*
 * Hosts every screen in one container: onCreate shows the sentence category grid, and each options
 * menu item replaces the container's fragment with a new instance of its screen. The verb grid is
 * the same grid fragment with KEY_VERB set to true.
 */
package com.ixlerel.enghintrans;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

// The start: the sentence categories grid; the options menu opens every other screen
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // already in the container, and this keeps it.
        if (savedInstanceState == null)
            show(new ContentFragmentGrid());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_category) {
            show(new ContentFragmentGrid());
        } else if (id == R.id.menu_verb) {
            Fragment fragment = new ContentFragmentGrid();
            Bundle args = new Bundle();
            args.putBoolean(ContentFragmentGrid.KEY_VERB, true);
            fragment.setArguments(args);
            show(fragment);
        } else if (id == R.id.menu_all) {
            show(new ContentFragmentList());
        } else if (id == R.id.menu_favorite) {
            show(new ContentFragmentListSort());
        } else if (id == R.id.menu_dictionary) {
            show(new ContentFragmentDic());
        } else if (id == R.id.menu_history) {
            show(new ContentFragmentHistoryDic());
        } else {
            // Unknown items go to the superclass and return its result instead of true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // Replaces without adding to the back stack, so Back leaves the activity instead of
        // returning to the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
