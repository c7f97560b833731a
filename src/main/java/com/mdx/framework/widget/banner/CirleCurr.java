/*
 * Shows a BaseAdapter's views as ViewPager pages through an inner PagerAdapter that asks the
 * BaseAdapter for a new view each time a page is instantiated. A DataSetObserver on the current
 * adapter rebuilds pages and dots whenever the adapter notifies a change, and the page-change
 * listener recolours the dots as the user swipes. setAdapter moves the observer from the old
 * adapter to the new one.
 */
package com.mdx.framework.widget.banner;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Banner: a ViewPager whose pages are the adapter's views, with a row of dots below that marks
 * the page shown (fill colour) among the others (page colour).
 */
public class CirleCurr extends FrameLayout {
	private final ViewPager pager;
	private final LinearLayout dots;
	private BaseAdapter adapter;
	private int fillColor = 0xFFFFFFFF;
	private int pageColor = 0x88FFFFFF;

	/**
	 * Registered only on the current adapter, so a replaced adapter's changes no longer reach the
	 * banner.
	 */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			pagerAdapter.notifyDataSetChanged();
			buildDots();
		}

		@Override
		public void onInvalidated() {
			onChanged();
		}
	};

	private final PagerAdapter pagerAdapter = new PagerAdapter() {
		@Override
		public int getCount() {
			// A null adapter gives zero pages and, through buildDots, no dots.
			return adapter == null ? 0 : adapter.getCount();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// convertView is always null, so every page gets a new view and none is recycled.
			View v = adapter.getView(position, null, container);
			container.addView(v);
			return v;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes ViewPager drop and recreate every page on notifyDataSetChanged,
			// so changed rows show at once.
			return POSITION_NONE;
		}
	};

	public CirleCurr(Context context) {
		this(context, null);
	}

	public CirleCurr(Context context, AttributeSet attrs) {
		super(context, attrs);
		pager = new ViewPager(context);
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		dots = new LinearLayout(context);
		dots.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		lp.bottomMargin = dp(8);
		addView(dots, lp);
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				colorDots();
			}
		});
	}

	/** Shows one page per row of the adapter. */
	public void setAdapter(BaseAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		// The same pagerAdapter instance is set again, so clearing it first makes ViewPager
		// discard pages built from the previous adapter.
		pager.setAdapter(null);
		pager.setAdapter(pagerAdapter);
		buildDots();
	}

	/** Colour of the current page's dot. */
	public void setFillColor(int color) {
		fillColor = color;
		colorDots();
	}

	/** Colour of the other dots. */
	public void setPageColor(int color) {
		pageColor = color;
		colorDots();
	}

	private void buildDots() {
		dots.removeAllViews();
		int count = pagerAdapter.getCount();
		// One page needs no dots.
		if (count < 2) {
			return;
		}
		int size = dp(7);
		for (int i = 0; i < count; i++) {
			View dot = new View(getContext());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			lp.leftMargin = lp.rightMargin = dp(4);
			dots.addView(dot, lp);
		}
		// Coloured after adding so the new dots match the pager's current item.
		colorDots();
	}

	private void colorDots() {
		// Dot i stands for page i, so only the dot at the current item gets the fill colour.
		int current = pager.getCurrentItem();
		for (int i = 0; i < dots.getChildCount(); i++) {
			GradientDrawable d = new GradientDrawable();
			d.setShape(GradientDrawable.OVAL);
			d.setColor(i == current ? fillColor : pageColor);
			dots.getChildAt(i).setBackground(d);
		}
	}

	private int dp(int v) {
		// Rounds dp to the nearest pixel: at density 2.75, dp(7) is 7*2.75+0.5 = 19.75, truncated
		// to 19.
		return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
	}
}
