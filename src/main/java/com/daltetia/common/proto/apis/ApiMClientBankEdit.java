/*
 * Builds MClientBankEdit requests, either with five fields (id, account, name, phone and a numeric
 * isdefault) or with no fields at all. Each get sets method, context and parent before it creates
 * and initializes the UpdateOne. load calls get and then ApiManager.Load. set calls get with null
 * context, parent and method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMClientBankEdit extends ApiUpdate {

	public ApiMClientBankEdit set(String id, String account, String name, String phone, Double isdefault) {
		get(null, null, null, id, account, name, phone, isdefault);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String id, String account, String name, String phone, Double isdefault) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		// Pairs follow argument order; only isdefault needs converting, because it arrives as a
		// Double and goes through Util.number2String.
		UpdateOne updateOne = new UpdateOne("MClientBankEdit", new String[][]{ { "id", id },  { "account", account },  { "name", name },  { "phone", phone },  { "isdefault", Util.number2String(isdefault) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String id, String account, String name, String phone, Double isdefault) {
		UpdateOne updateOne = get(ctx, parent, method, id, account, name, phone, isdefault);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}

	/**
	 * This overload sends MClientBankEdit with an empty pair array.
	 */
	public ApiMClientBankEdit set() {
		get(null, null, null);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MClientBankEdit", new String[][]{});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method) {
		UpdateOne updateOne = get(ctx, parent, method);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
