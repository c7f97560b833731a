package com.mdx.framework.server.file.read;

import com.mdx.framework.server.file.impl.FileRead;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a local file given as "file:"+path (or "file://"+path).
 */
public class FileFileLoad extends FileRead {

	public FileFileLoad() {
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return new FileInputStream(toPath(uri));
	}

	/** "file:/a/b", "file:///a/b" and "/a/b" give "/a/b". */
	public static String toPath(String uri) {
		String path = uri.startsWith("file:") ? uri.substring(5) : uri;
		while (path.startsWith("//")) {
			path = path.substring(1);
		}
		return path;
	}
}
