/*
 * Builds an MGetMobileMsg request with a phone and a numeric type, and can submit it. get sets
 * method, context and parent, then pairs up phone and type. load calls get and passes the result
 * to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetMobileMsg extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		,String phone
		,Double type
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MGetMobileMsg",
				new String[][]{{"phone",phone},{"type",com.mdx.framework.utility.Util.number2String(type)}}
			);
		return initUpdateOne(updateOne);
	}
public com.mdx.framework.server.api.UpdateOne load(Context context
		,Object parent
		,String method
		,String phone
		,Double type
		){
		UpdateOne updateOne=get(context
		,parent
		,method,phone
		,type);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
public ApiMGetMobileMsg set(String phone
		,Double type){	get(null,null,null,phone
		,type);
	return this;
}
}
