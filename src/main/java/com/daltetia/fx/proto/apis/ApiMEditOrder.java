/*
 * Sends MEditOrder with an id and a numeric type. The type goes through Util.number2String because
 * the parameter array holds only strings.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditOrder extends ApiUpdate {

	/**
	 * This prepares the parameters with a null context, parent and method, and returns this so
	 * calls can be chained.
	 */
	public ApiMEditOrder set(String id, Double type) {
		get(null, null, null, id, type);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method,
			String id, Double type) {
		// get must run first, because ApiManager.Load is given the context and parent that get
		// stores.
		UpdateOne updateOne = get(context, parent, method, id, type);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String id, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MEditOrder", new String[][] { { "id", id },
				{ "type", Util.number2String(type) } }));
		return updateOne;
	}

}
