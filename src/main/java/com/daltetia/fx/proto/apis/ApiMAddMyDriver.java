/*
 * Prepares the MAddMyDriver request from a phone string and a numeric type, which is converted by
 * Util.number2String.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddMyDriver extends ApiUpdate {

	/**
	 * This sets up the chain with no context, parent or method.
	 */
	public ApiMAddMyDriver set(String phone, Double type) {
		get(null, null, null, phone, type);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method,
			String phone, Double type) {
		// get runs first so that getContext() and getParent() on the next line return the values
		// just passed in.
		UpdateOne updateOne = get(context, parent, method, phone, type);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String phone, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MAddMyDriver", new String[][] {
				{ "phone", phone }, { "type", Util.number2String(type) } }));
		return updateOne;
	}

}
