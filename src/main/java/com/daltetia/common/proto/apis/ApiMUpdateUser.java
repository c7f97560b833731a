/*
 * Builds MUpdateUser requests and can submit them: one form sends nickName, headImg, sex, age and
 * industry, and the other sends no pairs at all. get stores method, context and parent, builds the
 * UpdateOne and returns it through initUpdateOne. load calls the matching get and forwards its
 * result to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUpdateUser extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		,String nickName
		,String headImg
		,String sex
		,String age
		,String industry
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MUpdateUser",
				new String[][]{{"nickName",nickName},{"headImg",headImg},{"sex",sex},{"age",age},{"industry",industry}}
			);
		return initUpdateOne(updateOne);
	}
public com.mdx.framework.server.api.UpdateOne load(Context context
		,Object parent
		,String method
		,String nickName
		,String headImg
		,String sex
		,String age
		,String industry
		){
		UpdateOne updateOne=get(context
		,parent
		,method,nickName
		,headImg
		,sex
		,age
		,industry);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
/**
 * Passes null context, parent and method and returns this; the request built by get is discarded.
 */
public ApiMUpdateUser set(String nickName
		,String headImg
		,String sex
		,String age
		,String industry){	get(null,null,null,nickName
		,headImg
		,sex
		,age
		,industry);
	return this;
}public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MUpdateUser",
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
	public ApiMUpdateUser set(){	get(null,null,null);
	return this;
}
}
