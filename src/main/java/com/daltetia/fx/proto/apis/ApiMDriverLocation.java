/*
 * Asks for MDriverLocation with a single orderid parameter.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDriverLocation extends ApiUpdate {

	public ApiMDriverLocation set(String orderid) {
		get(null, null, null, orderid);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method,
			String orderid) {
		// This call to get stores the context and parent that ApiManager.Load reads back on the
		// next line. Swapping the two lines would send values left over from an earlier call.
		UpdateOne updateOne = get(context, parent, method, orderid);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String orderid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MDriverLocation",
				new String[][] { { "orderid", orderid } }));
		return updateOne;
	}

}
