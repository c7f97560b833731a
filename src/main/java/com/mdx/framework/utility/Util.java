/*
 * Static helpers that turn request numbers into text, sort a url string by its scheme prefix and
 * measure a bitmap's bytes; for null input each returns an empty or false or zero answer instead
 * of throwing.
 */
package com.mdx.framework.utility;

import android.graphics.Bitmap;

import java.math.BigDecimal;

public class Util {

	/** Number as request text: integral values without ".0" ("1"), null as "". */
	public static String number2String(Double d) {
		if (d == null) return "";
		if (d.isNaN() || d.isInfinite()) return d.toString();
		// An integral value below 1e15 in magnitude prints through long, so 3.0 gives "3" and -2.0
		// gives "-2"; within that bound every integer is exact as a double.
		if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf(d.longValue());
		// Other values print without exponent or trailing zeros: 2.50 gives "2.5", 1e20 gives
		// "100000000000000000000".
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}

	/** http:// or https:// */
	public static boolean isFullUrl(String url) {
		if (url == null) return false;
		String u = url.toLowerCase();
		return u.startsWith("http://") || u.startsWith("https://");
	}

	/** file: */
	public static boolean isFileUrl(String url) {
		return url != null && url.startsWith("file:");
	}

	/** jar: */
	public static boolean isJarUrl(String url) {
		return url != null && url.startsWith("jar:");
	}

	/** assets: */
	public static boolean isAssets(String url) {
		return url != null && url.startsWith("assets:");
	}

	/** content: (a MediaStore image) */
	public static boolean isMedia(String url) {
		return url != null && url.startsWith("content:");
	}

	/** mincontent: (the thumbnail of a MediaStore image) */
	public static boolean isMinMedia(String url) {
		return url != null && url.startsWith("mincontent:");
	}

	public static long sizeOfBitmap(Bitmap bitmap) {
		if (bitmap == null) return 0;
		return bitmap.getByteCount();
	}
}
