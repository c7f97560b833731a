/*
 * A settings screen whose entries open the rules, charges and about pages in FrgWebPublic, each
 * chosen by a "from" string. Other entries share an invitation link carrying F.UserId, or log out.
 * Logging out clears the global credentials in F, tells "FrgMy" with code 1001, and closes the
 * screen only once the server reports success.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;

/**
 * 更多设置
 */
public class FrgMoresetting extends BaseFrg {
    public TextView moresetting_tv_yhsze, moresetting_tv_sfbzhun,
            moresetting_tv_fxiang, moresetting_tv_gywmen, moresetting_tv_cancle;

    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_moresetting);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        moresetting_tv_yhsze = (TextView) findViewById(R.id.moresetting_tv_yhsze);
        moresetting_tv_sfbzhun = (TextView) findViewById(R.id.moresetting_tv_sfbzhun);
        moresetting_tv_fxiang = (TextView) findViewById(R.id.moresetting_tv_fxiang);
        moresetting_tv_gywmen = (TextView) findViewById(R.id.moresetting_tv_gywmen);
        moresetting_tv_cancle = (TextView) findViewById(R.id.moresetting_tv_cancle);
        moresetting_tv_yhsze.setOnClickListener(this);
        moresetting_tv_sfbzhun.setOnClickListener(this);
        moresetting_tv_fxiang.setOnClickListener(this);
        moresetting_tv_gywmen.setOnClickListener(this);
        moresetting_tv_cancle.setOnClickListener(this);
    }

    public void loaddata() {
    }

    public void onClick(View v) {
        if (v.getId() == R.id.moresetting_tv_yhsze) {
            // All three web pages use the same FrgWebPublic screen; only the "from" text passed
            // here tells them apart.
            Helper.startActivity(getActivity(), FrgWebPublic.class, TitleAct.class, "from", "用户守则");
        } else if (v.getId() == R.id.moresetting_tv_sfbzhun) {
            Helper.startActivity(getActivity(), FrgWebPublic.class, TitleAct.class, "from", "收费标准");
        } else if (v.getId() == R.id.moresetting_tv_fxiang) {
            // The share is offered only once F.mSysParams and its param4 are loaded, and the link
            // always carries the current F.UserId.
            if (F.mSysParams != null && F.mSysParams.param4 != null)
                F.getShare(getActivity(), "",
                        "http://share.example/static/h5/userRegister.html?userid=" + F.UserId,
                        "邀请有奖", "示例应用");

        } else if (v.getId() == R.id.moresetting_tv_gywmen) {
            Helper.startActivity(getActivity(), FrgWebPublic.class, TitleAct.class, "from", "关于我们");
        } else if (v.getId() == R.id.moresetting_tv_cancle) {
            // The logout call is made first, so it carries the session the server is to drop; the
            // local credentials are then cleared, so the user counts as logged out even if it fails.
            ApisFactory.getApiMLogout().load(getActivity(), this, "MLogout");
            // Login is called with two empty strings, then the id and verify token are cleared, so
            // later requests carry no identity.
            F.Login("","");
            F.UserId = "";
            F.Verify = "";
            // Code 1001 with an empty payload lets the "FrgMy" handlers refresh to the logged-out
            // state.
            Frame.HANDLES.sentAll("FrgMy", 1001, "");
        }
    }

    public void MLogout(Son son) {
        // The activity closes only when the logout call reports no error. Otherwise the screen
        // stays open, even though the local credentials are already cleared.
        if (son.getError() == 0) {
            MRet mRet = (MRet) son.getBuild();
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        super.setActionBar(actionBar, mContext);
        mHeadlayout.setTitle("设置");
    }
}
