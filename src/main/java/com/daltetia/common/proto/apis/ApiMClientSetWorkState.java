/*
 * Builds an MClientSetWorkState request whose one parameter, state, is a Double turned into a
 * string by Util.number2String before it goes into the pair array.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMClientSetWorkState extends ApiUpdate{
	
	
public UpdateOne get(Context context,Object Parent,String Method,Double state){

	setMethod(Method);
	setContext(context);
	setParent(Parent);
	return initUpdateOne(new UpdateOne("MClientSetWorkState", new String[][] {{"state",Util.number2String(state)}}));
}

/**
 * Submits the request built by get; the order matters because get sets the context and parent read
 * here.
 */
public UpdateOne load(Context context,Object Parent,String Method,Double state){
	UpdateOne uo=get( context, Parent, Method, state) ;
	ApiManager.Load(getContext(), getParent(),uo);
	return uo;

	}

public ApiMClientSetWorkState set(Double state){
	get(null,null,null,state);
	return this;
	}

}
