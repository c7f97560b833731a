/*
 * Shows a recharge screen: a banner carousel and a grid of price cards are filled by two requests
 * started in loaddata, each answered by the method whose name is passed to load. A 1001 message
 * marks a price card and stores its id in cid; the pay button opens ChongZhiDialog once cid is
 * set, and a 1002 message carries the pay type, which is sent with cid to request an order.
 * MRechargeMoney routes the returned msg by payType: 1 runs an Alipay PayTask on a worker thread
 * that reports back through mHandler, 2 builds and signs a WeChat PayReq and sends it through
 * msgApi.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.framewidget.util.ShowUtils;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.banner.CirleCurr;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.common.proto.MRechargePriceList;
import com.daltetia.common.proto.MRet;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.ada.AdaBannerimgv;
import com.sylatro.susanyun.card.CardChongzhiPrice;
import com.sylatro.susanyun.dialog.ChongZhiDialog;
import com.sylatro.susanyun.util.MD5;
import com.sylatro.susanyun.util.PayResult;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FrgChongzhi extends BaseFrg {

	private static final int SDK_PAY_FLAG = 1;

	public CirleCurr chongzhi_imgv_banner;
	public GridView chongzhi_gridv_price;
	public Button chongzhi_btn_zfu;
	private ChongZhiDialog chongZhiDialog;
	private String cid;
	private CardAdapter mCardAdapter;
	private List<Card<?>> mlistCards;
	/**
	 * Pay type from the last 1002 message; it stays -1 until then, and only 1 or 2 lead to a
	 * payment in MRechargeMoney.
	 */
	private double payType = -1;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_chongzhi);
		findVMethod();
		loaddata();
	}

	private void findVMethod() {
		chongzhi_imgv_banner = (CirleCurr) findViewById(R.id.chongzhi_imgv_banner);
		chongzhi_gridv_price = (GridView) findViewById(R.id.chongzhi_gridv_price);
		chongzhi_btn_zfu = (Button) findViewById(R.id.chongzhi_btn_zfu);
		chongzhi_btn_zfu.setOnClickListener(Helper.delayClickLitener(this));
		chongZhiDialog = new ChongZhiDialog(getActivity(), R.style.MDialog);
		LoadingShow = true;
		// Created without an app id; genPayReq registers the id on msgApi just before each
		// sendReq.
		msgApi = WXAPIFactory.createWXAPI(getActivity(),null);
		// One PayReq is reused for every WeChat payment; genPayReq overwrites all of its fields
		// each time.
		req = new PayReq();
	}

	public void loaddata() {
		ApisFactory.getApiMRechargePriceList().load(getActivity(), this, "MRechargePriceList");
		ApisFactory.getApiMFocusList().load(getActivity(), this, "MFocusList",1d);
	}

	public void MFocusList(Son son) {
		MFocusList list = (MFocusList) son.getBuild();
		// Indicator colors are set only when there is at least one banner item, but the adapter is
		// set even for an empty list.
		if (list.list.size() > 0) {
			chongzhi_imgv_banner.setFillColor(getActivity().getResources().getColor(R.color.E1));
			chongzhi_imgv_banner.setPageColor(getActivity().getResources().getColor(R.color.E4));
		}
		AdaBannerimgv ada = new AdaBannerimgv(getActivity(), list.list);
		chongzhi_imgv_banner.setAdapter(ada);
	}

	public void MRechargePriceList(Son son) {
		if (son.getError() == 0) {
			MRechargePriceList list = (MRechargePriceList) son.getBuild();
			// Each successful response replaces the card list and adapter with every card
			// unchecked; cid is not reset here.
			mlistCards = new ArrayList<>();
			for (int i = 0; i < list.list.size(); i++) {
				CardChongzhiPrice cardtag = new CardChongzhiPrice(list.list.get(i));
				cardtag.setCheck(false);
				mlistCards.add(cardtag);
			}
			mCardAdapter = new CardAdapter(getActivity(), mlistCards);
			chongzhi_gridv_price.setAdapter(mCardAdapter);
		}

	}

	public void MRechargeMoney(Son son) {
		if (son.getError() == 0) {
			MRet msg = (MRet) son.getBuild();
			// Example: a 1002 message carrying "2" gives payType 2.0, so msg.msg is used as the
			// WeChat prepay id; with 1.0 the same text is passed to Alipay as the order string.
			if(payType==1)
				payAli(msg.msg);
			else if (payType == 2) {
				genPayReq(msg.msg);
			}
		}
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		if (what == 1001) {
			CardChongzhiPrice cardtag = (CardChongzhiPrice) obj;
			// cid takes this card's id on every 1001 message; only when the card is now checked
			// are the cards with a different id unchecked and the grid redrawn.
			cid = cardtag.getData().id;
			if (cardtag.isCheck()) {
				for (int j = 0; j < mCardAdapter.getCount(); j++) {
					if (!((CardChongzhiPrice) mCardAdapter.getList().get(j)).getData().id.equals(cardtag.getData().id)) {
						((CardChongzhiPrice) mCardAdapter.getList().get(j)).setCheck(false);
					}
				}
				mCardAdapter.notifyDataSetChanged();
			}
		}else if (what==1002){
			// obj is parsed through its string form, so "1" and 1 both give 1.0; a non-numeric
			// value throws NumberFormatException.
			payType= Double.valueOf(obj.toString());
			ApisFactory.getApiMRechargeMoney().load(getActivity(),this,"MRechargeMoney",payType,cid);
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.chongzhi_btn_zfu == v.getId()) {
			// The recharge request in disposeMsg sends cid, so a price must be picked before the
			// pay dialog opens.
			if (cid==null||cid.equals("")) {
				ShowUtils.showToast(getActivity(), "请选择充值金额");
				return;
			}
			chongZhiDialog.show();
		}
	}

	/**
	 * A Handler created with no looper argument runs on the thread that builds the fragment, so
	 * the result Toast is shown there rather than on the payment thread.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG:
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				payResult.getResult();

				String resultStatus = payResult.getResultStatus();
				// resultStatus 为“9000”代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * 支付宝支付业务
	 *
	 */
	public void payAli(final String orderInfo) {
	
		// payV2 runs on the worker thread started below; its result map is wrapped in an
		// SDK_PAY_FLAG message and handed to mHandler.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(getActivity());
				
				// 调用支付接口，获取支付结果
				Map<String, String> result = alipay.payV2(orderInfo,true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	IWXAPI msgApi;
	private PayReq req;

	/**
	 * Fills req with fixed app and merchant ids, the server's prepay id, a fresh nonce and the
	 * current time in seconds, then signs those six fields in the order listed below; changing a
	 * name or the order changes the signature string.
	 */
	private void genPayReq(String paySign) {

		req.appId = "YOUR_WECHAT_APP_ID";
		req.partnerId = "YOUR_WECHAT_MCH_ID";
		req.prepayId = paySign;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = genNonceStr();
		req.timeStamp = String.valueOf(genTimeStamp());

		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

		req.sign = genAppSign(signParams);
		Log.e("signParams", signParams.toString());
		msgApi.registerApp("YOUR_WECHAT_APP_ID");
		msgApi.sendReq(req);
	}

	private String genNonceStr() {
		byte[] bytes = new byte[16];
		new SecureRandom().nextBytes(bytes);
		// 16 random bytes are passed through the MD5 helper so the nonce is text rather than raw
		// bytes.
		return MD5.getMessageDigest(bytes);
	}

	private long genTimeStamp() {
		// Whole seconds, truncated: 1999 ms gives 1.
		return System.currentTimeMillis() / 1000;
	}

	private String genAppSign(List<NameValuePair> params) {
		// Joins each pair as name=value followed by '&' in list order, then appends key= and the
		// API key, hashes with MD5 and upper-cases. Example: [appid=A, noncestr=N] hashes
		// "appid=A&noncestr=N&key=" plus the key.
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_WECHAT_API_KEY");

		String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}

	@Override
	public void setActionBar(ActionBar bar, final Context context) {
		super.setActionBar(bar, context);
		mHeadlayout.setTitle("充值");
	}
}
