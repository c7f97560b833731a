/*
 * Builds MCodeLogin requests from phone, code and device, either with a fourth cid pair or without
 * it. Each load calls its matching get, which records method, context and parent, then passes the
 * stored context and parent with the request to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCodeLogin extends ApiUpdate{
	
	
public UpdateOne get(Context context,Object Parent,String Method,String phone,String code,String device, String cid){

	setMethod(Method);
	setContext(context);
	setParent(Parent);
	// Four pairs in parameter order; when cid is given, the request has phone, code, device, cid.
	return initUpdateOne(new UpdateOne("MCodeLogin", new String[][] {{"phone",phone},{"code",code},{"device",device},{"cid", cid}}));
}

public UpdateOne load(Context context,Object Parent,String Method,String phone,String code,String device, String cid){
	UpdateOne uo=get( context, Parent, Method, phone, code, device, cid) ;
	ApiManager.Load(getContext(), getParent(),uo);
	return uo;

	}

public ApiMCodeLogin set(String phone,String code,String device, String cid){
	get(null,null,null,phone,code,device,cid);
	return this;
	}

	public UpdateOne get(Context context,Object Parent,String Method,String phone,String code,String device){

		setMethod(Method);
		setContext(context);
		setParent(Parent);
		// Three-pair overload: no cid key is sent at all.
		return initUpdateOne(new UpdateOne("MCodeLogin", new String[][] {{"phone",phone},{"code",code},{"device",device}}));
	}

	public UpdateOne load(Context context,Object Parent,String Method,String phone,String code,String device){
		UpdateOne uo=get( context, Parent, Method, phone, code, device) ;
		ApiManager.Load(getContext(), getParent(),uo);
		return uo;

		}

	/**
	 * Chaining form: passes nulls for context, parent and method, and returns this.
	 */
	public ApiMCodeLogin set(String phone,String code,String device){
		get(null,null,null,phone,code,device);
		return this;
		}
	
}
