package com.mdx.framework.server.file.impl;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the content behind one uri. createRead sets what to read; getInputStream opens it
 * (blocking, so not on the main thread).
 */
public abstract class FileRead {
	protected String uri;
	/** Who asked for the read (e.g. a view). */
	protected Object user;
	protected int type;
	protected boolean isdown;

	public void createRead(String uri, Object user, int type, boolean isdown) {
		this.uri = uri;
		this.user = user;
		this.type = type;
		this.isdown = isdown;
	}

	public abstract InputStream getInputStream() throws IOException;

}
