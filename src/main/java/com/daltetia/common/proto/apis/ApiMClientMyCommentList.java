/*
 * Builds the MClientMyCommentList request, which carries no parameters, and can also start it
 * through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientMyCommentList extends ApiUpdate {

	public UpdateOne get(Context context, Object Parent, String Method) {
		setMethod(Method);
		setContext(context);
		setParent(Parent);
		return initUpdateOne(new UpdateOne("MClientMyCommentList",
				new String[][] {}));
	}

	/**
	 * get must run first: it stores the context and parent that getContext and getParent read back
	 * for ApiManager.Load.
	 */
	public UpdateOne load(Context context, Object Parent, String Method) {
		UpdateOne uo=get(context, Parent, Method);
		ApiManager.Load(getContext(), getParent(),uo);
		return uo;
		}

	public ApiMClientMyCommentList set() {
		get(null, null, null);
		return this;
	}
}
