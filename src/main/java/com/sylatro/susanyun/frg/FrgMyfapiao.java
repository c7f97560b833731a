/*
 * Lists the user's uninvoiced orders, lets the user tick cards one by one or all at once, and
 * sends the ticked total and ids to FrgKaijfpiao. The select-all checkbox pushes its state into
 * every CardMyfapiao. Message tag 1001 pulls the state back, so the box is checked only when every
 * card is ticked, and tag 1002 reloads the list. doNext runs on the button click and reads the
 * same adapter list that the checkbox writes.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.framewidget.util.ShowUtils;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.card.CardMyfapiao;
import com.sylatro.susanyun.dataformat.DfMyfapiao;

public class FrgMyfapiao extends BaseFrg {
	public MPageListView myfapiao_mlistv;
	public RelativeLayout myfapiao_relayout_bottom;
	public CheckBox myfapiao_cbox_all;
    public Button myfapiao_btn_kpiao;
	/**
	 * Recomputed on tag 1001; it is true when every card is ticked, which includes an empty list.
	 */
	private boolean isCheck = true;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_myfapiao);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        myfapiao_mlistv = (MPageListView) findViewById(R.id.myfapiao_mlistv);
        myfapiao_relayout_bottom = (RelativeLayout) findViewById(R.id.myfapiao_relayout_bottom);
        myfapiao_cbox_all = (CheckBox) findViewById(R.id.myfapiao_cbox_all);
        myfapiao_btn_kpiao = (Button) findViewById(R.id.myfapiao_btn_kpiao);
		myfapiao_btn_kpiao.setOnClickListener(Helper.delayClickLitener(this));
		checkAll();
    }

    public void loaddata() {
		myfapiao_mlistv.setDataFormat(new DfMyfapiao());
		myfapiao_mlistv.setApiUpdate(ApisFactory.getApiMMyUnInvoiceOrderList().set());

		myfapiao_mlistv.reload();
    }

	public void checkAll(){
		myfapiao_cbox_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Walks the adapter's count and sets each card's check flag, then a single
				// notifyDataSetChanged redraws them.
				for (int i = 0; i < ((CardAdapter)myfapiao_mlistv.getListAdapter()).getCount(); i++) {
					((CardMyfapiao)((CardAdapter)myfapiao_mlistv.getListAdapter()).getList().get(i)).setCheck(isChecked);
				}
				((CardAdapter)myfapiao_mlistv.getListAdapter()).notifyDataSetChanged();
			}
		});
	}

	public void doNext(){
		StringBuilder orderId = new StringBuilder();
		double price = 0;//发票金额
		for (int i = 0; i < ((CardAdapter)myfapiao_mlistv.getListAdapter()).getCount(); i++) {
			if (((CardMyfapiao)((CardAdapter)myfapiao_mlistv.getListAdapter()).getList().get(i)).isCheck()) {
				// Double.valueOf throws NumberFormatException if a ticked card's price is not a
				// number. Example: ticked cards with price "12.5" (id 3) and "7.5" (id 9) give
				// price 20.0 and orderId "3,9,", with the trailing comma kept.
				price += Double.valueOf(((CardMyfapiao)((CardAdapter)myfapiao_mlistv.getListAdapter()).getList().get(i)).getData().price);
				orderId.append(((CardMyfapiao)((CardAdapter)myfapiao_mlistv.getListAdapter()).getList().get(i)).getData().id + ",");
			}
		}
		// This branch is also reached when the ticked prices add up to exactly zero, not only when
		// nothing is ticked.
		if (price == 0){
			ShowUtils.showToast(getActivity(), "请选择开票项目");
			return;
		}
		Helper.startActivity(getActivity(), FrgKaijfpiao.class, TitleAct.class, "price", com.sylatro.susanyun.F.go2Wei(price), "mid",orderId.toString());
	}

	@Override
	public void disposeMsg(int tag, Object data) {
		if (tag == 1001){
			isCheck = true;
			for (int i = 0; i < ((CardAdapter)myfapiao_mlistv.getListAdapter()).getCount(); i++) {
				if (!((CardMyfapiao)((CardAdapter)myfapiao_mlistv.getListAdapter()).getList().get(i)).isCheck()){
					isCheck = false;
					break;
				}
			}
			// The listener is removed before setChecked so the change does not fire
			// onCheckedChanged and overwrite every card's flag; checkAll then puts the listener
			// back.
			myfapiao_cbox_all.setOnCheckedChangeListener(null);
			myfapiao_cbox_all.setChecked(isCheck);
			checkAll();
		}else if (tag == 1002){
			loaddata();
		}

	}

	@Override
	public void onClick(View v) {
		if(R.id.myfapiao_btn_kpiao == v.getId()){
			doNext();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context mContext) {
		super.setActionBar(actionBar, mContext);
		mHeadlayout.setTitle("我的发票");
	}
}
