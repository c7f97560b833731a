/*
 * Builds an MGetNotifyList request keyed by a numeric type, and can submit it. get records method,
 * context and parent and returns the initialised UpdateOne. load runs get and then calls
 * ApiManager.Load on the same object.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetNotifyList extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		,Double type
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MGetNotifyList",
				new String[][]{{"type",com.mdx.framework.utility.Util.number2String(type)}}
			);
		return initUpdateOne(updateOne);
	}
public com.mdx.framework.server.api.UpdateOne load(Context context
		,Object parent
		,String method
		,Double type
		){
		UpdateOne updateOne=get(context
		,parent
		,method,type);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
public ApiMGetNotifyList set(Double type){	get(null,null,null,type);
	return this;
}
}
