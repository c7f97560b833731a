package com.mdx.framework.prompt;

/**
 * A loading prompt shown while API calls run.
 */
public interface Prompt {
	void pshow();

	void pdismiss();

	boolean isShowing();

	boolean canShow();
}
