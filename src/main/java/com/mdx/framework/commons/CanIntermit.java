package com.mdx.framework.commons;

/**
 * Something running (e.g. a request) that can be interrupted.
 */
public interface CanIntermit {
	void intermit();
}
