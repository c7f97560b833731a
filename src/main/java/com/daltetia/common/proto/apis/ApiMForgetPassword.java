/*
 * Builds MForgetPassword requests from phone, code, password and device, with an overload that
 * also adds cid, and can submit them. get records method, context and parent, packs the arguments
 * into name/value pairs in a fixed order and returns the UpdateOne from initUpdateOne. load reuses
 * get, forwards that object to ApiManager.Load and returns it to the caller.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMForgetPassword extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		,String phone
		,String code
		,String password
		,String device
		,String cid
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MForgetPassword",
				new String[][]{{"phone",phone},{"code",code},{"password",password},{"device",device},{"cid",cid}}
			);
		return initUpdateOne(updateOne);
	}
public com.mdx.framework.server.api.UpdateOne load(Context context
		,Object parent
		,String method
		,String phone
		,String code
		,String password
		,String device
		,String cid
		){
		UpdateOne updateOne=get(context
		,parent
		,method,phone
		,code
		,password
		,device
		,cid);
		// Takes context and parent from getContext and getParent rather than from its parameters,
		// so it relies on get having just called setContext and setParent.
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
/**
 * Passes null for context, parent and method; the UpdateOne is not kept and this is returned for
 * chaining.
 */
public ApiMForgetPassword set(String phone
		,String code
		,String password
		,String device
		,String cid){	get(null,null,null,phone
		,code
		,password
		,device
		,cid);
	return this;
}public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		,String phone
		,String code
		,String password
		,String device
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MForgetPassword",
				new String[][]{{"phone",phone},{"code",code},{"password",password},{"device",device}}
			);
		return initUpdateOne(updateOne);
	}
	public com.mdx.framework.server.api.UpdateOne load(Context context
		,Object parent
		,String method
		,String phone
		,String code
		,String password
		,String device
		){
		UpdateOne updateOne=get(context
		,parent
		,method,phone
		,code
		,password
		,device);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
	public ApiMForgetPassword set(String phone
		,String code
		,String password
		,String device){	get(null,null,null,phone
		,code
		,password
		,device);
	return this;
}
}
