package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over the caller's own list. The list is kept as given (not copied), so changes made
 * through getList() show after notifyDataSetChanged(). Rows come from getview.
 */
public abstract class MAdapter<T> extends BaseAdapter {
	private Context context;
	private List<T> list;

	public MAdapter(Context context, List<T> list) {
		this.context = context;
		this.list = list == null ? new ArrayList<T>() : list;
	}

	public abstract View getview(int position, View convertView, ViewGroup parent);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getview(position, convertView, parent);
	}

	public T get(int position) {
		return list.get(position);
	}

	public Context getContext() {
		return context;
	}

	/** The live backing list. */
	public List<T> getList() {
		return list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** Appends one item and redraws. */
	public void add(T item) {
		try {
			list.add(item);
		} catch (UnsupportedOperationException e) {
			// A read-only list (e.g. a parsed message's list) is replaced by a copy that can grow.
			list = new ArrayList<T>(list);
			list.add(item);
		}
		notifyDataSetChanged();
	}

	/** Appends the items (e.g. the rows of a further page) and redraws. */
	public void addAll(List<? extends T> items) {
		if (items != null && !items.isEmpty()) {
			try {
				list.addAll(items);
			} catch (UnsupportedOperationException e) {
				list = new ArrayList<T>(list);
				list.addAll(items);
			}
		}
		notifyDataSetChanged();
	}
}
