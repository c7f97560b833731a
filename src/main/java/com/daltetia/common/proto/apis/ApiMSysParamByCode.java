/*
 * Builds an MSysParamByCode request that looks a value up by its code, and can submit it. get
 * records method, context and parent and returns the UpdateOne from initUpdateOne. load calls get
 * and then ApiManager.Load on that object.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSysParamByCode extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		,String code
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MSysParamByCode",
				new String[][]{{"code",code}}
			);
		return initUpdateOne(updateOne);
	}
public com.mdx.framework.server.api.UpdateOne load(Context context
		,Object parent
		,String method
		,String code
		){
		UpdateOne updateOne=get(context
		,parent
		,method,code);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
public ApiMSysParamByCode set(String code){	get(null,null,null,code);
	return this;
}
}
