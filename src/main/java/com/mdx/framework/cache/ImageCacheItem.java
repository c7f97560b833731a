/*
 * Wraps a Bitmap as a cache entry whose memory size comes from Util.sizeOfBitmap and which
 * recycles the bitmap when destroyed.
 */
package com.mdx.framework.cache;

import android.graphics.Bitmap;

import com.mdx.framework.utility.Util;

import java.util.List;

public class ImageCacheItem extends CacheItem<Bitmap, Float, Float> {

	public ImageCacheItem(Bitmap item) {
		super(item);
		tag = "ImageMemoryCache";
		init();
	}

	@Override
	protected long calcMemSize() {
		if (getItem() == null)
			return 0;
		return Util.sizeOfBitmap(getItem());
	}

	@Override
	public void destory() {
		if (getItem() == null)
			return;
		synchronized (getItem()) {
			try {
				getItem().recycle();
			} catch (Exception e) {
			}
		}
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public int compare(Float qualification, Float key) {
		// Returns 0 only when the stored qualification is non-null and at least the requested one,
		// else 1; the key is ignored. Stored 1.0 against 0.5 gives 0, while null or NaN gives 1.
		if (getQualification() == null
				|| !(getQualification() >= qualification))
			return 1;
		return 0;
	}

	@Override
	public void clearList(List<?> items) {
		for (Object item : items) {
			if (item instanceof ImageCacheItem) {
				((ImageCacheItem) item).destory();
			}
		}
		items.clear();
	}
}
