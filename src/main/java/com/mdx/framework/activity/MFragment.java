package com.mdx.framework.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.prompt.Prompt;
import com.mdx.framework.prompt.PromptDeal;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.ActionBar;

/**
 * Fragment base of the screens. create(Bundle) builds the view once (setContentView); messages
 * sent through Frame.HANDLES to the class simple name reach disposeMsg.
 */
public abstract class MFragment extends Fragment implements Prompt {
	protected MHandler handler;
	private PromptDeal ldDialog;
	private LayoutInflater inflater;
	private ViewGroup container;
	private View contentView;
	public Boolean LoadingShow = false;

	protected abstract void create(Bundle savedInstanceState);

	protected void initcreate(Bundle savedInstanceState) {
	}

	/** Teardown hook run from onDestroy. */
	protected void destroy() {
	}

	/** Hook the host activity calls with its action bar once this fragment's view exists. */
	public void setActionBar(ActionBar actionBar, Context context) {
	}

	public void disposeMsg(int type, Object obj) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new MHandler();
		handler.setId(getClass().getSimpleName());
		handler.setMsglisnener(new MHandler.HandleMsgLisnener() {
			@Override
			public void onMessage(Message message) {
				switch (message.what) {
					case 0:
						finish();
						break;
					case 201:
						disposeMsg(message.arg1, message.obj);
						break;
					default:
						break;
				}
			}
		});
		Frame.HANDLES.add(handler);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is built once; a pager re-attaching the fragment gets the same view back.
		if (contentView != null) {
			if (contentView.getParent() instanceof ViewGroup) {
				((ViewGroup) contentView.getParent()).removeView(contentView);
			}
			return contentView;
		}
		this.inflater = inflater;
		this.container = container;
		initcreate(savedInstanceState);
		create(savedInstanceState);
		return contentView;
	}

	public void setContentView(int layoutResID) {
		LayoutInflater li = inflater != null ? inflater : LayoutInflater.from(getActivity());
		contentView = li.inflate(layoutResID, container, false);
	}

	public View findViewById(int id) {
		return contentView == null ? null : contentView.findViewById(id);
	}

	/** Finishes the host activity. */
	public void finish() {
		if (getActivity() != null) getActivity().finish();
	}

	@Override
	public void pshow() {
		if (ldDialog == null && getActivity() != null) ldDialog = PromptDeal.create(getActivity());
		if (ldDialog != null) ldDialog.pshow();
	}

	@Override
	public void pdismiss() {
		if (ldDialog != null) ldDialog.pdismiss();
	}

	@Override
	public boolean isShowing() {
		return ldDialog != null && ldDialog.isShowing();
	}

	@Override
	public boolean canShow() {
		return LoadingShow != null && LoadingShow;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Frame.HANDLES.remove(handler);
		ApiManager.Cancel(this);
		destroy();
	}
}
