package com.sylatro.susanyun.frg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;

/**
 * Base of the app's screens: the header (back button, title, right text) sits in the host's
 * action bar, and clicks come to onClick.
 */
public abstract class BaseFrg extends MFragment implements View.OnClickListener {
    public Headlayout mHeadlayout;

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // The header fills the bar's width and is only as tall as its content.
        super.setActionBar(actionBar, context);
        mHeadlayout = new Headlayout(context);
        // The back button is tied to the activity hosting this fragment.
        mHeadlayout.setGoBack(getActivity());
        actionBar.addView(mHeadlayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * By default a click does nothing; screens override this.
     */
    @Override
    public void onClick(View v) {
    }
}
