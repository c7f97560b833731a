/*
 * Shows one order's details, fetched by the order id passed in the host activity's intent, and
 * offers rating, the driver map and cancelling. create reads that id, binds the views and then
 * calls loaddata, which asks the detail API to deliver its result to the method named
 * "MOrderDetail". MOrderDetail caches the order in rent, sets what is visible for the order's
 * state and fills the shared fields. Cancelling posts an edit whose successful reply reloads the
 * details, and message 1001 from the rating screen also reloads them, so the screen always redraws
 * from a fresh load rather than patching views.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framewidget.util.ShowUtils;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MOrder;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.ada.AdaOrderlistSson;
import com.sylatro.susanyun.view.MyListView;

/**
 * @ClassName: FrgOrderdetails
 * @Description: 订单详情
 */
public class FrgOrderdetails extends BaseFrg {


    public TextView orderdetails_tv_qrwcheng;
    public MImageView orderdetails_mimg_photoa, orderdetails_mimg_photob;
    public LinearLayout orderdetails_llatyou_qrwcheng;
    public TextView orderdetails_tv_state, orderdetails_tv_time, orderdetails_tv_qdian, orderdetails_tv_qdian_a, orderdetails_tv_car, orderdetails_tv_price, orderdetails_tv_ewxqiu, orderdetails_tv_bzhu, orderdetails_tv_lxren, orderdetails_tv_lxphone, orderdetails_tv_lxsji, orderdetails_tv_sji, orderdetails_tv_ddhao, orderdetails_tv_zffshi;
    public Button orderdetails_btn_pjia;
    public MyListView orderdetails_mlistv;
    public TextView orderdetails_tv_sjwzhi, orderdetails_tv_qxiao;
    /**
     * Order id from the "mid" intent extra; it is sent to the detail API and forwarded unchanged
     * to the rating and driver map screens.
     */
    private String mid;
    /**
     * Last successfully loaded order; it stays null until the first detail load succeeds and is
     * read by the driver phone listener and by cancelling.
     */
    MOrder rent;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_orderdetails);
        // The host activity must be started with a "mid" extra, as onClick does with
        // Helper.startActivity when it opens the next screens.
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        // Loading comes after view binding because the callback writes straight into the bound
        // views.
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("ResourceType")
    private void findVMethod() {
        orderdetails_tv_qrwcheng = (TextView) findViewById(R.id.orderdetails_tv_qrwcheng);
        orderdetails_mimg_photoa = (MImageView) findViewById(R.id.orderdetails_mimg_photoa);
        orderdetails_mimg_photob = (MImageView) findViewById(R.id.orderdetails_mimg_photob);
        orderdetails_llatyou_qrwcheng = (LinearLayout) findViewById(R.id.orderdetails_llatyou_qrwcheng);
        orderdetails_tv_state = (TextView) findViewById(R.id.orderdetails_tv_state);
        orderdetails_tv_time = (TextView) findViewById(R.id.orderdetails_tv_time);
        orderdetails_tv_qdian = (TextView) findViewById(R.id.orderdetails_tv_qdian);
        orderdetails_tv_qdian_a = (TextView) findViewById(R.id.orderdetails_tv_qdian_a);
        orderdetails_tv_car = (TextView) findViewById(R.id.orderdetails_tv_car);
        orderdetails_tv_price = (TextView) findViewById(R.id.orderdetails_tv_price);
        orderdetails_tv_ewxqiu = (TextView) findViewById(R.id.orderdetails_tv_ewxqiu);
        orderdetails_tv_bzhu = (TextView) findViewById(R.id.orderdetails_tv_bzhu);
        orderdetails_tv_lxren = (TextView) findViewById(R.id.orderdetails_tv_lxren);
        orderdetails_tv_lxphone = (TextView) findViewById(R.id.orderdetails_tv_lxphone);
        orderdetails_tv_lxsji = (TextView) findViewById(R.id.orderdetails_tv_lxsji);
        orderdetails_tv_sji = (TextView) findViewById(R.id.orderdetails_tv_sji);
        orderdetails_tv_ddhao = (TextView) findViewById(R.id.orderdetails_tv_ddhao);
        orderdetails_tv_zffshi = (TextView) findViewById(R.id.orderdetails_tv_zffshi);
        orderdetails_btn_pjia = (Button) findViewById(R.id.orderdetails_btn_pjia);
        orderdetails_mlistv = (MyListView) findViewById(R.id.orderdetails_mlistv);
        orderdetails_tv_sjwzhi = (TextView) findViewById(R.id.orderdetails_tv_sjwzhi);
        orderdetails_tv_qxiao = (TextView) findViewById(R.id.orderdetails_tv_qxiao);

        // Each of these three views is routed to this fragment's onClick, which tells them apart
        // by view id.
        orderdetails_btn_pjia.setOnClickListener(Helper.delayClickLitener(this));
        orderdetails_tv_sjwzhi.setOnClickListener(Helper.delayClickLitener(this));
        orderdetails_tv_qxiao.setOnClickListener(Helper.delayClickLitener(this));

    }


    public void loaddata() {
        // The string names the callback on this fragment, so renaming MOrderDetail without
        // changing this string would leave the reply unhandled.
        ApisFactory.getApiMOrderDetail().load(getActivity(), this, "MOrderDetail", mid);
    }

    /**
     * On a non-zero error nothing is changed, so the views keep whatever the previous load or the
     * layout gave them.
     */
    public void MOrderDetail(Son son) {
        if (son.getError() == 0) {
            rent = (MOrder) son.getBuild();
            // State codes match the list tabs: -1 cancelled, 1 in progress, 2 completed; any other
            // value skips all visibility changes but still fills the shared fields below.
            if (F.intNull(rent.state) == -1) {
                orderdetails_tv_state.setText("订单已取消");
                orderdetails_llatyou_qrwcheng.setVisibility(View.GONE);
                orderdetails_tv_qrwcheng.setVisibility(View.GONE);
                orderdetails_btn_pjia.setVisibility(View.GONE);
                orderdetails_tv_sjwzhi.setVisibility(View.GONE);
                // INVISIBLE keeps the cancel view's space in the layout, unlike the GONE used for
                // the other views.
                orderdetails_tv_qxiao.setVisibility(View.INVISIBLE);
            } else if (F.intNull(rent.state) == 1) {
                orderdetails_tv_state.setText("订单进行中");
                orderdetails_llatyou_qrwcheng.setVisibility(View.GONE);
                orderdetails_tv_qrwcheng.setVisibility(View.GONE);
                orderdetails_tv_sjwzhi.setVisibility(View.VISIBLE);
                orderdetails_btn_pjia.setVisibility(View.GONE);
                orderdetails_tv_qxiao.setVisibility(View.VISIBLE);
            } else if (F.intNull(rent.state) == 2) {
                orderdetails_tv_state.setText("订单已完成");
                orderdetails_llatyou_qrwcheng.setVisibility(View.VISIBLE);
                orderdetails_tv_qrwcheng.setVisibility(View.VISIBLE);
                orderdetails_tv_sjwzhi.setVisibility(View.GONE);
                orderdetails_tv_qxiao.setVisibility(View.INVISIBLE);
                // The rating button appears only while isComment is 0; after a rating succeeds,
                // message 1001 reloads the order and this branch then hides it.
                if (F.intNull(rent.isComment) == 0) {
                    orderdetails_btn_pjia.setVisibility(View.VISIBLE);
                } else {
                    orderdetails_btn_pjia.setVisibility(View.GONE);
                }
                // The voucher is read only for completed orders, so other states never touch it.
                orderdetails_tv_qrwcheng.setText("收货备注：" + rent.voucher.info);
                orderdetails_mimg_photoa.setObj(rent.voucher.receviceimg);
                orderdetails_mimg_photob.setObj(rent.voucher.disimg);
            }
            orderdetails_tv_time.setText(rent.time);
            orderdetails_tv_qdian.setText(rent.start.start);
            orderdetails_tv_qdian_a.setText(rent.start.startdetail);

            // A new adapter is built on every load, so a reload fully replaces the list of
            // destinations.
            AdaOrderlistSson sson = new AdaOrderlistSson(getActivity(), rent.endlist);
            orderdetails_mlistv.setAdapter(sson);

            orderdetails_tv_car.setText(rent.cartypetitle);
            orderdetails_tv_price.setText("¥" + rent.price);
            orderdetails_tv_ewxqiu.setText(rent.extinfo);
            orderdetails_tv_bzhu.setText("备注：" + rent.info);
            orderdetails_tv_lxren.setText(rent.contactuser);
            orderdetails_tv_lxphone.setText(rent.contactphone);
            orderdetails_tv_sji.setText(rent.drivername);
            orderdetails_tv_ddhao.setText(rent.code);
            orderdetails_tv_zffshi.setText("支付方式  " + rent.paytype);
            // The listener reads rent when tapped, so after a reload it dials the newest driver
            // number; an empty or null number shows a toast instead.
            orderdetails_tv_lxsji.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (rent.driverphone != null && !rent.driverphone.equals("")) {
                        F.showphonedialog(getActivity(), rent.driverphone);
                    } else {
                        ShowUtils.showToast(getActivity(), "暂无司机号码");
                    }
                }
            });

        }
    }

    /**
     * A successful edit reloads the details; after a cancel the state becomes -1, so the cancel
     * and map views are hidden. On error nothing happens.
     */
    public void MEditOrder(Son son) {
        if (son.getError() == 0) {
            MRet mRet = (MRet) son.getBuild();
            loaddata();
        }
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        // 1001 is the code FrgPingjia broadcasts to "FrgOrderdetails" after a rating is accepted.
        if (what == 1001) {
            loaddata();
        }
    }

    @Override
    public void onClick(View view) {
        // The rating and driver map screens both receive the same order id under the "mid" extra.
        if (R.id.orderdetails_btn_pjia == view.getId()) {
            Helper.startActivity(getActivity(), FrgPingjia.class, TitleAct.class, "mid", mid);
        } else if (R.id.orderdetails_tv_sjwzhi == view.getId()) {
            Helper.startActivity(getActivity(), FrgSijimap.class, TitleAct.class, "mid", mid);
        } else if (R.id.orderdetails_tv_qxiao == view.getId() && rent != null) {
            // Cancelling sends state -1.00, the same value that marks a cancelled order above.
            // rent is only set after a successful detail load, but this view stays visible from
            // the layout until that load succeeds, so a tap before then does nothing.
            ApisFactory.getApiMEditOrder().load(getActivity(), this, "MEditOrder", rent.id, -1.00);
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("订单详情");
        mHeadlayout.setRText("联系客服");
        // The "contact support" action checks param14 when tapped, so settings loaded after this
        // screen opened are still used; a null or empty value shows a toast.
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (F.mSysParams != null && F.mSysParams.param14 != null && !F.mSysParams.param14.equals("")) {
                    F.showphonedialog(getActivity(), F.mSysParams.param14);
                } else {
                    ShowUtils.showToast(getActivity(), "平台暂未配置客服信息");
                }
            }
        });
    }
}
