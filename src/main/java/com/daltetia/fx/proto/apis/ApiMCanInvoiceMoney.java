/*
 * Requests MCanInvoiceMoney, which takes no parameters, so the UpdateOne carries an empty array.
 * get stores the method, context and parent, and load then passes the result to ApiManager.Load
 * with that stored context and parent.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCanInvoiceMoney extends ApiUpdate {

	public ApiMCanInvoiceMoney set() {
		get(null, null, null);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MCanInvoiceMoney", new String[][] {}));
		return updateOne;
	}

}
