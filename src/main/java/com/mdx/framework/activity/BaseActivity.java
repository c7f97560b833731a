package com.mdx.framework.activity;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mdx.framework.R;
import com.mdx.framework.widget.ActionBar;

/**
 * Activity hosting one fragment: the class named by the intent extra "className" (or, without
 * it, by the activity's manifest meta-data "className") is shown in defautltContainer. The
 * subclass's create sets a layout holding topWidget, actionbar, defautltContainer and
 * bottomWidget.
 */
public abstract class BaseActivity extends MActivity {
	protected ActionBar actionbar;
	protected View topWidget;
	protected View bottomWidget;
	protected View defautltContainer;
	protected int statush;
	protected int navigationbarh;
	protected int actionbarh;
	protected boolean statusBarEnable;
	protected boolean navigationbarEnable;
	protected boolean isSkipNavigation;
	protected boolean isSkipStatus;
	protected Fragment fragment;
	private boolean actionBarSet;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		topWidget = findViewById(R.id.topWidget);
		bottomWidget = findViewById(R.id.bottomWidget);
		actionbar = (ActionBar) findViewById(R.id.actionbar);
		defautltContainer = findViewById(R.id.defautltContainer);
		if (defautltContainer != null) {
			if (savedInstanceState != null) {
				fragment = getSupportFragmentManager().findFragmentById(R.id.defautltContainer);
			}
			if (fragment == null) {
				String className = getFragmentName();
				if (className != null) {
					try {
						fragment = (Fragment) Class.forName(className).newInstance();
					} catch (Exception e) {
						throw new IllegalStateException("cannot create fragment " + className, e);
					}
					getSupportFragmentManager().beginTransaction().add(R.id.defautltContainer, fragment).commitNow();
				}
			}
		}
		actionBarInit();
	}

	private String getFragmentName() {
		String className = getIntent().getStringExtra("className");
		if (className != null) return className;
		try {
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			if (info.metaData != null) return info.metaData.getString("className");
		} catch (PackageManager.NameNotFoundException e) {
		}
		return null;
	}

	/** The fragment's view (and its create) exists from here on, so it can fill the action bar now. */
	@Override
	protected void onStart() {
		super.onStart();
		if (!actionBarSet && fragment instanceof MFragment && actionbar != null) {
			actionBarSet = true;
			((MFragment) fragment).setActionBar(actionbar, this);
		}
	}

	/** Sizes the top/bottom spacers and places the container below the status and action bars. */
	protected void actionBarInit() {
		if (topWidget == null || bottomWidget == null || defautltContainer == null || actionbar == null) return;
		actionbarh = actionbar.getLayoutParams().height;
		ViewGroup.LayoutParams topParams = topWidget.getLayoutParams();
		topParams.height = statusBarEnable ? statush : 0;
		topWidget.setLayoutParams(topParams);
		ViewGroup.LayoutParams bottomParams = bottomWidget.getLayoutParams();
		bottomParams.height = navigationbarEnable ? navigationbarh : 0;
		bottomWidget.setLayoutParams(bottomParams);
		RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) defautltContainer.getLayoutParams();
		centerParams.bottomMargin = navigationbarEnable ? navigationbarh : 0;
		centerParams.topMargin = (statusBarEnable ? statush : 0) + (actionbar.getVisibility() != View.GONE ? actionbarh : 0);
		defautltContainer.setLayoutParams(centerParams);
	}

	public void skipNavigation(boolean isSkipNavigation) {
		this.isSkipNavigation = isSkipNavigation;
	}

	public void skipStatus(boolean isSkipStatus) {
		this.isSkipStatus = isSkipStatus;
	}
}
