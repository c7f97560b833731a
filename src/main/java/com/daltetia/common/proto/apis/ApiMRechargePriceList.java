/*
 * Builds an MRechargePriceList request that carries no parameters, and can submit it. get stores
 * method, context and parent and wraps an empty pair array in an UpdateOne. load calls get and
 * passes its result to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMRechargePriceList extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MRechargePriceList",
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
 * Records null context, parent and method, drops the built request and returns this for chaining.
 */
public ApiMRechargePriceList set(){	get(null,null,null);
	return this;
}
}
