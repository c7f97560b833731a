/*
 * Builds the MClientUpdateDriverLocation request with lng then lat; load also submits it through
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientUpdateDriverLocation extends ApiUpdate {

	public UpdateOne get(Context context, Object Parent, String Method,
			String lng, String lat) {
		setMethod(Method);
		setContext(context);
		setParent(Parent);
		// The pairs go in the order lng, lat, the reverse of the near-rob-order list request, so
		// callers must match argument positions to these names.
		return initUpdateOne(new UpdateOne("MClientUpdateDriverLocation",
				new String[][] { { "lng", lng }, { "lat", lat } }));
	}

	public UpdateOne load(Context context, Object Parent, String Method,
			String lng, String lat) {
		UpdateOne uo = get(context, Parent, Method, lng, lat);
		ApiManager.Load(getContext(), getParent(), uo);
		return uo;
	}

	public ApiMClientUpdateDriverLocation set(String lng, String lat) {
		get(null, null, null, lng, lat);
		return this;
	}
}
