package com.mdx.framework.log;

import android.util.Log;

import java.util.Arrays;

public class MLog {

	/** Debug log of the values, arrays printed element by element. */
	public static void D(String tag, Object... objs) {
		StringBuilder sb = new StringBuilder();
		for (Object o : objs) {
			if (sb.length() > 0) sb.append(' ');
			sb.append(o instanceof Object[] ? Arrays.deepToString((Object[]) o) : String.valueOf(o));
		}
		Log.d(tag, sb.toString());
	}

	public static void E(String tag, Exception e) {
		Log.e(tag, String.valueOf(e.getMessage()), e);
	}
}
