package com.mdx.framework.server.image;

/**
 * Loads an image from a local file ("file:"+path), read as UrlImageLoad reads.
 */
public class FileImageLoad extends UrlImageLoad {

	public FileImageLoad() {
	}
}
