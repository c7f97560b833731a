package com.mdx.framework.widget.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

/**
 * Turns one page of an API reply into rows for MPageListView.
 */
public interface DataFormat {

	/** Whether another page is to be asked for after the last one. */
	boolean hasNext();

	/** Adapter for one page (page is 1-based), or null on an error or when there is nothing to show. */
	MAdapter<?> getAdapter(Context context, Son son, int page);

	String[][] getPageNext();

	void reload();
}
