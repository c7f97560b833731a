/*
 * Builds an MClientNearRobOrderList request carrying lat and lng as string pairs, in that order.
 * get and set only build it, while load also hands it to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientNearRobOrderList extends ApiUpdate {

	public UpdateOne get(Context context, Object Parent, String Method,
			String lat, String lng) {
		setMethod(Method);
		setContext(context);
		setParent(Parent);
		return initUpdateOne(new UpdateOne("MClientNearRobOrderList",
				new String[][] { { "lat", lat }, { "lng", lng } }));
	}

	public UpdateOne load(Context context, Object Parent, String Method,
			String lat, String lng) {
		UpdateOne uo = get(context, Parent, Method, lat, lng);
		ApiManager.Load(getContext(), getParent(), uo);
		return uo;
	}

	/**
	 * Passes null context, parent and method, drops the built request, and returns this so calls
	 * can be chained.
	 */
	public ApiMClientNearRobOrderList set(String lat, String lng) {
		get(null, null, null, lat, lng);
		return this;
	}
}
