package com.mdx.framework.prompt;

import com.mdx.framework.server.api.ErrorMsg;

/**
 * Shown by ApiManager for an error code named in the settings (error.&lt;code&gt;=class); the class
 * needs a (Context) constructor.
 */
public interface ErrorPrompt {
	void setMsg(ErrorMsg msg);

	void show();

	void dismiss();
}
