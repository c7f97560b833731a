/*
 * Builds an MUploadFile request whose payload is an arbitrary object rather than name/value pairs,
 * and can submit it. get stores method, context and parent and builds the UpdateOne. load calls
 * get and then ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUploadFile extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		,Object data
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MUploadFile",
				new String[][]{},data
			);
		return initUpdateOne(updateOne);
	}
public com.mdx.framework.server.api.UpdateOne load(Context context
		,Object parent
		,String method
		,Object data
		){
		UpdateOne updateOne=get(context
		,parent
		,method,data);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
/**
 * Uses null context, parent and method, ignores the built request and returns this.
 */
public ApiMUploadFile set(Object data){	get(null,null,null,data);
	return this;
}
}
