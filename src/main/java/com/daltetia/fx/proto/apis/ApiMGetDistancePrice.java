/*
 * Requests MGetDistancePrice for a car type and a distance. The distance is converted by
 * Util.number2String, since UpdateOne takes a String array.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetDistancePrice extends ApiUpdate {

	/**
	 * This returns this for chaining. No context or parent is set, so it only prepares the
	 * request.
	 */
	public ApiMGetDistancePrice set(String cartype, Double distance) {
		get(null, null, null, cartype, distance);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method,
			String cartype, Double distance) {
		// load relies on get having set the context and parent before ApiManager.Load reads them
		// back.
		UpdateOne updateOne = get(context, parent, method, cartype, distance);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String cartype, Double distance) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MGetDistancePrice", new String[][] {
				{ "cartype", cartype },
				{ "distance", Util.number2String(distance) } }));
		return updateOne;
	}

}
