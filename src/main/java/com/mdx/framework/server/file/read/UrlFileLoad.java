package com.mdx.framework.server.file.read;

import com.mdx.framework.server.file.impl.FileRead;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads an http(s) url with a GET.
 */
public class UrlFileLoad extends FileRead {

	public UrlFileLoad() {
	}

	@Override
	public InputStream getInputStream() throws IOException {
		final HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		int code = conn.getResponseCode();
		if (code != HttpURLConnection.HTTP_OK) {
			conn.disconnect();
			throw new IOException("HTTP " + code + " " + uri);
		}
		return new FilterInputStream(conn.getInputStream()) {
			@Override
			public void close() throws IOException {
				try {
					super.close();
				} finally {
					conn.disconnect();
				}
			}
		};
	}
}
