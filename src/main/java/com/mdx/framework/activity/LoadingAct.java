/*
 * Shows the loading layout with swipe-back off; the empty actionBarInit leaves the spacers and
 * margins unsized.
 */
package com.mdx.framework.activity;

import android.os.Bundle;

import com.mdx.framework.R;

public class LoadingAct extends BaseActivity {

	@Override
	public void create(Bundle savedInstanceState) {
		setContentView(R.layout.default_act_loading);
		setSwipeBackEnable(false);
	}

	@Override
	protected void actionBarInit() {
	}
}
