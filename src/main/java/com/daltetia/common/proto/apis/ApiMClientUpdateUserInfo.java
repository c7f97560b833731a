/*
 * Builds MClientUpdateUserInfo requests in two forms: six pairs (headimg, city, realname, idcard,
 * emergency, emergencyphone) or only the first three. Each get records method, context and parent
 * before building, and each load submits its get's result through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientUpdateUserInfo extends ApiUpdate{
	
	
public UpdateOne get(Context context,Object Parent,String Method,String headimg,String city,String realname,String idcard,String emergency,String emergencyphone){

	setMethod(Method);
	setContext(context);
	setParent(Parent);
	// Full form: all six keys go into the array in parameter order, whatever their values.
	return initUpdateOne(new UpdateOne("MClientUpdateUserInfo", new String[][] {{"headimg",headimg},{"city",city},{"realname",realname},{"idcard",idcard},{"emergency",emergency},{"emergencyphone",emergencyphone}}));
}

public UpdateOne load(Context context,Object Parent,String Method,String headimg,String city,String realname,String idcard,String emergency,String emergencyphone){
	UpdateOne uo=get( context, Parent, Method, headimg, city, realname, idcard, emergency, emergencyphone) ;
	ApiManager.Load(getContext(), getParent(),uo);
	return uo;

	}

public ApiMClientUpdateUserInfo set(String headimg,String city,String realname,String idcard,String emergency,String emergencyphone){
	get(null,null,null,headimg,city ,realname,idcard ,emergency,emergencyphone);
	return this;
	}

	public UpdateOne get(Context context,Object Parent,String Method,String headimg,String city,String realname){

		setMethod(Method);
		setContext(context);
		setParent(Parent);
		// Short form: the idcard, emergency and emergencyphone keys are left out of the request
		// entirely, not sent as empty strings.
		return initUpdateOne(new UpdateOne("MClientUpdateUserInfo", new String[][] {{"headimg",headimg},{"city",city},{"realname",realname}}));
	}

	public UpdateOne load(Context context,Object Parent,String Method,String headimg,String city,String realname){
		UpdateOne uo=get( context, Parent, Method, headimg, city, realname) ;
		ApiManager.Load(getContext(), getParent(),uo);
		return uo;

		}

	/**
	 * Chaining form of the short overload: passes null context, parent and method, discards the
	 * result, and returns this.
	 */
	public ApiMClientUpdateUserInfo set(String headimg,String city,String realname){
	get(null,null,null,headimg,city ,realname);
	return this;
	}
}
