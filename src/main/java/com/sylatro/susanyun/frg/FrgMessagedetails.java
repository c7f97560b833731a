/*
 * Shows one notification in full. The id "mid" is read from the intent, the notification is loaded
 * through the MNotify API, and the handler fills the title, time and content views.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MNotify;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.R;

public class FrgMessagedetails extends BaseFrg {
    public TextView messagedetails_tv_title,
            messagedetails_tv_time, messagedetails_tv_info;

    private String mid;

    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_messagedetails);
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        messagedetails_tv_title = (TextView) findViewById(R.id.messagedetails_tv_title);
        messagedetails_tv_time = (TextView) findViewById(R.id.messagedetails_tv_time);
        messagedetails_tv_info = (TextView) findViewById(R.id.messagedetails_tv_info);
    }

    public void loaddata() {
        // The string "MNotify" matches the name of the handler method below, so keep the two in
        // step.
        ApisFactory.getApiMNotify().load(getActivity(), this, "MNotify", mid);
    }

    public void MNotify(Son son) {
        // When the error code is non-zero, the views keep their layout text.
        if (son.getError() == 0) {
            MNotify mNotify = (MNotify) son.getBuild();
            messagedetails_tv_title.setText(mNotify.title);
            messagedetails_tv_time.setText(mNotify.createTime);
            messagedetails_tv_info.setText(mNotify.content);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        super.setActionBar(actionBar, mContext);
        mHeadlayout.setTitle("消息详情");
    }
}
