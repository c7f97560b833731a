/*
 * Shows the wallet balance, refreshed from the user info call each time the screen resumes,
 * because loaddata runs from onResume rather than from create. Three of the text views open
 * FrgMyyouhquan, FrgMyfapiao and FrgChongzhi, and the action bar's right text opens FrgYuemxi.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.R;

public class FrgMywallet extends BaseFrg {

	/**
	 * Only yhquan, fpiao and czhi get click listeners; price is filled from the user info, and the
	 * two jfen views are bound but not written in this class.
	 */
	public TextView mywallet_tv_price, mywallet_tv_czhi, mywallet_tv_yhquan, mywallet_tv_jfen,
			mywallet_tv_jfen_a, mywallet_tv_fpiao;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_mywallet);
        // There is no loaddata call here, because onResume follows create and performs the first
        // fetch.
        initView();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
		mywallet_tv_price = (TextView) findViewById(R.id.mywallet_tv_price);
		mywallet_tv_czhi = (TextView) findViewById(R.id.mywallet_tv_czhi);
		mywallet_tv_yhquan = (TextView) findViewById(R.id.mywallet_tv_yhquan);
		mywallet_tv_jfen = (TextView) findViewById(R.id.mywallet_tv_jfen);
		mywallet_tv_jfen_a = (TextView) findViewById(R.id.mywallet_tv_jfen_a);
		mywallet_tv_fpiao = (TextView) findViewById(R.id.mywallet_tv_fpiao);

		mywallet_tv_yhquan.setOnClickListener(this);
		mywallet_tv_fpiao.setOnClickListener(this);
		mywallet_tv_czhi.setOnClickListener(this);
    }

    public void loaddata() {
		ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "MGetUserInfo");
    }

	public void MGetUserInfo(Son son){
		if(son.getError()==0){
			MUser rent = (MUser) son.getBuild();
			// money is shown exactly as the server sent it, with no formatting; a non-zero error
			// leaves the previous text in place.
			mywallet_tv_price.setText(rent.money);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Fetching again on each resume updates the balance after the user returns from another
		// screen, such as FrgChongzhi.
		loaddata();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mywallet_tv_yhquan){
			Helper.startActivity(getActivity(), FrgMyyouhquan.class, TitleAct.class);
		} else if (v.getId() == R.id.mywallet_tv_fpiao){
			Helper.startActivity(getActivity(), FrgMyfapiao.class, TitleAct.class);
		} else if (v.getId() == R.id.mywallet_tv_czhi){
			Helper.startActivity(getActivity(), FrgChongzhi.class, TitleAct.class);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("我的钱包");
		mHeadlayout.setRText("余额明细");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getActivity(), FrgYuemxi.class, TitleAct.class);
			}
		});
	}
}
