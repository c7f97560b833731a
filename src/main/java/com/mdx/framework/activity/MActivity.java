package com.mdx.framework.activity;

/**
 * Activity base of the framework (not fragment-hosting).
 */
public abstract class MActivity extends MFragmentActivity {
	protected boolean swipeBackEnable = true;

	/** Turns swipe-to-close on or off (kept as a flag; no swipe gesture here). */
	public void setSwipeBackEnable(boolean enable) {
		this.swipeBackEnable = enable;
	}
}
