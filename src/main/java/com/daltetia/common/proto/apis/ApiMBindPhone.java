/*
 * Builds MBindPhone requests from a phone number and a code, with an optional password. In each
 * overload, get passes method, context and parent to the ApiUpdate setters, then wraps the
 * arguments as key-value string pairs in an UpdateOne and returns it through initUpdateOne. load
 * calls get first, so the setters run before getContext and getParent are read for
 * ApiManager.Load. set calls get with context, parent and method all null and returns this for
 * chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMBindPhone extends ApiUpdate {

	/**
	 * The UpdateOne that get builds is dropped here; the caller keeps only this object.
	 */
	public ApiMBindPhone set(String phone, String code) {
		get(null, null, null, phone, code);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String phone, String code) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MBindPhone", new String[][]{ { "phone", phone },  { "code", code } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String phone, String code) {
		UpdateOne updateOne = get(ctx, parent, method, phone, code);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}

	/**
	 * Sends the same request with a third pair, password, placed after phone and code in argument
	 * order.
	 */
	public ApiMBindPhone set(String phone, String code, String password) {
		get(null, null, null, phone, code, password);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String phone, String code, String password) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MBindPhone", new String[][]{ { "phone", phone },  { "code", code },  { "password", password } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String phone, String code, String password) {
		UpdateOne updateOne = get(ctx, parent, method, phone, code, password);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
