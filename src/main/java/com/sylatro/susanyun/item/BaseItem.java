package com.sylatro.susanyun.item;

import android.content.Context;
import android.view.View;

/**
 * Base of the list row holders: the row's view and its context, both set by the holder's
 * constructor.
 */
public class BaseItem {
    /**
     * Set by each holder's constructor; context is taken from this view.
     */
    protected View contentview;
    protected Context context;
}
