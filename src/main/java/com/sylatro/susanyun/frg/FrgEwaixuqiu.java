/*
 * Lists extra-need options from the server as checkable cards. On the confirm button, the msg text
 * of every checked card is joined into one string, broadcast to FrgQuerenddan as message 1003, and
 * the activity closes. A 1001 message only redraws the list.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRetList;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.card.CardEwaixuqiu;

import java.util.ArrayList;
import java.util.List;

public class FrgEwaixuqiu extends BaseFrg {
	public ListView ewaixuqiu_mlistv;
	public Button ewaixuqiu_btn_qding;

	private CardAdapter cardAdapter;
	private List<Card<?>> mCards;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_ewaixuqiu);
		findVMethod();
		loaddata();
	}

	private void findVMethod() {
		ewaixuqiu_mlistv = (ListView) findViewById(R.id.ewaixuqiu_mlistv);
		ewaixuqiu_btn_qding = (Button) findViewById(R.id.ewaixuqiu_btn_qding);
		// Created once here; MExtNeedList appends to it rather than replacing it, and the adapter
		// is built over this same list.
		mCards=new ArrayList<>();
		ewaixuqiu_btn_qding.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		ApisFactory.getApiMExtNeedList().load(getActivity(),this,"MExtNeedList");
	}

	public void MExtNeedList(Son son){
		if (son.getError()==0){
			MRetList list = (MRetList) son.getBuild();
			for (int i = 0; i < list.list.size(); i++) {
				CardEwaixuqiu card=new CardEwaixuqiu(list.list.get(i));
				card.setCheck(false);
				mCards.add(card);
			}
			cardAdapter=new CardAdapter(getActivity(),mCards);
			ewaixuqiu_mlistv.setAdapter(cardAdapter);
		}
	}

	public void doSubmit(){
		StringBuilder sBuilder=new StringBuilder();

		// Example: checked cards with msg A and B give "A,B,", each entry followed by a comma;
		// with nothing checked, or before the list has loaded so cardAdapter is null, the empty
		// string is sent.
		for (int i = 0; cardAdapter != null && i < cardAdapter.getCount(); i++) {
			if (((CardEwaixuqiu) cardAdapter.getList().get(i)).isCheck()){
				sBuilder.append(((CardEwaixuqiu) cardAdapter.getList().get(i)).getData().msg+",");
			}
		}
		Frame.HANDLES.sentAll("FrgQuerenddan",1003,sBuilder.toString());
		getActivity().finish();
	}

	@Override
	public void onClick(View v) {
		if (R.id.ewaixuqiu_btn_qding==v.getId()){
			doSubmit();
		}
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		// Redraws the list so changed check marks are shown.
		if (what==1001){
			cardAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setActionBar(ActionBar bar, final Context context) {
		super.setActionBar(bar, context);
		mHeadlayout.setTitle("额外需求");
	}
}
