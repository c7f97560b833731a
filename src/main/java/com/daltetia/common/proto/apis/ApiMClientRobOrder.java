/*
 * Builds the MClientRobOrder request with a single id pair; load also sends it through
 * ApiManager.Load using the context and parent that get just stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientRobOrder extends ApiUpdate{
	
	
public UpdateOne get(Context context,Object Parent,String Method,String id){

	setMethod(Method);
	setContext(context);
	setParent(Parent);
	return initUpdateOne(new UpdateOne("MClientRobOrder", new String[][] {{"id",id}}));
}

public UpdateOne load(Context context,Object Parent,String Method,String id){
	UpdateOne uo=get( context, Parent, Method, id) ;
	ApiManager.Load(getContext(), getParent(),uo);
	return uo;

	}

/**
 * Chaining form: passes nulls for context, parent and method, and does not return the built
 * request.
 */
public ApiMClientRobOrder set(String id){
	get(null,null,null,id);
	return this;
	}

}
