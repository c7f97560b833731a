/*
 * Invitation reward screen: it fetches the user record to show the successful invite count and the
 * coupon total, and its share button hands F.getShare a registration link that carries F.UserId.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;

/**
 * 邀请有奖
 */

public class FrgYaoqing extends BaseFrg {
    public Button yaoqing_btn_share;
    public TextView yaoqing_tv_sucnum;
    public TextView yaoqing_tv_quannum;

    @Override
    protected void create(Bundle savedInstanceState) {
        this.setContentView(R.layout.frg_yaoqing);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        yaoqing_tv_sucnum = (TextView) findViewById(R.id.yaoqing_tv_sucnum);
        yaoqing_tv_quannum = (TextView) findViewById(R.id.yaoqing_tv_quannum);
        yaoqing_btn_share = (Button) findViewById(R.id.yaoqing_btn_share);

        // The listener is wrapped by Helper.delayClickLitener, so button clicks reach onClick
        // through that wrapper.
        yaoqing_btn_share.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "MGetUserInfo");
    }

    public void MGetUserInfo(Son son) {
        if (son.getError() == 0) {
            MUser mUser = (MUser) son.getBuild();
            // Each count is written only when the reply includes it, and a missing one leaves the
            // layout's text. Concatenating with an empty string turns the number into text.
            if (mUser.inviteCnt != null) {
                yaoqing_tv_sucnum.setText(mUser.inviteCnt + "");
            }
            if (mUser.couponSumCnt != null) {
                yaoqing_tv_quannum.setText(mUser.couponSumCnt + "");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.yaoqing_btn_share == v.getId()) {
            // F.UserId is appended as the userid query value of the share link, and it is passed
            // with an empty first argument, the title and the app name.
            F.getShare(getActivity(), "", "http://share.example/static/h5/userRegister.html?userid=" + F.UserId, "邀请有奖", "示例应用");
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("邀请有奖");
    }
}
