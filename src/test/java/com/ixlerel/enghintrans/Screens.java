/*
 * The helpers share no state. open and answer idle the main looper so that work posted by a click
 * has run before views are read.
 */
package com.ixlerel.enghintrans;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

// What the tests do as a user: start the app, open a menu screen, read and tap rows, answer dialogs
class Screens {

    static MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    static ListView open(MainActivity activity, int menuId) {
        // clickMenuItem calls the activity's item handler just as a real menu tap would.
        shadowOf(activity).clickMenuItem(menuId);
        idle();
        return (ListView) activity.findViewById(R.id.listView);
    }

    static View row(ListView listView, int position) {
        // A null convertView makes the adapter inflate a new row, so rows that were never laid out
        // on screen can still be read.
        return listView.getAdapter().getView(position, null, listView);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void search(Activity activity, String text) {
        ((TextView) activity.findViewById(R.id.editText)).setText(text);
    }

    static void answer(int button) {
        // Idling first lets the dialog posted by the click appear, so getLatestAlertDialog finds
        // it. Idling again lets the button's work finish before the test asserts.
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    // The text that the share chooser, the last activity started, offers
    static String shared(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the real send intent under EXTRA_INTENT, and that inner intent carries
        // the text.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static String spoken() {
        // Only the most recently created TextToSpeech instance is read, so speech from an earlier
        // instance is not seen.
        TextToSpeech textToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return shadowOf(textToSpeech).getLastSpokenText();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
