package com.mdx.framework.activity;

import android.os.Bundle;

import com.mdx.framework.R;

/**
 * Action bar over a transparent status bar; hosts the fragment named by the intent.
 */
public class TitleTransparentAct extends BaseActivity {

	@Override
	public void create(Bundle savedInstanceState) {
		setContentView(R.layout.default_act_title);
	}
}
