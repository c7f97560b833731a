package com.mdx.framework.utility.handle;

import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registered MHandlers, looked up by id.
 */
public class Handles {
	private final List<MHandler> handlers = new CopyOnWriteArrayList<MHandler>();

	public void add(MHandler handler) {
		if (handler != null && !handlers.contains(handler)) handlers.add(handler);
	}

	public void remove(MHandler handler) {
		handlers.remove(handler);
	}

	/** The handlers registered under id; never null. */
	public List<MHandler> get(String id) {
		List<MHandler> list = new ArrayList<MHandler>();
		for (MHandler h : handlers) {
			if (id != null && id.equals(h.getId())) list.add(h);
		}
		return list;
	}

	/** Sends what=0 (close) to the handlers registered under id. */
	public void close(String id) {
		for (MHandler h : get(id)) {
			h.sendEmptyMessage(0);
		}
	}

	/** Sends what=0 (close) to every registered handler. */
	public void closeAll() {
		for (MHandler h : handlers) {
			h.sendEmptyMessage(0);
		}
	}

	/** Sends Message{what=201, arg1=what, obj} to the handlers registered under id. */
	public void sentAll(String id, int what, Object obj) {
		for (MHandler h : get(id)) {
			Message msg = h.obtainMessage(201, what, 0, obj);
			h.sendMessage(msg);
		}
	}
}
