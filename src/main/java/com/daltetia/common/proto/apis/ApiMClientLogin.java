/*
 * Builds MClientLogin requests from a phone, a password and a device, with cid as an optional
 * fourth value. Each get passes method, context and parent to the base setters and then
 * initializes an UpdateOne whose pairs follow argument order. load calls get first, so
 * ApiManager.Load receives the context and parent from that same call. set calls get with nulls
 * and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientLogin extends ApiUpdate {

	public ApiMClientLogin set(String phone, String password, String device, String cid) {
		get(null, null, null, phone, password, device, cid);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String phone, String password, String device, String cid) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		// Four pairs are sent in this order: phone, password, device, cid.
		UpdateOne updateOne = new UpdateOne("MClientLogin", new String[][]{ { "phone", phone },  { "password", password },  { "device", device },  { "cid", cid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String phone, String password, String device, String cid) {
		UpdateOne updateOne = get(ctx, parent, method, phone, password, device, cid);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}

	/**
	 * The three-argument form omits the cid pair rather than sending a null value for it.
	 */
	public ApiMClientLogin set(String phone, String password, String device) {
		get(null, null, null, phone, password, device);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String phone, String password, String device) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MClientLogin", new String[][]{ { "phone", phone },  { "password", password },  { "device", device } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String phone, String password, String device) {
		UpdateOne updateOne = get(ctx, parent, method, phone, password, device);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
