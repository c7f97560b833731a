/*
 * Collects a star rating, an optional text and a checkbox for the order whose id arrives in the
 * "mid" intent extra, and submits them when the button is tapped. After a successful submit it
 * shows a toast, sends message 1001 to FrgOrderdetails so that screen reloads, and finishes the
 * activity.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import com.framewidget.util.ShowUtils;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.sylatro.susanyun.R;

/**
 * @ClassName: FrgPingjia
 * @Description: 评价
 */
public class FrgPingjia extends BaseFrg {

    public RatingBar pingjia_rbar_pfen;
    public EditText pingjia_edt_info;
    public CheckBox pingjia_cbox_zdian;
    public Button pingjia_btn_tjiao;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_pingjia);
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();

    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("ResourceType")
    private void findVMethod() {
        pingjia_rbar_pfen = (RatingBar) findViewById(R.id.pingjia_rbar_pfen);
        pingjia_edt_info = (EditText) findViewById(R.id.pingjia_edt_info);
        pingjia_cbox_zdian = (CheckBox) findViewById(R.id.pingjia_cbox_zdian);
        pingjia_btn_tjiao = (Button) findViewById(R.id.pingjia_btn_tjiao);

        pingjia_btn_tjiao.setOnClickListener(Helper.delayClickLitener(this));

    }


    /**
     * Submits the order id, the checkbox as 1.00 or 0.00, the trimmed text, or the built-in
     * default when it is blank, and the rating as a double, e.g. 4.5 stars gives 4.5.
     */
    public void loaddata() {
        ApisFactory.getApiMAddComment().load(getActivity(), this, "MAddComment", mid,
                pingjia_cbox_zdian.isChecked()
                        ? 1.00 : 0.00,
                pingjia_edt_info.getText().toString().trim().equals("")
                        ? "默认好评" : pingjia_edt_info.getText().toString().trim(),
                (double) pingjia_rbar_pfen.getRating());

    }

    /**
     * On error the screen stays open with the input intact, so the user can submit again.
     */
    public void MAddComment(Son son) {
        if (son.getError() == 0) {
            MRet mRet = (MRet) son.getBuild();
            ShowUtils.showToast(getActivity(), "评价成功");
            // Only handlers registered as "FrgOrderdetails" act on this; their disposeMsg reloads
            // so the rating button disappears.
            Frame.HANDLES.sentAll("FrgOrderdetails", 1001, "");
            getActivity().finish();
        }
    }


    @Override
    public void onClick(View view) {
        if (R.id.pingjia_btn_tjiao == view.getId()) {
            loaddata();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("评价");
    }
}
