package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddOrder extends ApiUpdate {

	/**
	 * This only prepares the request and does not send it.
	 */
	public ApiMAddOrder set(Object m) {
		get(null, null, null, m);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method,
			Object m) {
		UpdateOne updateOne = get(context, parent, method, m);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method,
			Object m) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// There are no key/value parameters here. The object m is handed to UpdateOne as the
		// request body instead.
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MAddOrder", new String[][] {}, m));
		return updateOne;
	}

}
