/*
 * Builds MFocusList requests in two forms and can submit either one: one form carries a location
 * value, the other has no parameters. Each get stores method, context and parent, builds an
 * UpdateOne of name/value pairs and returns it through initUpdateOne. The matching load calls that
 * get and passes its result to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMFocusList extends ApiUpdate {
public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		,Double location){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MFocusList",
				new String[][]{{"location",com.mdx.framework.utility.Util.number2String(location)}}
			);
		return initUpdateOne(updateOne);
	}
	public com.mdx.framework.server.api.UpdateOne load(Context context
		,Object parent
		,String method
		,Double location){
		UpdateOne updateOne=get(context
		,parent
		,method,location);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
	/**
	 * Null context, parent and method are recorded, the built request is dropped and this is
	 * returned.
	 */
	public ApiMFocusList set(Double location){	get(null,null,null,location);
	return this;
}public com.mdx.framework.server.api.UpdateOne get(Context context
		,Object parent
		,String method
		){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne(
				"MFocusList",
				new String[][]{}
			);
		return initUpdateOne(updateOne);
	}
	public com.mdx.framework.server.api.UpdateOne load(Context context
		,Object parent
		,String method
		){
		UpdateOne updateOne=get(context
		,parent
		,method);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
	public ApiMFocusList set(){	get(null,null,null);
	return this;
}
}
