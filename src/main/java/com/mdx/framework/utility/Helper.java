package com.mdx.framework.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.Serializable;

public class Helper {

	/**
	 * Opens act hosting the fragment frg (extra "className"); extras are key/value pairs put by
	 * their runtime type.
	 */
	public static void startActivity(Context context, Class<?> frg, Class<?> act, Object... extras) {
		Intent intent = new Intent(context, act);
		if (frg != null) intent.putExtra("className", frg.getName());
		if (extras != null) {
			for (int i = 0; i + 1 < extras.length; i += 2) {
				String key = String.valueOf(extras[i]);
				Object value = extras[i + 1];
				if (value == null || value instanceof String) {
					intent.putExtra(key, (String) value);
				} else if (value instanceof Integer) {
					intent.putExtra(key, (int) (Integer) value);
				} else if (value instanceof Boolean) {
					intent.putExtra(key, (boolean) (Boolean) value);
				} else if (value instanceof Long) {
					intent.putExtra(key, (long) (Long) value);
				} else if (value instanceof Double) {
					intent.putExtra(key, (double) (Double) value);
				} else if (value instanceof Float) {
					intent.putExtra(key, (float) (Float) value);
				} else if (value instanceof Serializable) {
					intent.putExtra(key, (Serializable) value);
				} else {
					intent.putExtra(key, String.valueOf(value));
				}
			}
		}
		if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Wraps the listener so clicks within 500 ms (SystemClock.uptimeMillis) of the last are ignored. */
	public static View.OnClickListener delayClickLitener(final View.OnClickListener listener) {
		return new View.OnClickListener() {
			private long last = -1;

			@Override
			public void onClick(View v) {
				long now = SystemClock.uptimeMillis();
				if (last >= 0 && now - last < 500) return;
				last = now;
				listener.onClick(v);
			}
		};
	}

	public static void toast(String text, Context context) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void closeSoftKey(Activity activity, View view) {
		if (activity == null || view == null) return;
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
