/*
 * Fills a paging list from the MMyCouponList API, with rows shaped by DfMyyouhquan, loads it once
 * in create, and titles the action bar 优惠券.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.dataformat.DfMyyouhquan;

public class FrgMyyouhquan extends BaseFrg {
	public MPageListView myyouhquan_mlistv;
	
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_myyouhquan);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
		myyouhquan_mlistv = (MPageListView) findViewById(R.id.myyouhquan_mlistv);
    }

    /**
     * loaddata is public but called only from create here, so the list loads once per screen; no
     * message handler reloads it.
     */
    public void loaddata() {
		myyouhquan_mlistv.setDataFormat(new DfMyyouhquan());
		myyouhquan_mlistv.setApiUpdate(ApisFactory.getApiMMyCouponList().set());
		myyouhquan_mlistv.reload();
    }

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("优惠券");
	}
}
