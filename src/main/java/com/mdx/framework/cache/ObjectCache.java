/*
 * Wraps any object as a cache entry with a fixed size of 2000 that is never dirty and frees
 * nothing on destroy.
 */
package com.mdx.framework.cache;

import com.mdx.framework.utility.CanLoad;

public class ObjectCache extends CacheItem<Object, CanLoad, String> {
	public ObjectCache(Object item) {
		super(item);
		init();
	}

	@Override
	protected long calcMemSize() {
		return 2000;
	}

	@Override
	public void destory() {
	}

	@Override
	public boolean isDirty() {
		return false;
	}
}
