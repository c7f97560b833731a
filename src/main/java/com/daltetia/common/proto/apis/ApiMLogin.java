/*
 * Builds MLogin requests from phone, password and device, optionally with cid, and can submit
 * them. Each get sets method, context and parent before building the UpdateOne and returning it
 * through initUpdateOne. Each load delegates to the get with the same arguments and passes its
 * result to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMLogin extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String phone, String password, String device,
			String cid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Four pairs in order: phone, password, device and cid.
		UpdateOne updateOne = new UpdateOne("MLogin", new String[][] { { "phone", phone }, { "password", password },
				{ "device", device }, { "cid", cid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String phone, String password, String device,
			String cid) {
		UpdateOne updateOne = get(context, parent, method, phone, password, device, cid);
		// Context and parent are read back through getContext and getParent after get has passed
		// them to setContext and setParent, so get must run first.
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	/**
	 * Passes null context, parent and method and returns this for chaining; this method does not
	 * keep the built UpdateOne.
	 */
	public ApiMLogin set(String phone, String password, String device, String cid) {
		get(null, null, null, phone, password, device, cid);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method, String phone, String password, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// In the three-pair variant the cid pair is left out rather than sent as null.
		UpdateOne updateOne = new UpdateOne("MLogin", new String[][] { { "phone", phone }, { "password", password },
				{ "device", device } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String phone, String password, String device) {
		UpdateOne updateOne = get(context, parent, method, phone, password, device);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMLogin set(String phone, String password, String device) {
		get(null, null, null, phone, password, device);
		return this;
	}
}
