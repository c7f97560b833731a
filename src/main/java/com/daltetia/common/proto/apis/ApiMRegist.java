/*
 * Builds MRegist requests and can submit them. The longer form carries phone, code, password,
 * device, cid and inviteCode, and the shorter one carries only phone, code, password and device.
 * get stores method, context and parent, then wraps the pairs in an UpdateOne returned through
 * initUpdateOne. load runs the matching get and passes the result to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMRegist extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		,String phone
		,String code
		,String password
		,String device
		,String cid
		,String inviteCode
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MRegist",
				new String[][]{{"phone",phone},{"code",code},{"password",password},{"device",device},{"cid",cid},{"inviteCode",inviteCode}}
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
		,String inviteCode
		){
		UpdateOne updateOne=get(context
		,parent
		,method,phone
		,code
		,password
		,device
		,cid
		,inviteCode);
		// Reads context and parent back through getContext and getParent, so the preceding get
		// call, which set them, is required.
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
/**
 * Passes null context, parent and method, keeps none of the built UpdateOne and returns this.
 */
public ApiMRegist set(String phone
		,String code
		,String password
		,String device
		,String cid
		,String inviteCode){	get(null,null,null,phone
		,code
		,password
		,device
		,cid
		,inviteCode);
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
				"MRegist",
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
	public ApiMRegist set(String phone
		,String code
		,String password
		,String device){	get(null,null,null,phone
		,code
		,password
		,device);
	return this;
}
}
