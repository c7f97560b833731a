/*
 * Builds a row of TextView tabs from a ViewPager adapter's titles and keeps the highlighted tab in
 * step with the pager both ways: a tab click sets the pager's item, and pageListener calls select
 * on each page change before forwarding the event to the caller's listener. select restyles all
 * tabs, scrolls the strip to centre the chosen one and invalidates, and dispatchDraw then paints
 * the underline under the tab at the stored index.
 */
package com.mdx.framework.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrollable strip of tabs, one per page of a ViewPager, titled with the adapter's page titles.
 * Clicking a tab shows its page; the selected tab is drawn bold, in the accent colour and
 * underlined.
 */
public class TabPageIndicator extends HorizontalScrollView {
	private static final int COLOR_SELECTED = 0xFFFF7E00;
	private static final int COLOR_NORMAL = 0xFF666666;

	/**
	 * Sole child of the scroll view; child i is the tab for page i.
	 */
	private final LinearLayout tabs;
	private final Paint linePaint = new Paint();
	private ViewPager viewPager;
	/**
	 * Caller's listener; the pager only knows pageListener, which forwards all three callbacks
	 * here.
	 */
	private ViewPager.OnPageChangeListener listener;
	/**
	 * Index read by dispatchDraw; past the last tab getChildAt returns null and no line is drawn.
	 */
	private int selected = 0;

	private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (listener != null) {
				listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {
			select(position);
			if (listener != null) {
				listener.onPageSelected(position);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			if (listener != null) {
				listener.onPageScrollStateChanged(state);
			}
		}
	};

	public TabPageIndicator(Context context) {
		this(context, null);
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		// Stretches the tab row to the full width when the tabs are narrower, so the weighted tabs
		// share the space evenly.
		setFillViewport(true);
		tabs = new LinearLayout(context);
		tabs.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		linePaint.setColor(COLOR_SELECTED);
	}

	/** Builds one tab per page of the pager's adapter and follows the pager from now on. */
	public void setViewPager(ViewPager pager) {
		if (viewPager != null) {
			// Unhooks the previous pager so it no longer drives this indicator.
			viewPager.removeOnPageChangeListener(pageListener);
		}
		viewPager = pager;
		pager.addOnPageChangeListener(pageListener);
		tabs.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		// Tabs come from the adapter's count at this call; pages added later get no tab until
		// setViewPager runs again.
		int count = adapter == null ? 0 : adapter.getCount();
		int pad = dp(12);
		for (int i = 0; i < count; i++) {
			CharSequence title = adapter.getPageTitle(i);
			TextView tab = new TextView(getContext());
			tab.setText(title == null ? "" : title);
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine(true);
			tab.setPadding(pad, 0, pad, 0);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			final int index = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(index);
					// Also called directly, since setCurrentItem on the page already shown may not
					// fire onPageSelected.
					select(index);
				}
			});
			// Width 0 with weight 1 gives each tab an equal share of the row.
			tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		select(pager.getCurrentItem());
	}

	/** Gets the pager's page changes after the indicator has handled them. */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	private void select(int position) {
		selected = position;
		for (int i = 0; i < tabs.getChildCount(); i++) {
			TextView tab = (TextView) tabs.getChildAt(i);
			boolean on = i == position;
			tab.setSelected(on);
			tab.setTextColor(on ? COLOR_SELECTED : COLOR_NORMAL);
			tab.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
		}
		final View tab = tabs.getChildAt(position);
		if (tab != null) {
			// Posted so widths come from a finished layout: strip 360 px, tab 120 px at left 400
			// scrolls to 400 - (360-120)/2 = 280; HorizontalScrollView clamps the result to its
			// range.
			post(new Runnable() {
				@Override
				public void run() {
					scrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
				}
			});
		}
		// Invalidated so dispatchDraw moves the underline to the new tab.
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		View tab = tabs.getChildAt(selected);
		if (tab != null) {
			int h = getHeight();
			// Drawn after the children, 3dp high along the bottom edge, in the scrolled content's
			// coordinates, so the line moves with its tab.
			canvas.drawRect(tab.getLeft(), h - dp(3), tab.getRight(), h, linePaint);
		}
	}

	private int dp(int v) {
		return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
	}
}
