package com.mdx.framework.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image files scaled down to a wanted size.
 */
public class BitmapRead {

	/**
	 * Decodes the image file at path no larger than w x h (keeping its proportions); a side given
	 * as 0 or less is not limited. Returns null only when the file cannot be decoded.
	 */
	public static Bitmap decodeSampledBitmapFromFile(String path, float w, float h) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		int sample = 1;
		if (opts.outWidth > 0 && opts.outHeight > 0) {
			while (fits(opts.outWidth / (sample * 2), opts.outHeight / (sample * 2), w, h)) {
				sample *= 2;
			}
		}
		opts = new BitmapFactory.Options();
		opts.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
		if (bitmap == null) {
			return null;
		}
		float scale = 1f;
		if (w > 0 && bitmap.getWidth() > w) {
			scale = w / bitmap.getWidth();
		}
		if (h > 0 && bitmap.getHeight() * scale > h) {
			scale = h / bitmap.getHeight();
		}
		if (scale < 1f) {
			int sw = Math.max(1, Math.round(bitmap.getWidth() * scale));
			int sh = Math.max(1, Math.round(bitmap.getHeight() * scale));
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, sw, sh, true);
			if (scaled != bitmap) {
				bitmap.recycle();
			}
			bitmap = scaled;
		}
		return bitmap;
	}

	/** Whether an image of width x height still covers the limits (so it may be sampled further). */
	private static boolean fits(int width, int height, float w, float h) {
		if (w <= 0 && h <= 0) {
			return false;
		}
		return (w <= 0 || width >= w) && (h <= 0 || height >= h);
	}
}
