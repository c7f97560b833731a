package com.mdx.framework.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

/**
 * Adapter whose rows are cards; each card builds its own view.
 */
public class CardAdapter extends MAdapter<Card<?>> {
	/** How many distinct card types get view reuse; cards of further types are never recycled. */
	private static final int TYPE_COUNT = 20;
	/** card.type to view type 0..TYPE_COUNT-1, in order of first appearance; never changes once given. */
	private final SparseIntArray viewTypes = new SparseIntArray();

	public CardAdapter(Context context, List<Card<?>> list) {
		super(context, list);
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		int type = get(position).type;
		int index = viewTypes.indexOfKey(type);
		if (index >= 0) {
			return viewTypes.valueAt(index);
		}
		if (viewTypes.size() >= TYPE_COUNT) {
			return AdapterView.ITEM_VIEW_TYPE_IGNORE;
		}
		int viewType = viewTypes.size();
		viewTypes.put(type, viewType);
		return viewType;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		return get(position).getView(getContext(), convertView);
	}
}
