package com.mdx.framework.cache;

import java.util.List;

/**
 * One cached object. T is the cached item, Q what qualifies it (e.g. an image's size), K what a
 * request asks for. Subclasses set their fields, then call init().
 */
public abstract class CacheItem<T, Q, K> {
	public String tag;
	protected T item;
	protected Q qualification;
	/** Bytes the item counts for in the memory budget, set by init(). */
	protected long memSize;

	public CacheItem(T item) {
		this.item = item;
	}

	public void init() {
		memSize = calcMemSize();
	}

	public T getItem() {
		return item;
	}

	public Q getQualification() {
		return qualification;
	}

	protected abstract long calcMemSize();

	/** Frees the item. */
	public abstract void destory();

	/** Whether the item can no longer be used. */
	public abstract boolean isDirty();

	/** 0 when this item serves a request for key with the given qualification, else non-zero. */
	public int compare(Q qualification, K key) {
		return 0;
	}

	/** Frees every cache item in the list and empties it. */
	public void clearList(List<?> items) {
		for (Object o : items) {
			if (o instanceof CacheItem) {
				((CacheItem<?, ?, ?>) o).destory();
			}
		}
		items.clear();
	}
}
