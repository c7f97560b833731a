package com.mdx.framework.server.api.impl;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;

/**
 * Reads one request: initObj builds the params, createRequest prepares the reply object,
 * readSon runs it.
 */
public interface ApiRead {
	Object initObj(UpdateOne model);

	void createRequest(UpdateOne model, String host);

	Son readSon(UpdateOne model);

	void saveBuild(UpdateOne model, Object result);

	Son readBuild(UpdateOne model);
}
