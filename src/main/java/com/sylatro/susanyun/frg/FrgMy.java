/*
 * Shows a profile screen: after the layout is set, it binds its views, fetches the user's info and
 * fills in the head image and phone text when the call returns without error. A single click
 * handler serves every bound clickable view and opens a separate screen under TitleAct for most of
 * them. my_tv_bg and message tag 1001 close the activity, and tag 1002 fetches the user info
 * again.
 */
package com.sylatro.susanyun.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.R;

public class FrgMy extends MActivity implements View.OnClickListener{

	public MImageView my_mimgv_head;
	public TextView my_tv_phone, my_tv_ddjlu, my_tv_wdqbao, my_tv_wdxxi, my_tv_yqyjiang, my_tv_wdsji, my_tv_kfzxin, my_tv_setting, my_tv_bg;
    /**
     * Holds the last user returned without error; stays null until the first such response.
     */
    private MUser rent;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
		my_mimgv_head = (MImageView) findViewById(R.id.my_mimgv_head);
		my_tv_phone = (TextView) findViewById(R.id.my_tv_phone);
		my_tv_ddjlu = (TextView) findViewById(R.id.my_tv_ddjlu);
		my_tv_wdqbao = (TextView) findViewById(R.id.my_tv_wdqbao);
		my_tv_wdxxi = (TextView) findViewById(R.id.my_tv_wdxxi);
		my_tv_yqyjiang = (TextView) findViewById(R.id.my_tv_yqyjiang);
		my_tv_wdsji = (TextView) findViewById(R.id.my_tv_wdsji);
		my_tv_kfzxin = (TextView) findViewById(R.id.my_tv_kfzxin);
		my_tv_setting = (TextView) findViewById(R.id.my_tv_setting);
		my_tv_bg = (TextView) findViewById(R.id.my_tv_bg);

		// A value of 150 out of 255 leaves the background about 59% opaque.
		my_tv_bg.getBackground().setAlpha(150);//0~255透明度值
		my_mimgv_head.setCircle(true);
		// All nine clickable views share this activity as their listener, so onClick tells them
		// apart by view id.
		my_mimgv_head.setOnClickListener(this);
		my_tv_ddjlu.setOnClickListener(this);
		my_tv_wdqbao.setOnClickListener(this);
		my_tv_wdxxi.setOnClickListener(this);
		my_tv_yqyjiang.setOnClickListener(this);
		my_tv_wdsji.setOnClickListener(this);
		my_tv_kfzxin.setOnClickListener(this);
		my_tv_setting.setOnClickListener(this);
		my_tv_bg.setOnClickListener(this);
    }

    public void loaddata() {
		// The string matches the name of MGetUserInfo below, which receives the response as a Son.
		ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "MGetUserInfo");
    }

	public void MGetUserInfo(Son son){
		// Any non-zero error leaves the head image and phone text as they were.
		if(son.getError()==0){
			rent = (MUser) son.getBuild();
			my_mimgv_head.setObj(rent.headImg);
			my_tv_phone.setText(rent.phone);
		}
	}

    @Override
    public void disposeMsg(int tag, Object data) {
		if (tag == 1001){
			getActivity().finish();
		} else if (tag == 1002){
			loaddata();
		}

    }

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.my_tv_ddjlu){
			Helper.startActivity(getActivity(), FrgOrderlist.class, TitleAct.class);
		} else if (v.getId() == R.id.my_tv_wdqbao){
			Helper.startActivity(getActivity(), FrgMywallet.class, TitleAct.class);
		} else if (v.getId() == R.id.my_tv_wdxxi){
			Helper.startActivity(getActivity(), FrgMymessage.class, TitleAct.class);
		} else if (v.getId() == R.id.my_tv_yqyjiang){
			Helper.startActivity(getActivity(), FrgYaoqing.class, TitleAct.class);
		} else if (v.getId() == R.id.my_tv_wdsji){
			Helper.startActivity(getActivity(), FrgMysiji.class, TitleAct.class);
		} else if (v.getId() == R.id.my_tv_kfzxin){
			// Unlike the other targets, FrgWebPublic also receives the extra pair from → 客服中心.
			Helper.startActivity(getActivity(), FrgWebPublic.class, TitleAct.class, "from", "客服中心");
		} else if (v.getId() == R.id.my_tv_setting){
			Helper.startActivity(getActivity(), FrgMoresetting.class, TitleAct.class);
		} else if (v.getId() == R.id.my_tv_bg){
			getActivity().finish();
		} else if (v.getId() == R.id.my_mimgv_head){
			Helper.startActivity(getActivity(), FrgEditinfo.class, TitleAct.class);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passes slide_out_right as the enter animation and slide_in_left as the exit animation,
		// following overridePendingTransition's argument order.
		getActivity().overridePendingTransition(android.R.anim.slide_out_right, android.R.anim.slide_in_left);
	}
}
