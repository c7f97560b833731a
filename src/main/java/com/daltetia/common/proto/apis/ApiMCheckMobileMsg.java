/*
 * Builds the MCheckMobileMsg request from a phone string and a numeric code. get sets method,
 * context and parent and then initializes the UpdateOne, load runs get and then ApiManager.Load,
 * and set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCheckMobileMsg extends ApiUpdate {

	public ApiMCheckMobileMsg set(String phone, Double code) {
		get(null, null, null, phone, code);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String phone, Double code) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		// code comes in as a Double and is converted to text by Util.number2String before pairing,
		// while phone is passed as given.
		UpdateOne updateOne = new UpdateOne("MCheckMobileMsg", new String[][]{ { "phone", phone },  { "code", Util.number2String(code) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String phone, Double code) {
		UpdateOne updateOne = get(ctx, parent, method, phone, code);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
