/*
 * Builds the MClientDrawCash request from an aliid string and a money amount. get sets method,
 * context and parent and then initializes the UpdateOne, load calls get before ApiManager.Load,
 * and set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMClientDrawCash extends ApiUpdate {

	public ApiMClientDrawCash set(String aliid, Double money) {
		get(null, null, null, aliid, money);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String aliid, Double money) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		// money is a Double, so it goes through Util.number2String to become the pair's string
		// value, while aliid is sent unchanged.
		UpdateOne updateOne = new UpdateOne("MClientDrawCash", new String[][]{ { "aliid", aliid },  { "money", Util.number2String(money) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String aliid, Double money) {
		UpdateOne updateOne = get(ctx, parent, method, aliid, money);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
