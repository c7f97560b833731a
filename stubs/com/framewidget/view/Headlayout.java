// Stand-in for the framewidget companion library's view com.framewidget.view.Headlayout: a header bar built in
// code (back "返回" at left, title in the middle, a right text hidden until setRText).
package com.framewidget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Headlayout extends RelativeLayout {

    private static final int BAR_COLOR = Color.rgb(0xFF, 0x7A, 0x00);

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public Headlayout(Context context) {
        this(context, null);
    }

    public Headlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(BAR_COLOR);
        setMinimumHeight(dp(48));
        int pad = dp(12);

        leftView = new TextView(context);
        leftView.setText("返回");
        leftView.setTextColor(Color.WHITE);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(pad, 0, pad, 0);
        leftView.setCompoundDrawablePadding(dp(4));
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        left.addRule(ALIGN_PARENT_LEFT);
        left.addRule(CENTER_VERTICAL);
        addView(leftView, left);

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams centre = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centre.addRule(CENTER_IN_PARENT);
        addView(titleView, centre);

        rightView = new TextView(context);
        rightView.setTextColor(Color.WHITE);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(pad, 0, pad, 0);
        rightView.setVisibility(View.GONE);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        right.addRule(ALIGN_PARENT_RIGHT);
        right.addRule(CENTER_VERTICAL);
        addView(rightView, right);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Shows the right-hand text. */
    public void setRText(String text) {
        rightView.setText(text);
        rightView.setVisibility(View.VISIBLE);
    }

    public void setRightOnclicker(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    /** A click on "返回" finishes the activity. */
    public void setGoBack(final Activity activity) {
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /** Same as setGoBack. */
    public void goBack(Activity activity) {
        setGoBack(activity);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
