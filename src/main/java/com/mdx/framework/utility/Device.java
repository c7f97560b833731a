package com.mdx.framework.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mdx.framework.Frame;

import java.util.UUID;

public class Device {
	private static String id;

	/** A stable id of this install, kept in SharedPreferences. */
	public static synchronized String getId() {
		if (id != null) return id;
		if (Frame.CONTEXT == null) return "";
		SharedPreferences pre = Frame.CONTEXT.getSharedPreferences("mdx_device", Context.MODE_PRIVATE);
		id = pre.getString("deviceid", null);
		if (id == null) {
			id = UUID.randomUUID().toString().replace("-", "");
			pre.edit().putString("deviceid", id).commit();
		}
		return id;
	}

	/** 0 when offline, otherwise a positive value. */
	public static int getNetWorkSpeed() {
		if (Frame.CONTEXT == null) return 1;
		try {
			ConnectivityManager cm = (ConnectivityManager) Frame.CONTEXT.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm == null) return 1;
			NetworkInfo info = cm.getActiveNetworkInfo();
			return info != null && info.isConnected() ? 1 : 0;
		} catch (SecurityException e) {
			return 1;
		}
	}
}
