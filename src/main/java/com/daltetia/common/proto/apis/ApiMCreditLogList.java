/*
 * Builds MCreditLogList requests either with one type pair or with no parameters at all. In the
 * first form, Util.number2String turns the Double into a string. Both forms share the request
 * name, and each load submits its get's result through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCreditLogList extends ApiUpdate {

	public UpdateOne get(Context context, Object Parent, String Method,
			Double type) {
		setMethod(Method);
		setContext(context);
		setParent(Parent);
		return initUpdateOne(new UpdateOne("MCreditLogList",
				new String[][] { { "type", Util.number2String(type) } }));
	}

	public UpdateOne load(Context context, Object Parent, String Method,
			Double type) {
		UpdateOne uo = get(context, Parent, Method, type);
		ApiManager.Load(getContext(), getParent(), uo);
		return uo;
	}

	public ApiMCreditLogList set(Double type) {
		get(null, null, null, type);
		return this;
	}

	public UpdateOne get(Context context, Object Parent, String Method) {
		setMethod(Method);
		setContext(context);
		setParent(Parent);
		// Parameterless form: unlike the Double overload, the request carries no type key.
		return initUpdateOne(new UpdateOne("MCreditLogList", new String[][] {}));
	}

	public UpdateOne load(Context context, Object Parent, String Method) {
		UpdateOne uo = get(context, Parent, Method);
		ApiManager.Load(getContext(), getParent(), uo);
		return uo;
	}

	/**
	 * Returns this after building with null context, parent and method.
	 */
	public ApiMCreditLogList set() {
		get(null, null, null);
		return this;
	}
}
