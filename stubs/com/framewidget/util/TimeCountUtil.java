// Stand-in for the framewidget companion library's class com.framewidget.util.TimeCountUtil (a countdown on a
// button, e.g. "send code again in 60秒").
package com.framewidget.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

public class TimeCountUtil {

    private final Activity activity;
    private final Button button;
    private final long millisInFuture;
    private final long countDownInterval;
    private CountDownTimer timer;
    private CharSequence originalText;

    public TimeCountUtil(Activity activity, Button button, long millisInFuture, long countDownInterval) {
        this.activity = activity;
        this.button = button;
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /** Disables the button and shows the seconds left; at the end the button is back as it was. */
    public void start() {
        if (timer != null) {
            timer.cancel();
        } else {
            originalText = button.getText();
        }
        button.setEnabled(false);
        button.setText(seconds(millisInFuture));
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activity.isFinishing()) {
                    cancel();
                    timer = null;
                    return;
                }
                button.setText(seconds(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                timer = null;
                button.setText(originalText);
                button.setEnabled(true);
            }
        };
        timer.start();
    }

    private static String seconds(long millis) {
        return (millis + 999) / 1000 + "秒";
    }
}
