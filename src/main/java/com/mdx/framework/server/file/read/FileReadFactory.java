/*
 * Chooses a reader by uri form, full url before file url, and calls createRead on it with the
 * caller's arguments before returning it.
 */
package com.mdx.framework.server.file.read;

import com.mdx.framework.server.file.impl.FileRead;
import com.mdx.framework.utility.Util;

public class FileReadFactory {
	
	public static FileRead createFileRead(String uri,Object user,int type,boolean isdown) {
		if (Util.isFullUrl(uri)) {
			UrlFileLoad iml = new UrlFileLoad();
			iml.createRead(uri, user, type, isdown);
			return iml;
		}else if (Util.isFileUrl(uri)) {
			FileFileLoad iml = new FileFileLoad();
			iml.createRead(uri, user, type, isdown);
			return iml;
		}
		// Any other uri gives null, so callers must check the result.
		return null;
	}

}
