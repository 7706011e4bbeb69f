package com.ixlerel.enghintrans;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

// The app's start in its host, Robolectric: mvn -B test -Dtest=AppLauncher [-Dmenu="All sentences"]
// starts MainActivity, opens the options menu item of that title if one is given,
// and prints the texts that the screen shows.
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String title = System.getProperty("menu");
        if (title != null) {
            // The activity fills the menu itself, so titles match what a user sees. A title that
            // matches no item selects nothing.
            RoboMenu menu = new RoboMenu(activity);
            activity.onCreateOptionsMenu(menu);
            for (int i = 0; i < menu.size(); i++)
                if (menu.getItem(i).getTitle().toString().equals(title))
                    activity.onOptionsItemSelected(menu.getItem(i));
            // Runs the work that the selection queued, so the new screen is in place before
            // printing.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + activity.getTitle() + (title == null ? "" : " > " + title) + " ==");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Hidden views are skipped together with all of their children.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
