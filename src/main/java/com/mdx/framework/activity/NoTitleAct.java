/*
 * Extends TitleTransparentAct with a layout whose action bar is hidden, so the content margins
 * hold only the status and navigation insets. Each override calls the parent first and then
 * rewrites the content margins without any action-bar height.
 */
package com.mdx.framework.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mdx.framework.R;

public class NoTitleAct extends TitleTransparentAct {
    @Override
    public void create(Bundle savedInstanceState) {
        setContentView(R.layout.default_act_no_title);
    }

    @Override
    @SuppressLint("NewApi")
    protected void actionBarInit() {
        super.actionBarInit();
        RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) defautltContainer.getLayoutParams();
        centerParams.bottomMargin = navigationbarEnable ? navigationbarh : 0;
        // Example: statush 60 and navigationbarh 96, both enabled, give top 60 and bottom 96,
        // replacing whatever margins the parent set.
        centerParams.topMargin = statusBarEnable ? statush : 0;
        defautltContainer.setLayoutParams(centerParams);
        // Hiding the bar makes shownActionBarHeight return 0 in the inherited margin math.
        actionbar.setVisibility(View.GONE);
    }

    @Override
    public void skipNavigation(boolean isSkipNavigation) {
        super.skipNavigation(isSkipNavigation);
        if (!navigationbarEnable) return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) defautltContainer.getLayoutParams();
        // The current bottom margin serves as the state, so repeating a call with the same value
        // leaves the layout alone.
        if (isSkipNavigation && layoutParams.bottomMargin == 0) {
            layoutParams.bottomMargin = navigationbarh;
            layoutParams.topMargin = isSkipStatus ? statush : 0;
            defautltContainer.setLayoutParams(layoutParams);
        } else if (!isSkipNavigation && layoutParams.bottomMargin != 0) {
            layoutParams.bottomMargin = 0;
            layoutParams.topMargin = isSkipStatus ? statush : 0;
            defautltContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void skipStatus(boolean isSkipStatus) {
        super.skipStatus(isSkipStatus);
        if (!statusBarEnable) return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) defautltContainer.getLayoutParams();
        // The top margin plays the same state role here; the bottom margin is rebuilt from
        // isSkipNavigation so it stays in step.
        if (isSkipStatus && layoutParams.topMargin == 0) {
            layoutParams.bottomMargin = isSkipNavigation ? navigationbarh : 0;
            layoutParams.topMargin = statush;
            defautltContainer.setLayoutParams(layoutParams);
        } else if (!isSkipStatus && layoutParams.topMargin != 0) {
            layoutParams.bottomMargin = isSkipNavigation ? navigationbarh : 0;
            layoutParams.topMargin = 0;
            defautltContainer.setLayoutParams(layoutParams);
        }
    }
}
