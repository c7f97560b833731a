package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The action bar container at the top of the framework activities; the hosted fragment adds its
 * header view to it (filling the bar).
 */
public class ActionBar extends LinearLayout {

	public ActionBar(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}
}
