/*
 * Builds an MClientSetTarget request carrying ordercnt and income as strings, in that order. get
 * only builds it, load also hands it to ApiManager.Load, and set builds it with null context and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientSetTarget extends ApiUpdate{
	
	
public UpdateOne get(Context context,Object Parent,String Method,String ordercnt,String income){

	setMethod(Method);
	setContext(context);
	setParent(Parent);
	return initUpdateOne(new UpdateOne("MClientSetTarget", new String[][] {{"ordercnt",ordercnt},{"income",income}}));
}

/**
 * Relies on get having stored context and parent before getContext and getParent are read.
 */
public UpdateOne load(Context context,Object Parent,String Method,String ordercnt,String income){
	UpdateOne uo=get( context, Parent, Method, ordercnt, income) ;
	ApiManager.Load(getContext(), getParent(),uo);
	return uo;

	}

public ApiMClientSetTarget set(String ordercnt,String income){
	get(null,null,null,ordercnt,income);
	return this;
	}

}
