/*
 * Builds MClientRegist requests from phone, code and device, in two overload families: one also
 * sends cid and one leaves it out. Each load builds through the matching get, then passes the
 * stored context and parent plus the request to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientRegist extends ApiUpdate{
	
	
public UpdateOne get(Context context,Object Parent,String Method,String phone,String code,String device,String cid){

	setMethod(Method);
	setContext(context);
	setParent(Parent);
	// Pairs are listed in parameter order, so a call with cid yields four pairs: phone, code,
	// device, cid. Values go into the array exactly as given.
	return initUpdateOne(new UpdateOne("MClientRegist", new String[][] {{"phone",phone},{"code",code},{"device",device},{"cid",cid}}));
}

public UpdateOne load(Context context,Object Parent,String Method,String phone,String code,String device,String cid){
	UpdateOne uo=get( context, Parent, Method, phone, code, device , cid) ;
	ApiManager.Load(getContext(), getParent(),uo);
	return uo;

	}

public ApiMClientRegist set(String phone,String code,String device,String cid){
	get(null,null,null,phone,code,device, cid);
	return this;
	}

	public UpdateOne get(Context context,Object Parent,String Method,String phone,String code,String device){

		setMethod(Method);
		setContext(context);
		setParent(Parent);
		// Three-pair variant: the request has no cid entry at all, rather than an empty one.
		return initUpdateOne(new UpdateOne("MClientRegist", new String[][] {{"phone",phone},{"code",code},{"device",device}}));
	}

	public UpdateOne load(Context context,Object Parent,String Method,String phone,String code,String device){
		UpdateOne uo=get( context, Parent, Method, phone, code, device) ;
		ApiManager.Load(getContext(), getParent(),uo);
		return uo;

		}

	public ApiMClientRegist set(String phone,String code,String device){
		get(null,null,null,phone,code,device);
		return this;
		}
	
}
