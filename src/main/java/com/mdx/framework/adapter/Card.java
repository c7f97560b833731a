package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;

/**
 * One row of a CardAdapter. type tells rows apart: views are only reused between cards of the
 * same type.
 */
public abstract class Card<T> {
	protected int type;
	private T data;

	public Card() {
	}

	public void setData(T data) {
		this.data = data;
	}

	public T getData() {
		return data;
	}

	/** Returns the row view, reusing contentView (null or a view of this card's type) when given. */
	public abstract View getView(Context context, View contentView);
}
