/*
 * Builds an MFeedback request with one content pair and can also submit it. get stores method,
 * context and parent through the inherited setters, then wraps the pairs in an UpdateOne and
 * returns it through initUpdateOne. load runs get and hands that result to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMFeedback extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		,String content
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MFeedback",
				new String[][]{{"content",content}}
			);
		return initUpdateOne(updateOne);
	}
public com.mdx.framework.server.api.UpdateOne load(Context context
		,Object parent
		,String method
		,String content
		){
		UpdateOne updateOne=get(context
		,parent
		,method,content);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
/**
 * Passes null for context, parent and method, discards the built UpdateOne and returns this for
 * chaining.
 */
public ApiMFeedback set(String content){	get(null,null,null,content);
	return this;
}
}
