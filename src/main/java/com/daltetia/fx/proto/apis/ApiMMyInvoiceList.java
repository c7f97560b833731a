/*
 * Requests MMyInvoiceList filtered by a numeric state, which Util.number2String converts to text
 * for the parameter array.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyInvoiceList extends ApiUpdate {

	public ApiMMyInvoiceList set(Double state) {
		get(null, null, null, state);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double state) {
		// get stores the context and parent first, and ApiManager.Load reads them back, so these
		// two lines must keep this order.
		UpdateOne updateOne = get(context, parent, method, state);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method,
			Double state) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MMyInvoiceList",
				new String[][] { { "state", Util.number2String(state) } }));
		return updateOne;
	}

}
