/*
 * Sets up a root screen whose content area sits between a status-bar spacer at the top and a
 * navigation-bar spacer at the bottom. It sizes those spacers and the content margins from
 * inherited heights and flags. actionBarInit does the first layout. skipNavigation and skipStatus
 * later toggle one spacer each and recompute both content margins, so the action bar height stays
 * stacked under the status spacer. Swipe-back is off, and the app exits only on a second back
 * press within two seconds.
 */
package com.mdx.framework.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.R;
import com.mdx.framework.utility.Helper;

public class IndexAct extends BaseActivity {
	/**
	 * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
	 * press always show it, since now minus 0 exceeds 2000.
	 */
	private long exitTime = 0;
	long timestart = 0;
	long timeend = 0;

	@Override
	public void create(Bundle savedInstanceState) {
		setContentView(R.layout.default_act_index);
		setSwipeBackEnable(false);
	}

	@Override
	@SuppressLint("NewApi")
	protected void actionBarInit() {
		// Caches the declared bar height before any margin math, so shownActionBarHeight reads
		// this value rather than the live layout.
		actionbarh = actionbar.getLayoutParams().height;
		RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) topWidget.getLayoutParams();
		topParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// Each spacer takes its full height only while its bar is enabled, otherwise 0; the bottom
		// spacer below follows the same rule.
		topParams.height = statusBarEnable ? statush : 0;
		topWidget.setLayoutParams(topParams);

		RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomWidget.getLayoutParams();
		bottomParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		bottomParams.height = navigationbarEnable ? navigationbarh : 0;
		bottomWidget.setLayoutParams(bottomParams);

		RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) defautltContainer.getLayoutParams();
		centerParams.bottomMargin = navigationbarEnable ? navigationbarh : 0;
		// Example: statush 60, actionbarh 112 and a visible bar give a top margin of 172; with the
		// bar GONE it is 60.
		centerParams.topMargin = (statusBarEnable ? statush : 0) + shownActionBarHeight();
		defautltContainer.setLayoutParams(centerParams);
	}

	/** The action bar's cached height, or 0 while it is GONE. */
	private int shownActionBarHeight() {
		return actionbar.getVisibility() != View.GONE ? actionbarh : 0;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the DOWN action of BACK is handled here; returning true consumes it, so the default
		// back behaviour never finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// a second back press within two seconds exits the app
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				// Example: a press at 10000 ms toasts and stores 10000; a press at 11500 (gap
				// 1500) calls Frame.finish; a press at 12500 (gap 2500) toasts again and restarts
				// the window.
				Helper.toast(getContext().getResources().getString(R.string.click_exit), getApplicationContext());
				exitTime = System.currentTimeMillis();
			} else {
				Frame.finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void skipNavigation(boolean isSkipNavigation) {
		// The flag is stored before the early return, so skipStatus can read it even when the
		// navigation bar is disabled.
		this.isSkipNavigation = isSkipNavigation;
		if (!navigationbarEnable) return;
		ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) bottomWidget.getLayoutParams();
		// The spacer's current height serves as the state, so repeating a call with the same value
		// changes nothing.
		if (isSkipNavigation && bottomParams.height == 0) {
			bottomParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			bottomParams.height = navigationbarh;
			bottomWidget.setLayoutParams(bottomParams);

			RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) defautltContainer.getLayoutParams();
			centerParams.bottomMargin = navigationbarh;
			// The top margin stacks the action bar height on the status bar, as in actionBarInit.
			centerParams.topMargin = (isSkipStatus ? statush : 0) + shownActionBarHeight();
			defautltContainer.setLayoutParams(centerParams);
		} else if (!isSkipNavigation && bottomParams.height != 0) {
			bottomParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			bottomParams.height = 0;
			bottomWidget.setLayoutParams(bottomParams);

			RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) defautltContainer.getLayoutParams();
			centerParams.bottomMargin = 0;
			// The top margin here depends on isSkipStatus, not statusBarEnable as in
			// actionBarInit.
			centerParams.topMargin = (isSkipStatus ? statush : 0) + shownActionBarHeight();
			defautltContainer.setLayoutParams(centerParams);
		}
	}

	@Override
	public void skipStatus(boolean isSkipStatus) {
		// Stored before the early return so skipNavigation sees it even when the status bar is
		// disabled.
		this.isSkipStatus = isSkipStatus;
		if (!statusBarEnable) return;
		ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) topWidget.getLayoutParams();
		if (isSkipStatus && topParams.height == 0) {
			topParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			topParams.height = statush;
			topWidget.setLayoutParams(topParams);

			RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) defautltContainer.getLayoutParams();
			// The bottom margin is rebuilt from the navigation flag, so toggling the status spacer
			// keeps the bottom inset intact.
			centerParams.bottomMargin = isSkipNavigation ? navigationbarh : 0;
			centerParams.topMargin = statush + shownActionBarHeight();
			defautltContainer.setLayoutParams(centerParams);
		} else if (!isSkipStatus && topParams.height != 0) {
			topParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			topParams.height = 0;
			topWidget.setLayoutParams(topParams);

			RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) defautltContainer.getLayoutParams();
			centerParams.bottomMargin = isSkipNavigation ? navigationbarh : 0;
			// With no status spacer, only the visible action bar height remains above the content.
			centerParams.topMargin = shownActionBarHeight();
			defautltContainer.setLayoutParams(centerParams);
		}
	}

}
