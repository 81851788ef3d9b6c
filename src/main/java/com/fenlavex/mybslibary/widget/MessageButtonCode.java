/*
 * Runs a 60-second countdown for an SMS code button and passes each tick and the finish to a
 * CountDownTimerListener.
 */
package com.fenlavex.mybslibary.widget;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

/**
 * 60 s SMS countdown, ticking once a second.
 */
public class MessageButtonCode {
    private final CountDownTimerListener listener;
    private CountDownTimer timer;

    public MessageButtonCode(Context context, CountDownTimerListener listener, String tag) {
        this.listener = listener;
    }

    public void start(Activity activity) {
        // Cancels any running timer first, so a second start restarts from 60 s instead of running
        // two timers.
        cancel();
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Passes on the remaining milliseconds; dividing by 1000 gives the seconds to
                // show.
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            // Setting the field to null means cancel can be called again, or before start, with no
            // effect.
            timer = null;
        }
    }

    public interface CountDownTimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
