/*
 * Starts MToPay for an order id, an optional coupon id and a numeric pay type. The pay type is
 * turned into text by Util.number2String before it goes into the parameter array.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPay extends ApiUpdate {

	/**
	 * This passes a null context, parent and method to get, so it only prepares the parameters. It
	 * returns this for chaining.
	 */
	public ApiMToPay set(String id, String couponid, Double paytype) {
		get(null, null, null, id, couponid, paytype);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method,
			String id, String couponid, Double paytype) {
		// get runs first because ApiManager.Load on the next line reads the context and parent
		// that get stores.
		UpdateOne updateOne = get(context, parent, method, id, couponid, paytype);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String id, String couponid, Double paytype) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MToPay", new String[][] { { "id", id },
				{ "couponid", couponid }, { "paytype", Util.number2String(paytype) } }));
		return updateOne;
	}

}
