/*
 * Builds an MMyTasks request with no parameters and can submit it. get stores method, context and
 * parent, then wraps an empty pair array in an UpdateOne. load calls get and hands that object to
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMyTasks extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MMyTasks",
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
 * Uses null context, parent and method, ignores the built request and returns this.
 */
public ApiMMyTasks set(){	get(null,null,null);
	return this;
}
}
