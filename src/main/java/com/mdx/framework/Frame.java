package com.mdx.framework;

import android.content.Context;

import com.mdx.framework.commons.ParamsManager;
import com.mdx.framework.config.ApiConfig;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.handle.Handles;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Framework entry: the application context, the registered handlers, and the settings file
 * (res/raw/mdx_config.properties) loaded by init.
 */
public class Frame {
	public static Context CONTEXT;
	public static Handles HANDLES = new Handles();

	public static void init(Context context) {
		CONTEXT = context;
		HANDLES = new Handles();
		Properties p = new Properties();
		InputStream in = context.getResources().openRawResource(R.raw.mdx_config);
		try {
			p.load(new InputStreamReader(in, "UTF-8"));
		} catch (IOException e) {
			throw new IllegalStateException("mdx_config unreadable", e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
		ParamsManager.init(p);
		BaseConfig.init(p);
		ApiConfig.init(p);
	}

	/** Closes every activity and fragment registered in HANDLES. */
	public static void finish() {
		HANDLES.closeAll();
	}
}
