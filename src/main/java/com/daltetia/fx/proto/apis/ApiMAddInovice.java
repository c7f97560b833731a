/*
 * Builds and sends the MAddInovice request with twelve parameters: orderid, a numeric type
 * converted by Util.number2String, and ten strings for company details, content and shipping
 * contact. get stores the method, context and parent before it creates the UpdateOne. load depends
 * on that order, because it hands getContext() and getParent() to ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddInovice extends ApiUpdate {

	/**
	 * This passes null for context, parent and method, so it only prepares the parameters. It
	 * returns this so calls can be chained, and the UpdateOne built by get is not returned.
	 */
	public ApiMAddInovice set(String orderid, Double type, String comptype,
			String title, String compsn, String content, String info,
			String shipuser, String shipphone, String city, String address,
			String email) {
		get(null, null, null, orderid, type, comptype, title, compsn, content,
				info, shipuser, shipphone, city, address, email);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method,
			String orderid, Double type, String comptype, String title,
			String compsn, String content, String info, String shipuser,
			String shipphone, String city, String address, String email) {
		UpdateOne updateOne = get(context, parent, method, orderid, type, comptype,
				title, compsn, content, info, shipuser, shipphone, city,
				address, email);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String orderid, Double type, String comptype, String title,
			String compsn, String content, String info, String shipuser,
			String shipphone, String city, String address, String email) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Each value is paired with its key by hand, so reordering the arguments of get without
		// changing these pairs would send values under the wrong keys.
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MAddInovice", new String[][] {
				{ "orderid", orderid }, { "type", Util.number2String(type) },
				{ "comptype", comptype }, { "title", title },
				{ "compsn", compsn }, { "content", content },
				{ "info", info }, { "shipuser", shipuser },
				{ "shipphone", shipphone }, { "city", city },
				{ "address", address }, { "email", email } }));
		return updateOne;
	}

}
