/*
 * Builds MClientCodeLogin requests from a phone, a code and a device, with cid as an optional
 * fourth value. Each get pushes method, context and parent into the ApiUpdate base and then
 * initializes an UpdateOne whose pairs follow argument order. load runs get so those values are in
 * place before ApiManager.Load reads them through the getters. set calls get with nulls and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientCodeLogin extends ApiUpdate {

	public ApiMClientCodeLogin set(String phone, String code, String device, String cid) {
		get(null, null, null, phone, code, device, cid);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String phone, String code, String device, String cid) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		// Four pairs are sent in this order: phone, code, device, cid.
		UpdateOne updateOne = new UpdateOne("MClientCodeLogin", new String[][]{ { "phone", phone },  { "code", code },  { "device", device },  { "cid", cid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String phone, String code, String device, String cid) {
		UpdateOne updateOne = get(ctx, parent, method, phone, code, device, cid);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}

	/**
	 * The three-argument form leaves out the cid pair entirely instead of sending it empty.
	 */
	public ApiMClientCodeLogin set(String phone, String code, String device) {
		get(null, null, null, phone, code, device);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String phone, String code, String device) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MClientCodeLogin", new String[][]{ { "phone", phone },  { "code", code },  { "device", device } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String phone, String code, String device) {
		UpdateOne updateOne = get(ctx, parent, method, phone, code, device);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
