/*
 * Lists the balance log in a paging list view: DfYuemxi turns each record into a row, and the
 * money log API supplies the pages.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.dataformat.DfYuemxi;

/**
 * 余额明细
 */

public class FrgYuemxi extends BaseFrg {
    public MPageListView yuemxi_mlistv;

    @Override
    protected void create(Bundle savedInstanceState) {
        this.setContentView(R.layout.frg_yuemxi);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        yuemxi_mlistv = (MPageListView) findViewById(R.id.yuemxi_mlistv);

    }

    public void loaddata() {

        yuemxi_mlistv.setDataFormat(new DfYuemxi());
        // The data format and the API are both set before reload, so the first fetch uses them.
        yuemxi_mlistv.setApiUpdate(ApisFactory.getApiMMyMoneyLog().set());
        yuemxi_mlistv.reload();
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("余额明细");
    }
}
