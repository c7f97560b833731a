/*
 * Builds the MChangePassword request from an old and a new password. get records method, context
 * and parent and then initializes the UpdateOne, load calls get before handing the request to
 * ApiManager.Load, and set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMChangePassword extends ApiUpdate {

	public ApiMChangePassword set(String old, String newPwd) {
		get(null, null, null, old, newPwd);
		return this;
	}

	public UpdateOne get(Context ctx, Object parent, String method, String old, String newPwd) {
		setMethod(method);
		setContext(ctx);
		setParent(parent);
		// The old argument goes out under the key oldPwd, while newPwd keeps the same name as its
		// parameter.
		UpdateOne updateOne = new UpdateOne("MChangePassword", new String[][]{ { "oldPwd", old },  { "newPwd", newPwd } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context ctx, Object parent, String method, String old, String newPwd) {
		UpdateOne updateOne = get(ctx, parent, method, old, newPwd);
		ApiManager.Load(this.getContext(), this.getParent(), updateOne);
		return updateOne;
	}
}
