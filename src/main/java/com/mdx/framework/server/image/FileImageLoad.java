package com.mdx.framework.server.image;

import com.mdx.framework.server.file.read.FileFileLoad;
import com.mdx.framework.server.image.impl.ImageRead;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads an image from a local file ("file:"+path).
 */
public class FileImageLoad extends ImageRead {

	public FileImageLoad() {
	}

	@Override
	protected InputStream openStream() throws IOException {
		FileFileLoad load = new FileFileLoad();
		load.createRead(uri, user, type, isdown);
		return load.getInputStream();
	}
}
