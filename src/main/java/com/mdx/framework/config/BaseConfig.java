package com.mdx.framework.config;

import java.util.Properties;

/**
 * Server base uri and app id from the settings file. The system property "mdx.uri", when set,
 * overrides the uri (read on every call, so it may be set after Frame.init).
 */
public class BaseConfig {
	private static String uri = "";
	private static String appid = "";

	public static void init(Properties p) {
		uri = p.getProperty("uri", "");
		appid = p.getProperty("appid", "");
	}

	public static String getUri() {
		String u = System.getProperty("mdx.uri");
		return u != null && u.length() > 0 ? u : uri;
	}

	public static String getAppid() {
		return appid;
	}
}
