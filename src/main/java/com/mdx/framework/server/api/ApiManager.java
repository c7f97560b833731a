package com.mdx.framework.server.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mdx.framework.Frame;
import com.mdx.framework.config.ApiConfig;
import com.mdx.framework.log.MLog;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.prompt.Prompt;
import com.mdx.framework.server.api.impl.ApiRead;
import com.mdx.framework.server.api.protobuf.Updateone2Protobuf;
import com.mdx.framework.utility.Helper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs requests off the main thread and hands each result (Son) on the main thread to
 * parent.&lt;method&gt;(Son), the method being the UpdateOne's getMethod().
 */
public class ApiManager {
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "mdx-api");
			t.setDaemon(true);
			return t;
		}
	});
	private static final List<Task> PENDING = new CopyOnWriteArrayList<Task>();

	private static class Task {
		Context context;
		Object parent;
		volatile boolean canceled;
	}

	public static void Load(Context context, Object parent, UpdateOne... updateOnes) {
		if (updateOnes == null) return;
		for (UpdateOne one : updateOnes) {
			if (one != null) load(context, parent, one);
		}
	}

	/** Drops the pending results of calls whose parent or context is obj. */
	public static void Cancel(Object obj) {
		if (obj == null) return;
		for (Task task : PENDING) {
			if (task.parent == obj || task.context == obj) {
				task.canceled = true;
				PENDING.remove(task);
			}
		}
	}

	private static void load(final Context context, final Object parent, final UpdateOne one) {
		final Task task = new Task();
		task.context = context;
		task.parent = parent;
		PENDING.add(task);
		final Prompt prompt = getPrompt(context, parent);
		if (prompt != null) {
			try {
				prompt.pshow();
			} catch (RuntimeException e) {
				MLog.E("system.run", e);
			}
		}
		final Handler main = new Handler(Looper.getMainLooper());
		// The params, the auto params (userid, verify) among them, are taken when the call is made.
		final ApiRead reader = new Updateone2Protobuf();
		reader.initObj(one);
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final Son son = read(reader, one);
				main.post(new Runnable() {
					@Override
					public void run() {
						PENDING.remove(task);
						if (prompt != null) {
							try {
								prompt.pdismiss();
							} catch (RuntimeException e) {
								MLog.E("system.run", e);
							}
						}
						if (!task.canceled) deliver(context, parent, one, son);
					}
				});
			}
		});
	}

	private static Prompt getPrompt(Context context, Object parent) {
		if (parent instanceof Prompt && ((Prompt) parent).canShow()) return (Prompt) parent;
		if (context instanceof Prompt && ((Prompt) context).canShow()) return (Prompt) context;
		return null;
	}

	private static Son read(ApiRead reader, UpdateOne one) {
		try {
			reader.createRequest(one, ApiConfig.getApiClass(one.getId()));
			return reader.readSon(one);
		} catch (RuntimeException e) {
			MLog.E("system.run", e);
			return new Son(97, "数据解析错误", one.getId(), one.getErrorType());
		}
	}

	private static void deliver(Context context, Object parent, UpdateOne one, Son son) {
		if (son.getError() != 0) showError(context, son);
		String name = one.getMethod();
		if (parent == null || name == null) return;
		Method method = null;
		for (Method m : parent.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == 1
					&& m.getParameterTypes()[0].isAssignableFrom(son.getClass())) {
				method = m;
				break;
			}
		}
		if (method == null) {
			MLog.D("system.run", "no callback", parent.getClass().getName(), name);
			return;
		}
		try {
			method.setAccessible(true);
			method.invoke(parent, son);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) throw (RuntimeException) cause;
			if (cause instanceof Error) throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** The ErrorPrompt the settings name for the code, or else a toast of the error text. */
	private static void showError(Context context, Son son) {
		Context ctx = context != null ? context : Frame.CONTEXT;
		String cls = ApiConfig.getErrorPrompt(son.getError());
		if (cls != null) {
			try {
				ErrorPrompt prompt = (ErrorPrompt) Class.forName(cls).getConstructor(Context.class).newInstance(ctx);
				prompt.setMsg(new ErrorMsg(son.getError(), son.getMsg(), ctx));
				prompt.show();
				return;
			} catch (Exception e) {
				MLog.E("system.run", e);
			}
		}
		if (ctx != null && son.getMsg() != null && son.getMsg().length() > 0) {
			Helper.toast(son.getMsg(), ctx);
		}
	}
}
