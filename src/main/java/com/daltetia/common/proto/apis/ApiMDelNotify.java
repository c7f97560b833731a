/*
 * Builds MDelNotify requests either with one id pair or with no parameters. Each load builds
 * through the matching get, then calls ApiManager.Load with the context and parent that get
 * stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelNotify extends ApiUpdate{
	
	
public UpdateOne get(Context context,Object Parent,String Method,String id){

	setMethod(Method);
	setContext(context);
	setParent(Parent);
	// The id goes in as given; the no-argument overload below sends the same request name with no
	// id key.
	return initUpdateOne(new UpdateOne("MDelNotify", new String[][] {{"id",id}}));
}

public UpdateOne load(Context context,Object Parent,String Method,String id){
	UpdateOne uo=get( context, Parent, Method, id) ;
	ApiManager.Load(getContext(), getParent(),uo);
	return uo;

	}

public ApiMDelNotify set(String id){
	get(null,null,null,id);
	return this;
	}

	public UpdateOne get(Context context,Object Parent,String Method){

		setMethod(Method);
		setContext(context);
		setParent(Parent);
		return initUpdateOne(new UpdateOne("MDelNotify", new String[][] {}));
	}

	public UpdateOne load(Context context,Object Parent,String Method){
		UpdateOne uo=get(context, Parent, Method);
		ApiManager.Load(getContext(), getParent(),uo);
		return uo;
		}

	/**
	 * Chaining form of the parameterless overload.
	 */
	public ApiMDelNotify set(){
		get(null,null,null);
		return this;
		}

}
