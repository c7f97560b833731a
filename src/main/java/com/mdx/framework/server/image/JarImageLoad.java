package com.mdx.framework.server.image;

import com.mdx.framework.server.image.impl.ImageRead;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Loads an image from a jar: a full "jar:file:...!/path" url, or "jar:"+path of a resource on the
 * class path.
 */
public class JarImageLoad extends ImageRead {

	public JarImageLoad() {
	}

	@Override
	public InputStream getInputStream() throws IOException {
		if (uri.contains("!/")) {
			try {
				return new URL(uri).openStream();
			} catch (MalformedURLException e) {
				// Not a full jar url: read it as a class path resource.
			}
		}
		String path = uri.substring(uri.indexOf(':') + 1);
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		InputStream in = JarImageLoad.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			throw new FileNotFoundException(uri);
		}
		return in;
	}
}
