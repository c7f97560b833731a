package com.mdx.framework.activity;

import android.os.Bundle;

import com.mdx.framework.R;

/**
 * Hosts the fragment named by the intent below a visible action bar.
 */
public class TitleAct extends BaseActivity {

	@Override
	public void create(Bundle savedInstanceState) {
		setContentView(R.layout.default_act_title);
	}
}
