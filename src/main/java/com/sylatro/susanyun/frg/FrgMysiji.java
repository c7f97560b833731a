/*
 * Lists the user's drivers and adds new ones through a dialog. The add button shows
 * AddDriverDialog, and a tag 1001 message carries the entered value to the add-driver API. When
 * MAddMyDriver gets an error-free response, it reloads the list, closes the dialog and shows a
 * toast.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.framewidget.util.ShowUtils;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.dataformat.DfMysiji;
import com.sylatro.susanyun.dialog.AddDriverDialog;

public class FrgMysiji extends BaseFrg {
	public MPageListView mysiji_mlistv;
	public Button mysiji_btn_addsji;
	/**
	 * Built once when the views are bound and reused for every show and dismiss.
	 */
	private AddDriverDialog addDriverDialog;

	
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_mysiji);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
		mysiji_mlistv = (MPageListView) findViewById(R.id.mysiji_mlistv);
		mysiji_btn_addsji = (Button) findViewById(R.id.mysiji_btn_addsji);
		mysiji_btn_addsji.setOnClickListener(Helper.delayClickLitener(this));
		addDriverDialog = new AddDriverDialog(getActivity(), R.style.MDialog);
    }

    public void loaddata() {
		mysiji_mlistv.setDataFormat(new DfMysiji());
		mysiji_mlistv.setApiUpdate(ApisFactory.getApiMMyDriverList().set());
		mysiji_mlistv.reload();
    }

	@Override
	public void onClick(View v) {
		if (R.id.mysiji_btn_addsji == v.getId()){
			addDriverDialog.show();
		}
	}

	public void MAddMyDriver(Son son){
		// On a non-zero error the dialog stays open and the list is not reloaded.
		if (son.getError() == 0) {
			MRet mRet = (MRet) son.getBuild();
			loaddata();
			addDriverDialog.dismiss();
			ShowUtils.showToast(getActivity(), "添加成功");
		}
	}


	@Override
	public void disposeMsg(int tag, Object data) {
		if (tag == 1001){
			// data is sent as its toString text along with the fixed value 1.0; the string names
			// MAddMyDriver above as the handler of the response.
			ApisFactory.getApiMAddMyDriver().load(getActivity(), this, "MAddMyDriver", data.toString(),1.0);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("我的司机");
	}
}
