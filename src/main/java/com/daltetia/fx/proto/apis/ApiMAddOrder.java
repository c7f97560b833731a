/*
 * Issues the MAddOrder call, whose only input is a data object rather than named pairs. set
 * prepares the request without a context or parent and returns this. load builds the UpdateOne
 * through get, which stores the context and parent, then sends it with ApiManager.Load using those
 * stored values.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddOrder extends ApiUpdate {

	public ApiMAddOrder set(Object data) {
		get(null, null, null, data);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method,
			Object data) {
		UpdateOne updateOne = get(context, parent, method, data);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method,
			Object data) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// There are no key/value parameters here. data is handed to UpdateOne as the
		// request body instead.
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MAddOrder", new String[][] {}, data));
		return updateOne;
	}

}
