/*
 * Drives a countdown on a TextView through one Runnable posted on the main looper. start saves the
 * text, resets the count and runs the first tick at once. Each tick shows format with the seconds
 * left and reposts itself a second later, and stop restores the text.
 */
package com.talratra.baselib.utlis;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Counts down on a TextView once a second, showing the seconds left through format, and puts
 * the view's own text back at the end.
 */
public class CountDown {
    private final TextView textView;
    private final String format;
    private final int seconds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownListener countDownListener;
    private CharSequence originalText;
    private int left;

    public interface OnCountDownListener {
        void onStart();

        void onUpdate(int second);

        void onStop();
    }

    public CountDown(TextView textView, String format, int seconds) {
        this.textView = textView;
        this.format = format;
        this.seconds = seconds;
    }

    public void setCountDownListener(OnCountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With seconds 3 the view shows 3, 2 and 1 a second apart, and the fourth tick finds
            // 0, stops and restores the text. With seconds 0 it stops at once.
            if (left <= 0) {
                stop();
                return;
            }
            textView.setText(String.format(format, left));
            if (countDownListener != null) countDownListener.onUpdate(left);
            left--;
            handler.postDelayed(this, 1000);
        }
    };

    public void start() {
        // Removing a queued tick first keeps a restart from running two chains at once.
        handler.removeCallbacks(tick);
        // The text is saved only once, so restarting mid-count does not save the countdown text as
        // the original.
        if (originalText == null) originalText = textView.getText();
        left = seconds;
        if (countDownListener != null) countDownListener.onStart();
        tick.run();
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (originalText != null) textView.setText(originalText);
        if (countDownListener != null) countDownListener.onStop();
    }
}
