package com.mdx.framework.commons;

import java.util.Properties;

/**
 * Key/value store of the framework parameters, loaded from the settings file by Frame.init.
 */
public class ParamsManager {
	public static String PARAM_WEBSERVICE_NAMESPACE = "webservice.namespace";
	public static String PARAM_WEBSERVICE_URL = "webservice.url";

	private static Properties params = new Properties();

	public static void init(Properties properties) {
		params = properties;
	}

	public static String get(String key) {
		return params.getProperty(key);
	}
}
