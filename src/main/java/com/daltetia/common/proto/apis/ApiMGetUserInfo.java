/*
 * Builds an MGetUserInfo request that carries no parameters, and can submit it. get stores method,
 * context and parent and wraps an empty pair array in an UpdateOne. load calls get and sends the
 * result through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetUserInfo extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MGetUserInfo",
				new String[][]{}
			);
		return initUpdateOne(updateOne);
	}
public com.mdx.framework.server.api.UpdateOne load(Context context
		,Object parent
		,String method
		){
		UpdateOne updateOne=get(context
		,parent
		,method);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
/**
 * Records the request with null context, parent and method, then returns this.
 */
public ApiMGetUserInfo set(){	get(null,null,null);
	return this;
}
}
