package com.mdx.framework.server.api;

import android.content.Context;

import java.io.Serializable;

/**
 * Base of the generated API classes: keeps the callback method name, the context and the parent
 * (the callback's owner) of a call, and the request built last.
 */
public class ApiUpdate implements Serializable {
	private static final long serialVersionUID = 1L;

	private String method;
	private transient Context context;
	private transient Object parent;
	private transient UpdateOne updateOne;

	public void setMethod(String method) {
		this.method = method;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void setParent(Object parent) {
		this.parent = parent;
	}

	public Object getParent() {
		return parent;
	}

	/** Copies the method name into the request and remembers it; returns the same request. */
	public UpdateOne initUpdateOne(UpdateOne updateOne) {
		updateOne.setMethod(method);
		this.updateOne = updateOne;
		return updateOne;
	}

	public UpdateOne getUpdateOne() {
		return updateOne;
	}
}
