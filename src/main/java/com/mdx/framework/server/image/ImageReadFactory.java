/*
 * Builds an ImageRead for a uri by testing its form in a fixed order: full url, file url, jar,
 * assets, then media. Each built-in loader is set up through createRead with the caller's
 * arguments before it is returned. Only when none of these tests match is IMAGEREADMAP searched
 * for a registered prefix.
 */
package com.mdx.framework.server.image;

import com.mdx.framework.log.MLog;
import com.mdx.framework.server.image.impl.ImageRead;
import com.mdx.framework.utility.Util;

import java.util.HashMap;

public class ImageReadFactory {

	/** Uri prefix to the ImageRead class that handles it, used for uris no built-in loader accepts. */
	public static HashMap<String, Class<?>> IMAGEREADMAP = new HashMap<String, Class<?>>();
	
	public static ImageRead createImageRead(String uri,Object user,int type,boolean isdown) {
		if (Util.isFullUrl(uri)) {
			UrlImageLoad iml = new UrlImageLoad();
			iml.createRead(uri, user, type, isdown);
			return iml;
		}else if (Util.isFileUrl(uri)) {
			FileImageLoad iml = new FileImageLoad();
			iml.createRead(uri, user, type, isdown);
			return iml;
		}else if (Util.isJarUrl(uri)) {
			JarImageLoad iml = new JarImageLoad();
			iml.createRead(uri, user, type, isdown);
			return iml;
		}else if (Util.isAssets(uri)){
			AssetsImageLoad iml = new AssetsImageLoad();
			iml.createRead(uri, user, type, isdown);
			return iml;
		}else if (Util.isMedia(uri)||Util.isMinMedia(uri)){
			MediaImageLoad iml = new MediaImageLoad();
			iml.createRead(uri, user, type, isdown);
			return iml;
		}else{
			// HashMap iteration order is not defined, so if several registered prefixes match, the
			// one tried first is not fixed; the first class that yields an ImageRead wins.
			for (String key : IMAGEREADMAP.keySet()) {
				if (uri.startsWith(key)) {
					try {
						// newInstance needs an accessible no-argument constructor; a failure is
						// logged and the loop moves on to the remaining prefixes.
						Object ins = IMAGEREADMAP.get(key).newInstance();
						if (ins instanceof ImageRead) {
							((ImageRead)ins).createRead(uri, user, type, isdown);
							return (ImageRead)ins;
						}
					} catch (Exception e) {
						MLog.E("system.run", e);
					}
				}
			}
		}
		// Returns null when no loader accepts the uri.
		return null;
	}
	
}
