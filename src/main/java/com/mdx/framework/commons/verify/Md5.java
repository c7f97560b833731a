package com.mdx.framework.commons.verify;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {

	/** Lower-case hex md5 digest of the bytes. */
	public static String md5(byte[] bytes) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
