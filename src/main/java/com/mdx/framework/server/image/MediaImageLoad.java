package com.mdx.framework.server.image;

import android.net.Uri;

import com.mdx.framework.server.image.impl.ImageRead;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads an image from a content uri (MediaStore and other providers).
 */
public class MediaImageLoad extends ImageRead {

	public MediaImageLoad() {
	}

	@Override
	public InputStream getInputStream() throws IOException {
		int at = uri.indexOf("content://");
		Uri u = Uri.parse(at > 0 ? uri.substring(at) : uri);
		InputStream in = getContext().getContentResolver().openInputStream(u);
		if (in == null) {
			throw new FileNotFoundException(uri);
		}
		return in;
	}
}
