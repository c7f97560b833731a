/*
 * Builds MOauthLogin requests from a login type, openid, accessToken and device, optionally adding
 * cid, and can submit them. get sets method, context and parent, then packs the arguments as
 * name/value pairs into an UpdateOne returned through initUpdateOne. load calls the matching get
 * and forwards the result to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMOauthLogin extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String type, String openid,
			String accessToken, String device, String cid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Five pairs in the order type, openid, accessToken, device, cid; type is already a String
		// and is stored unchanged.
		UpdateOne updateOne = new UpdateOne("MOauthLogin", new String[][] { { "type", type }, { "openid", openid },
				{ "accessToken", accessToken }, { "device", device }, { "cid", cid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String type, String openid,
			String accessToken, String device, String cid) {
		UpdateOne updateOne = get(context, parent, method, type, openid, accessToken, device, cid);
		// Context and parent come from getContext and getParent, which get has just fed through
		// setContext and setParent.
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	/**
	 * Passes null context, parent and method and returns this; the request built by get is not
	 * kept.
	 */
	public ApiMOauthLogin set(String type, String openid, String accessToken, String device, String cid) {
		get(null, null, null, type, openid, accessToken, device, cid);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method, String type, String openid,
			String accessToken, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// In this overload without cid, only four pairs are built.
		UpdateOne updateOne = new UpdateOne("MOauthLogin", new String[][] { { "type", type }, { "openid", openid },
				{ "accessToken", accessToken }, { "device", device } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String type, String openid,
			String accessToken, String device) {
		UpdateOne updateOne = get(context, parent, method, type, openid, accessToken, device);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMOauthLogin set(String type, String openid, String accessToken, String device) {
		get(null, null, null, type, openid, accessToken, device);
		return this;
	}
}
