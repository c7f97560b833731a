/*
 * Shows the user's notifications in a paging list. After the list is bound, loaddata gives it a
 * DfMymessage format and the MNotifyList API, then reloads it, and the action bar title is set to
 * 我的消息.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.dataformat.DfMymessage;

public class FrgMymessage extends BaseFrg {
	public MPageListView mymessage_mlistv;
	
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_mymessage);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
		mymessage_mlistv = (MPageListView) findViewById(R.id.mymessage_mlistv);
    }

    /**
     * Called only from create; unlike FrgMyfapiao, this screen has no disposeMsg handler to reload
     * the list on tag 1002.
     */
    public void loaddata() {
		mymessage_mlistv.setDataFormat(new DfMymessage());
		mymessage_mlistv.setApiUpdate(ApisFactory.getApiMNotifyList().set());
		mymessage_mlistv.reload();
    }

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("我的消息");
	}
}
