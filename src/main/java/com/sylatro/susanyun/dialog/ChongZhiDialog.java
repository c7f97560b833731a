/*
 * Shows a full-width sheet at the bottom of the screen for picking one of two payment rows and
 * confirming it. Tapping a row calls resetBtn, which records the pay type and swaps the row
 * images. The confirm button refuses to go on while payType is still -1; otherwise it passes the
 * chosen type to Frame.HANDLES.sentAll for FrgChongzhi with code 1002 and closes. The
 * payorder_imgv_gbi image also closes the dialog. One onClick method serves all four clickable
 * views and tells them apart by view id.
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

import com.framewidget.util.ShowUtils;
import com.mdx.framework.Frame;
import com.sylatro.susanyun.R;

public class ChongZhiDialog extends Dialog implements View.OnClickListener {

    private RelativeLayout payorder_relayout_wxin, payorder_relayout_ali;
    private Button payorder_btn_zfu;
    /**
     * -1 means no choice has been made yet, and the confirm button checks for exactly this value.
     */
    private int payType = -1;
    private ImageView payorder_imgv_wxin, payorder_imgv_gbi, payorder_imgv_ali;
    public Context context;

    public ChongZhiDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ChongZhiDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chongzhi);
        initView();
        // Window attributes are changed after the content is set, so the dialog sits at the bottom
        // of the screen, spans the full width and grows only as tall as its content.
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

    }

    public void initView() {
        payorder_relayout_wxin = (RelativeLayout) findViewById(R.id.payorder_relayout_wxin);
        payorder_relayout_ali = (RelativeLayout) findViewById(R.id.payorder_relayout_ali);
        payorder_btn_zfu = (Button) findViewById(R.id.payorder_btn_zfu);
        payorder_imgv_wxin = (ImageView) findViewById(R.id.payorder_imgv_wxin);
        payorder_imgv_gbi = (ImageView) findViewById(R.id.payorder_imgv_gbi);
        payorder_imgv_ali = (ImageView) findViewById(R.id.payorder_imgv_ali);

        payorder_relayout_wxin.setOnClickListener(this);
        payorder_relayout_ali.setOnClickListener(this);
        payorder_btn_zfu.setOnClickListener(this);
        payorder_imgv_gbi.setOnClickListener(this);
    }

    /**
     * Stores paytype even when it is neither 1 nor 2. Such a value marks no image, yet because it
     * is not -1 the confirm button would still send it.
     */
    public void resetBtn(int paytype) {
        this.payType = paytype;
        // 2 belongs to the payorder_relayout_wxin row and 1 to payorder_relayout_ali. The chosen
        // row's image gets bt_zhifuxuanzhong_n and the other gets bt_zhifuweixuanzhong_n.
        if (paytype == 2) {
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifuxuanzhong_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
        } else if (paytype == 1) {
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifuxuanzhong_n);
        } else {
            payorder_imgv_wxin.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
            payorder_imgv_ali.setBackgroundResource(R.mipmap.bt_zhifuweixuanzhong_n);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.payorder_relayout_wxin) {
            resetBtn(2);
        } else if (view.getId() == R.id.payorder_relayout_ali) {
            resetBtn(1);
        } else if (view.getId() == R.id.payorder_btn_zfu) {
            if (payType == -1) {
                ShowUtils.showToast(context, "请选择支付方式");
                return;
            }
            Frame.HANDLES.sentAll("FrgChongzhi", 1002, payType);
            dismiss();
        } else if (view.getId() == R.id.payorder_imgv_gbi) {
            dismiss();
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
