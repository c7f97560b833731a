package com.mdx.framework.server.image;

import com.mdx.framework.server.file.read.FileReadFactory;
import com.mdx.framework.server.image.impl.ImageRead;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads an image from an http(s) url (FileImageLoad, from a local file), read through FileReadFactory.
 */
public class UrlImageLoad extends ImageRead {

	public UrlImageLoad() {
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return FileReadFactory.createFileRead(uri, user, type, isdown).getInputStream();
	}
}
