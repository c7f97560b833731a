/*
 * Builds an MClientUpdateCarInfo request from color, carno and cartype, each placed as a
 * name/value string pair in parameter order; load then submits it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientUpdateCarInfo extends ApiUpdate{
	
	
public UpdateOne get(Context context,Object Parent,String Method,String color,String carno,String cartype){

	setMethod(Method);
	setContext(context);
	setParent(Parent);
	return initUpdateOne(new UpdateOne("MClientUpdateCarInfo", new String[][] {{"color",color},{"carno",carno},{"cartype",cartype}}));
}

public UpdateOne load(Context context,Object Parent,String Method,String color,String carno,String cartype){
	UpdateOne uo=get( context, Parent, Method, color, carno, cartype) ;
	ApiManager.Load(getContext(), getParent(),uo);
	return uo;

	}

/**
 * Builds with null context, parent and method, discards the UpdateOne and returns this for
 * chaining.
 */
public ApiMClientUpdateCarInfo set(String color,String carno,String cartype){
	get(null,null,null,color,carno,cartype);
	return this;
	}

}
