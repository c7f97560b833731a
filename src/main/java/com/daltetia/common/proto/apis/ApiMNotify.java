/*
 * Builds an MNotify request that names a single item by id, and can submit it. get stores method,
 * context and parent, builds the UpdateOne with one pair and returns it through initUpdateOne.
 * load calls get and then ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMNotify extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		,String id
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MNotify",
				new String[][]{{"id",id}}
			);
		return initUpdateOne(updateOne);
	}
public com.mdx.framework.server.api.UpdateOne load(Context context
		,Object parent
		,String method
		,String id
		){
		UpdateOne updateOne=get(context
		,parent
		,method,id);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
public ApiMNotify set(String id){	get(null,null,null,id);
	return this;
}
}
