package com.mdx.framework.config;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.OnApiInitListener;

import java.util.Properties;

/**
 * The api table of the settings file: api.&lt;id&gt; = reply class, error.&lt;code&gt; = ErrorPrompt
 * class; plus the listener that gives the params added to every request.
 */
public class ApiConfig {
	private static Properties config = new Properties();
	private static OnApiInitListener autoApiInitParams;

	public static void init(Properties p) {
		config = p;
	}

	public static void setAutoApiInitParams(OnApiInitListener listener) {
		autoApiInitParams = listener;
	}

	/** The pairs the registered listener adds to every request, or null without a listener. */
	public static String[][] getAutoApiInitParams(Object... objects) {
		if (autoApiInitParams == null) return null;
		return autoApiInitParams.onApiInitListener(objects);
	}

	/** The package ".Name" classes are resolved against: the app's package. */
	public static String getPackage() {
		String p = config.getProperty("package");
		if (p == null && Frame.CONTEXT != null) p = Frame.CONTEXT.getPackageName();
		return p;
	}

	/** Reply class name for an api id, or null when the settings name none. */
	public static String getApiClass(String id) {
		return fullName(config.getProperty("api." + id));
	}

	/** ErrorPrompt class name for an error code, or null when the settings name none. */
	public static String getErrorPrompt(int code) {
		return fullName(config.getProperty("error." + code));
	}

	private static String fullName(String name) {
		if (name == null) return null;
		name = name.trim();
		if (name.length() == 0) return null;
		return name.startsWith(".") ? getPackage() + name : name;
	}
}
