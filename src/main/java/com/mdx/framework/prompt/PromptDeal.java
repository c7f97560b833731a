package com.mdx.framework.prompt;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.mdx.framework.log.MLog;

/**
 * The loading dialog. Shows are counted, so the dialog stays until every pshow has its pdismiss.
 */
public class PromptDeal {
	private Context context;
	private ProgressDialog dialog;
	private int count = 0;

	private PromptDeal(Context context) {
		this.context = context;
	}

	public static PromptDeal create(Context context) {
		return new PromptDeal(context);
	}

	public void pshow() {
		count++;
		if (isShowing()) return;
		if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
		try {
			if (dialog == null) {
				dialog = new ProgressDialog(context);
				dialog.setMessage("加载中...");
			}
			dialog.show();
		} catch (RuntimeException e) {
			MLog.E("system.run", e);
		}
	}

	public void pdismiss() {
		if (count > 0) count--;
		if (count > 0 || dialog == null) return;
		try {
			if (dialog.isShowing()) dialog.dismiss();
		} catch (RuntimeException e) {
			MLog.E("system.run", e);
		}
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}
}
