/*
 * Wraps the MAddComment server call. get records the method, context and parent, then builds an
 * UpdateOne carrying orderid, isontime, content and score; both Double values are turned into text
 * by Util.number2String. load runs get and then calls ApiManager.Load, which reads back the
 * context and parent that get just stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddComment extends ApiUpdate {

	public ApiMAddComment set(String orderid, Double isontime, String content,
			Double score) {
		get(null, null, null, orderid, isontime, content, score);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method,
			String orderid, Double isontime, String content, Double score) {
		UpdateOne updateOne = get(context, parent, method, orderid, isontime, content,
				score);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method,
			String orderid, Double isontime, String content, Double score) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = initUpdateOne(new UpdateOne("MAddComment", new String[][] {
				{ "orderid", orderid }, { "isontime", Util.number2String(isontime) },
				 {"content",content},
				 {"score",Util.number2String(score) }
				 }));
		return updateOne;
	}

}
