/*
 * Shows a full-width sheet at the bottom of the screen with a price and four payment rows; setData
 * may hide the coupon row. Tapping a row calls resetBtn, which stores a pay type code and
 * highlights that row's image. Confirm requires a choice, then passes the code to
 * Frame.HANDLES.sentAll for FrgQuerenddan with code 1002 and closes; payorder_imgv_gbi only
 * closes. setData fills in the price and coupon row and needs the views that initView binds during
 * onCreate.
 */
package com.sylatro.susanyun.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.framewidget.util.ShowUtils;
import com.mdx.framework.Frame;
import com.daltetia.fx.proto.MRetAndCoupon;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;

public class QueRenZhifuDialog extends Dialog implements View.OnClickListener {

    private RelativeLayout payorder_relayout_ye, payorder_relayout_wxin, payorder_relayout_ali, payorder_relayout_yhquan;
    private Button payorder_btn_zfu;
    private TextView payorder_tv_price, payorder_tv_ye, payorder_tv_yhquan;
    /**
     * Stays -1 until a row is tapped, then holds 4, 2, 1 or 8 from onClick. Confirm refuses to
     * send while it is -1.
     */
    private int payType = -1;
    private ImageView payorder_imgv_wxin, payorder_imgv_gbi, payorder_imgv_ali, payorder_imgv_ye, payorder_imgv_yhquan;
    public Context context;

    public QueRenZhifuDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public QueRenZhifuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payorder);
        initView();
        // Runs after setContentView and initView, so the sheet is pinned to the bottom edge at
        // full screen width, with a height that wraps its rows.
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

    }

    public void initView() {
        payorder_tv_price = (TextView) findViewById(R.id.payorder_tv_price);
        payorder_relayout_ye = (RelativeLayout) findViewById(R.id.payorder_relayout_ye);
        payorder_relayout_wxin = (RelativeLayout) findViewById(R.id.payorder_relayout_wxin);
        payorder_relayout_ali = (RelativeLayout) findViewById(R.id.payorder_relayout_ali);
        payorder_btn_zfu = (Button) findViewById(R.id.payorder_btn_zfu);
        payorder_tv_ye = (TextView) findViewById(R.id.payorder_tv_ye);
        payorder_imgv_ye = (ImageView) findViewById(R.id.payorder_imgv_ye);
        payorder_imgv_wxin = (ImageView) findViewById(R.id.payorder_imgv_wxin);
        payorder_imgv_gbi = (ImageView) findViewById(R.id.payorder_imgv_gbi);
        payorder_imgv_ali = (ImageView) findViewById(R.id.payorder_imgv_ali);
        payorder_tv_yhquan = (TextView) findViewById(R.id.payorder_tv_yhquan);
        payorder_imgv_yhquan = (ImageView) findViewById(R.id.payorder_imgv_yhquan);
        payorder_relayout_yhquan = (RelativeLayout) findViewById(R.id.payorder_relayout_yhquan);

        payorder_relayout_ye.setOnClickListener(this);
        payorder_relayout_wxin.setOnClickListener(this);
        payorder_relayout_ali.setOnClickListener(this);
        payorder_btn_zfu.setOnClickListener(this);
        payorder_imgv_gbi.setOnClickListener(this);
        // Each of these six views goes to the shared onClick below, which tells them apart by id.
        payorder_relayout_yhquan.setOnClickListener(this);
    }

    /**
     * Keeps the four row images in step with payType. The matching image gets bt_zhifuxuanzhong_n
     * and the other three get bt_zhifuweixuanzhong_n. The mapping is 4 for payorder_imgv_ye, 2 for
     * payorder_imgv_wxin, 1 for payorder_imgv_ali and 8 for payorder_imgv_yhquan. Any other code,
     * such as -1, leaves all four unmarked but is still stored.
     */
    public void resetBtn(int paytype) {
        this.payType = paytype;
        if (paytype == 4) {
            payorder_imgv_yhquan.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_ye.setBackgroundResource(R.mipmap.bt_zhifuxuanzhong_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
        } else if (paytype == 2) {
            payorder_imgv_yhquan.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_ye.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifuxuanzhong_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
        } else if (paytype == 1) {
            payorder_imgv_yhquan.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_ye.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifuxuanzhong_n);
        } else if (paytype == 8) {
            payorder_imgv_yhquan.setBackgroundResource(R.mipmap.bt_zhifuxuanzhong_n);
            payorder_imgv_ye.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
        } else {
            payorder_imgv_yhquan.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_ye.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
        }
    }

    @Override
    public void onClick(View view) {
        // These codes must match the branches in resetBtn, because the same number is sent on
        // confirm. Tapping payorder_relayout_ali stores 1, which highlights payorder_imgv_ali and
        // also becomes the payload.
        if (view.getId() == R.id.payorder_relayout_ye) {
            resetBtn(4);
        } else if (view.getId() == R.id.payorder_relayout_wxin) {
            resetBtn(2);
        } else if (view.getId() == R.id.payorder_relayout_ali) {
            resetBtn(1);
        } else if (view.getId() == R.id.payorder_btn_zfu) {
            if (payType == -1) {
                ShowUtils.showToast(context, "请选择支付方式");
                return;
            }
            // Code 1002 is what this dialog sends to FrgQuerenddan. YiKoujiaDialog sends a price
            // to the same target with 1001, so the two can be told apart by code.
            Frame.HANDLES.sentAll("FrgQuerenddan", 1002, payType);
            dismiss();
        } else if (view.getId() == R.id.payorder_imgv_gbi) {
            dismiss();
        } else if (view.getId() == R.id.payorder_relayout_yhquan) {
            resetBtn(8);
        }
    }

    /**
     * Call this only after the dialog has been shown at least once. onCreate runs on the first
     * show and binds these views; before that, payorder_tv_price is still null.
     */
    public void setData(MRetAndCoupon coupon, String price) {
        payorder_tv_price.setText(price);
        // If F.intNull(coupon.ownCoupon) equals 1, the coupon row is shown and labelled with
        // coupon.coupon.value plus the 元 suffix, so a value of 5 shows "5元". Any other result
        // hides the row with GONE, so it also takes no space.
        if (F.intNull(coupon.ownCoupon) == 1) {
            payorder_relayout_yhquan.setVisibility(View.VISIBLE);
            payorder_tv_yhquan.setText(coupon.coupon.value + "元");
        } else {
            payorder_relayout_yhquan.setVisibility(View.GONE);
            payorder_tv_price.setText(price);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
