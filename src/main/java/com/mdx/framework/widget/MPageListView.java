package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.util.DataFormat;

import java.util.List;

/**
 * ListView that loads its rows page by page through an ApiUpdate. reload() asks for page 1; the
 * next page is asked for when the list is scrolled to its last row and the DataFormat says there
 * is more. Every page's rows are merged into page 1's adapter.
 */
public class MPageListView extends ListView {
	private DataFormat dataFormat;
	private ApiUpdate apiUpdate;
	private MAdapter<?> adapter;
	/** The last page shown. */
	private int page = 0;
	/** The page being asked for, while a request is out. */
	private int loadingPage = 0;
	private boolean loading = false;

	public MPageListView(Context context) {
		super(context);
		init();
	}

	public MPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MPageListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
					loadNext();
				}
			}
		});
	}

	public void setDataFormat(DataFormat dataFormat) {
		this.dataFormat = dataFormat;
	}

	public void setApiUpdate(ApiUpdate apiUpdate) {
		this.apiUpdate = apiUpdate;
	}

	/** Starts again from page 1; what is shown is replaced when page 1 arrives. */
	public void reload() {
		if (dataFormat == null || apiUpdate == null) {
			return;
		}
		ApiManager.Cancel(this);
		loading = false;
		page = 0;
		dataFormat.reload();
		load(1);
	}

	/** The adapter built by the DataFormat for page 1, holding the rows of every page loaded since. */
	public MAdapter<?> getListAdapter() {
		return adapter;
	}

	private void loadNext() {
		if (loading || page < 1 || dataFormat == null || apiUpdate == null || !dataFormat.hasNext()) {
			return;
		}
		load(page + 1);
	}

	private void load(int p) {
		UpdateOne one = apiUpdate.getUpdateOne();
		if (one == null) {
			return;
		}
		loading = true;
		loadingPage = p;
		one.setPage(p);
		one.setHaspage(true);
		one.setMethod("MPageLoad");
		ApiManager.Load(getContext(), this, one);
	}

	/** Receives one page of the reply (called by ApiManager on the main thread). */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void MPageLoad(Son son) {
		int p = loadingPage;
		loading = false;
		if (dataFormat == null) {
			return;
		}
		MAdapter<?> ada = dataFormat.getAdapter(getContext(), son, p);
		if (p <= 1) {
			page = 1;
			adapter = ada;
			setAdapter(ada);
		} else if (ada != null) {
			page = p;
			if (adapter == null) {
				adapter = ada;
				setAdapter(ada);
			} else {
				((MAdapter) adapter).addAll((List) ada.getList());
			}
		}
	}
}
