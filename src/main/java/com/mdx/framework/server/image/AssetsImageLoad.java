package com.mdx.framework.server.image;

import com.mdx.framework.server.image.impl.ImageRead;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads an image from the app's assets ("assets:"+name or "file:///android_asset/"+name).
 */
public class AssetsImageLoad extends ImageRead {
	private static final String ANDROID_ASSET = "file:///android_asset/";

	public AssetsImageLoad() {
	}

	@Override
	public InputStream getInputStream() throws IOException {
		String path;
		if (uri.startsWith(ANDROID_ASSET)) {
			path = uri.substring(ANDROID_ASSET.length());
		} else {
			path = uri.substring(uri.indexOf(':') + 1);
		}
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		return getContext().getAssets().open(path);
	}
}
