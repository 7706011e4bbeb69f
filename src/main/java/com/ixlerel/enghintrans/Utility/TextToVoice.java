/*
 * Wraps TextToSpeech: init creates the engine and sets English once it reports success, and
 * initQueue speaks text, flushing anything still queued. initQueue needs init to have run first.
 */
package com.ixlerel.enghintrans.Utility;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class TextToVoice {

    TextToSpeech textToSpeech;

    public void init(Context context) {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.ENGLISH);
                }
            }
        });
    }

    public void initQueue(String text) {
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
