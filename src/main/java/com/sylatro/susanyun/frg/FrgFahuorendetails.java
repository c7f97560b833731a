/*
 * Collects extra contact text for an address handed over by the starting intent, sends it back as
 * a message, then closes. create reads the extras "from", "info" and "pid" and shows the address.
 * On submit, the screen either just finishes, when all three inputs are blank, or builds a new
 * MOrderAddress and sends it with a code chosen by from and pid. FrgIndexSon.disposeMsg handles
 * codes 1002, 1003 and 1004.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fx.proto.MOrderAddress;
import com.sylatro.susanyun.R;

public class FrgFahuorendetails extends BaseFrg {
    public ImageView fahuoren_imgv_dzhi;
    public TextView fahuoren_tv_address_a;
    public TextView fahuoren_tv_address_b;
    public EditText fahuoren_tv_lceng;
    public EditText fahuoren_tv_name;
    public EditText fahuoren_tv_phone;
    public Button fahuoren_btn_tjiao;
    /**
     * Starts at 1 and is replaced by the intent's "from" extra. The values 1 and 2 pick the
     * message sent on submit, and any value other than 1 shows the second title.
     */
    private int from = 1;
    private String pid = "";

    private MOrderAddress mOrderAddress;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fahuorendetails);
        from = getActivity().getIntent().getIntExtra("from", 1);
        mOrderAddress = (MOrderAddress) getActivity().getIntent().getSerializableExtra("info");
        // getStringExtra gives null when the extra is absent, replacing the "" default, which is
        // why onClick tests pid for null as well as for empty.
        pid = getActivity().getIntent().getStringExtra("pid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        fahuoren_imgv_dzhi = (ImageView) findViewById(R.id.fahuoren_imgv_dzhi);
        fahuoren_tv_address_a = (TextView) findViewById(R.id.fahuoren_tv_address_a);
        fahuoren_tv_address_b = (TextView) findViewById(R.id.fahuoren_tv_address_b);
        fahuoren_tv_lceng = (EditText) findViewById(R.id.fahuoren_tv_lceng);
        fahuoren_tv_name = (EditText) findViewById(R.id.fahuoren_tv_name);
        fahuoren_tv_phone = (EditText) findViewById(R.id.fahuoren_tv_phone);
        fahuoren_btn_tjiao = (Button) findViewById(R.id.fahuoren_btn_tjiao);
        fahuoren_btn_tjiao.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // Without an "info" extra, both address lines keep their layout text.
        if (mOrderAddress != null) {
            fahuoren_tv_address_a.setText(mOrderAddress.start);
            fahuoren_tv_address_b.setText(mOrderAddress.startdetail);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.fahuoren_btn_tjiao == v.getId()) {
            // All three inputs blank means nothing was added, so the screen closes without sending
            // anything.
            if (fahuoren_tv_lceng.getText().toString().trim().equals("")
                    && fahuoren_tv_name.getText().toString().trim().equals("")
                    && fahuoren_tv_phone.getText().toString().equals("")) {
                getActivity().finish();
            } else {
                MOrderAddress mOrderAddressn = new MOrderAddress();
                mOrderAddressn.start = mOrderAddress.start;
                mOrderAddressn.startlat = mOrderAddress.startlat;
                // Joins the parts with single spaces and keeps empty ones, so detail "Gate 4",
                // floor "2", a blank name and phone "555" give "Gate 4 2  555".
                mOrderAddressn.startdetail = mOrderAddress.startdetail + " " + fahuoren_tv_lceng.getText().toString().trim() + " " + fahuoren_tv_name.getText().toString().trim() + " " + fahuoren_tv_phone.getText().toString().trim();
                // From 1 sends the address as start code 1002. From 2 sends a destination: code
                // 1004 with pid as its id when pid is set, so the added row with that id is
                // updated, otherwise code 1003 for the main destination. Every branch also sends
                // 1002 with an empty payload to FrgMapaddress.
                if (from == 1) {
                    Frame.HANDLES.sentAll("FrgMapaddress", 1002, "");
                    Frame.HANDLES.sentAll("FrgIndexSon", 1002, mOrderAddressn);
                } else if (from == 2) {
                    if (pid != null && !pid.equals("")) {
                        mOrderAddressn.id = pid;
                        Frame.HANDLES.sentAll("FrgMapaddress", 1002, "");
                        Frame.HANDLES.sentAll("FrgIndexSon", 1004, mOrderAddressn);
                    } else {
                        Frame.HANDLES.sentAll("FrgMapaddress", 1002, "");
                        Frame.HANDLES.sentAll("FrgIndexSon", 1003, mOrderAddressn);
                    }
                }
                // Reached for every from value, so a value other than 1 or 2 closes the screen
                // without sending anything.
                getActivity().finish();
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        super.setActionBar(actionBar, mContext);
        if (from == 1) {
            mHeadlayout.setTitle("发货人信息");
        } else {
            mHeadlayout.setTitle("收货人信息");
        }
    }

}
