package com.mdx.framework.server.image;

import com.mdx.framework.server.file.read.UrlFileLoad;
import com.mdx.framework.server.image.impl.ImageRead;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads an image from an http(s) url.
 */
public class UrlImageLoad extends ImageRead {

	public UrlImageLoad() {
	}

	@Override
	protected InputStream openStream() throws IOException {
		UrlFileLoad load = new UrlFileLoad();
		load.createRead(uri, user, type, isdown);
		return load.getInputStream();
	}
}
