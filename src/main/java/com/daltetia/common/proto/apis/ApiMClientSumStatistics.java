/*
 * Builds an MClientSumStatistics request with startday and endday passed through as strings, in
 * that order; load also submits it via ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientSumStatistics extends ApiUpdate{
	
	
public UpdateOne get(Context context,Object Parent,String Method,String startday,String endday){

	setMethod(Method);
	setContext(context);
	setParent(Parent);
	// The two day strings are not checked here, so any format or order of them reaches the request
	// unchanged.
	return initUpdateOne(new UpdateOne("MClientSumStatistics", new String[][] {{"startday",startday},{"endday",endday}}));
}

public UpdateOne load(Context context,Object Parent,String Method,String startday,String endday){
	UpdateOne uo=get( context, Parent, Method, startday, endday) ;
	ApiManager.Load(getContext(), getParent(),uo);
	return uo;

	}

public ApiMClientSumStatistics set(String startday,String endday){
	get(null,null,null,startday,endday);
	return this;
	}

}
