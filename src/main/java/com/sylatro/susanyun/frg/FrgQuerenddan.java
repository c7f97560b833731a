/*
 * Order confirmation screen: it takes the order detail passed in the activity intent, copies its
 * route fields into a fresh submission object and asks the server for the trip price. The user
 * fills in contact, time and remark, and doSubmit validates them and sends the order; MAddOrder
 * then stores the result in rent and opens the payment dialog. That dialog's choices arrive
 * through disposeMsg, which fills payprice, payType and extInfo and requests MToPay. MToPay either
 * finishes the screen or starts an Alipay or WeChat payment. The 1002 message therefore relies on
 * MAddOrder having set rent first.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.framewidget.F;
import com.framewidget.util.ShowUtils;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MOrderPostDetail;
import com.daltetia.fx.proto.MRetAndCoupon;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.dialog.QueRenZhifuDialog;
import com.sylatro.susanyun.dialog.YiKoujiaDialog;
import com.sylatro.susanyun.util.MD5;
import com.sylatro.susanyun.util.PayResult;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FrgQuerenddan extends BaseFrg {

	public TextView querenddan_tv_ewxqiu;// 额外需求查看
	public TextView querenddan_tv_jgmxi;// 价格明细查看
	public EditText querenddan_edt_name;// 联系人
	public EditText querenddan_edt_phone;// 联系人电话
	public TextView querenddan_tv_time;// 用车时间
	public EditText querenddan_tv_ddbzhu;// 订单备注
	/**
	 * Date-time picker; its confirm callback writes the chosen time into querenddan_tv_time, and
	 * doSubmit reads that text as the order time.
	 */
	private DatePickDialog dialog;
	public TextView querenddan_tv_price;// 价格显示
	public TextView querenddan_tv_ykj;// 一口价
	public TextView querenddan_tv_ykj_b;
	public TextView querenddan_tv_price_ykou;// 一口价金额
	public TextView querenddan_tv_ykjia;
	public CheckBox querenddan_cbox_yxian;// 优先该司机
	/**
	 * Starts at 0 as an int default and is set to 1 or 0 by the priority checkbox; doSubmit copies
	 * it into myDriverFirst.
	 */
	private int isYou;
	public CheckBox querenddan_cbox_yyue;// 预约协议
	public TextView querenddan_tv_sfbzhun;// 收费标准
	public Button querenddan_btn_next;// 提交订单
	private YiKoujiaDialog yiKoujiaDialog;
	private QueRenZhifuDialog queRenZhifuDialog;
	/**
	 * Empty until a price arrives; MGetDistancePrice sets it to the server price and disposeMsg
	 * code 1001 may overwrite it, and it is both submitted as oneprice and handed to the payment
	 * dialog.
	 */
	private String payprice = "";
	/**
	 * Null until MAddOrder succeeds; the 1002 branch of disposeMsg reads rent.msg, rent.ownCoupon
	 * and rent.coupon.
	 */
	private MRetAndCoupon rent;
	/**
	 * Stays -1 until a 1002 message arrives; MToPay branches on it, so with -1 a successful MToPay
	 * result does nothing.
	 */
	private double payType = -1;

	IWXAPI msgApi;
	private PayReq req;
	private MOrderPostDetail mOrderPostDetail;
	/**
	 * Built separately from mOrderPostDetail: only the route fields are copied in create, the rest
	 * come from doSubmit and the 1003 message.
	 */
	private MOrderPostDetail mOrderPostDetail_tjiao;// 用以提交的实体类

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_querenddan);
		// The intent must carry a serialized MOrderPostDetail under "detail", because the copy
		// below and loaddata both dereference it.
		mOrderPostDetail = (MOrderPostDetail) getActivity().getIntent().getSerializableExtra("detail");
		initView();
		mOrderPostDetail_tjiao = new MOrderPostDetail();
		// Copies cartype, distance, start and endlist; endlist is assigned by reference, so both
		// objects share the same list.
		mOrderPostDetail_tjiao.cartype = mOrderPostDetail.cartype;
		mOrderPostDetail_tjiao.distance = mOrderPostDetail.distance;
		mOrderPostDetail_tjiao.start = mOrderPostDetail.start;
		mOrderPostDetail_tjiao.endlist = mOrderPostDetail.endlist;
		loaddata();

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {

		querenddan_tv_ewxqiu = (TextView) findViewById(R.id.querenddan_tv_ewxqiu);
		querenddan_tv_ddbzhu = (EditText) findViewById(R.id.querenddan_tv_ddbzhu);

		querenddan_cbox_yxian = (CheckBox) findViewById(R.id.querenddan_cbox_yxian);

		querenddan_tv_time = (TextView) findViewById(R.id.querenddan_tv_time);

		querenddan_edt_name = (EditText) findViewById(R.id.querenddan_edt_name);
		querenddan_edt_phone = (EditText) findViewById(R.id.querenddan_edt_phone);

		querenddan_tv_sfbzhun = (TextView) findViewById(R.id.querenddan_tv_sfbzhun);

		querenddan_cbox_yyue = (CheckBox) findViewById(R.id.querenddan_cbox_yyue);

		querenddan_tv_price = (TextView) findViewById(R.id.querenddan_tv_price);

		querenddan_tv_jgmxi = (TextView) findViewById(R.id.querenddan_tv_jgmxi);

		querenddan_btn_next = (Button) findViewById(R.id.querenddan_btn_next);

		querenddan_tv_ykj = (TextView) findViewById(R.id.querenddan_tv_ykj);
		querenddan_tv_ykj_b = (TextView) findViewById(R.id.querenddan_tv_ykj_b);
		querenddan_tv_price_ykou = (TextView) findViewById(R.id.querenddan_tv_price_ykou);
		querenddan_tv_ykjia = (TextView) findViewById(R.id.querenddan_tv_ykjia);
		// 选择时间
		dialog = new DatePickDialog(getContext());
		dialog.setYearLimt(5);
		dialog.setTitle("选择时间");
		dialog.setType(DateType.TYPE_ALL);
		dialog.setMessageFormat("yyyy-MM-dd HH:mm:ss");
		dialog.setOnChangeLisener(null);
		dialog.setOnSureLisener(new OnSureLisener() {

			@Override
			public void onSure(Date date) {
				querenddan_tv_time.setText(F.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss"));
			}
		});

		// Each clickable view is wrapped by Helper.delayClickLitener around this fragment, so all
		// clicks arrive in onClick, which dispatches by view id.
		querenddan_btn_next.setOnClickListener(Helper.delayClickLitener(this));
		querenddan_tv_time.setOnClickListener(Helper.delayClickLitener(this));
		querenddan_tv_ykjia.setOnClickListener(Helper.delayClickLitener(this));
		querenddan_tv_ewxqiu.setOnClickListener(Helper.delayClickLitener(this));
		querenddan_tv_jgmxi.setOnClickListener(Helper.delayClickLitener(this));

		// Pre-fills the current time in the picker's format, so the order time is never empty even
		// if the picker is never opened.
		querenddan_tv_time.setText(F.getStringByFormat(new Date(), "yyyy-MM-dd HH:mm:ss"));

		yiKoujiaDialog = new YiKoujiaDialog(getActivity(), R.style.MDialog);

		queRenZhifuDialog = new QueRenZhifuDialog(getActivity(), R.style.MDialog);

		querenddan_cbox_yxian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					isYou = 1;
				} else {
					isYou = 0;
				}
			}
		});
		
		// 微信支付
		msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
		// A single PayReq is reused and overwritten by every genPayReq call.
		req = new PayReq();
	}

	// 获取订单金额
	public void loaddata() {
		ApisFactory.getApiMGetDistancePrice().load(getActivity(), this, "MGetDistancePrice", mOrderPostDetail.cartype,
				Double.valueOf(mOrderPostDetail.distance));
	}

	/**
	 * Only on error 0 is the server's msg shown and kept as the price; on failure payprice keeps
	 * its previous value, which may still be empty.
	 */
	public void MGetDistancePrice(Son son) {
		if (son.getError() == 0) {
			MRet ret = (MRet) son.getBuild();
			querenddan_tv_price.setText(ret.msg);
			payprice = ret.msg;// 存储订单金额
		}
	}

	// 提交订单
	public void doSubmit() {
		// Checks run in order and the first failure shows a toast and stops; the phone test is
		// length only, so "12345678901" passes while " 1380000000 " trims to 10 characters and
		// fails.
		if (querenddan_edt_name.getText().toString().trim().equals("")) {
			ShowUtils.showToast(getActivity(), "请输入联系人");
			return;
		}
		if (querenddan_edt_phone.getText().toString().trim().length() != 11) {
			ShowUtils.showToast(getActivity(), "请输入手机号码");
			return;
		}
		if (!querenddan_cbox_yyue.isChecked()) {
			ShowUtils.showToast(getActivity(), "请阅读协议介绍");
			return;
		}
		// Values are read from the views at submit time, so a second submit overwrites the same
		// object with current input.
		mOrderPostDetail_tjiao.info = querenddan_tv_ddbzhu.getText().toString();
		mOrderPostDetail_tjiao.time = querenddan_tv_time.getText().toString();
		mOrderPostDetail_tjiao.myDriverFirst = isYou;
		// This is the server price, the fixed price from message 1001, or an empty string if the
		// price request has not returned yet.
		mOrderPostDetail_tjiao.oneprice = payprice;
		mOrderPostDetail_tjiao.contactuser = querenddan_edt_name.getText().toString().trim();
		mOrderPostDetail_tjiao.contactphone = querenddan_edt_phone.getText().toString().trim();
		ApisFactory.getApiMAddOrder().load(getActivity(), this, "MAddOrder", mOrderPostDetail_tjiao);
	}

	public void MAddOrder(Son son) {
		if (son.getError() == 0) {
			rent = (MRetAndCoupon) son.getBuild();
			// The dialog is shown before setData, so it receives the order result and the price
			// chosen at this moment.
			queRenZhifuDialog.show();
			queRenZhifuDialog.setData(rent, payprice);
		}
	}

	public void MToPay(Son son) {
		if (son.getError() == 0) {
			MRet ret = (MRet) son.getBuild();
			// Types 4 and 8 need no external payment and just close the screen; for type 1 ret.msg
			// is the Alipay order string, for type 2 it is the WeChat prepay id; any other value
			// is ignored.
			if (payType == 4 || payType == 8) {
				ShowUtils.showToast(getActivity(), "下单成功");
				getActivity().finish();
			} else if (payType == 1) {
				payAli(ret.msg);
			} else if (payType == 2) {
				genPayReq(ret.msg);
			}

		}
	}

	// 微信支付
	private void genPayReq(String prepayId) {
		req.appId = "YOUR_WX_APP_ID";
		req.partnerId = "YOUR_WX_PARTNER_ID";
		req.prepayId = prepayId;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = genNonceStr();
		req.timeStamp = String.valueOf(genTimeStamp());
		// The pairs are added in alphabetical key order, and genAppSign concatenates them in list
		// order, so this order is what the signature covers.
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
		req.sign = genAppSign(signParams);
		Log.e("signParams", signParams.toString());
		msgApi.registerApp("YOUR_WX_APP_ID");
		msgApi.sendReq(req);
	}

	private String genNonceStr() {
		Random random = new Random();
		// Nonce is the MD5 digest text of a random integer from 0 to 9999.
		return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
	}

	private long genTimeStamp() {
		// Integer division turns milliseconds into whole seconds, e.g. 1234567 ms becomes 1234.
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Joins pairs as "name=value&", appends "key=" plus the key, then uppercases the MD5 digest;
	 * two pairs a=1 and b=2 give "a=1&b=2&key=..." before hashing.
	 */
	private String genAppSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_WX_API_KEY");
		String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}

	@Override
	public void onClick(View v) {
		// Ids not matched below are ignored.
		if (R.id.querenddan_btn_next == v.getId()) {
			// 提交订单
			doSubmit();
		} else if (R.id.querenddan_tv_time == v.getId()) {
			// 选择时间
			dialog.show();
		} else if (R.id.querenddan_tv_ykjia == v.getId()) {
			yiKoujiaDialog.show();
		} else if (R.id.querenddan_tv_ewxqiu == v.getId()) {
			Helper.startActivity(getActivity(), FrgEwaixuqiu.class, TitleAct.class);
		} else if (R.id.querenddan_tv_jgmxi == v.getId()) {
			Helper.startActivity(getActivity(), FrgWebPublic.class, TitleAct.class, "from", "收费标准");
		}
	}

	/**
	 * Tags the message that the Alipay thread posts back to mHandler.
	 */
	private static final int SDK_PAY_FLAG = 1;

	/**
	 * Created without a Looper argument, so it uses the looper of the thread that builds the
	 * fragment, which lets the result toasts run there rather than on the payment thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// msg.obj is the result map returned by payV2.
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			default:
				break;
			}
		};
	};

	/**
	 * payV2 blocks until the payment flow ends, so it runs on a new thread and hands its result to
	 * mHandler.
	 */
	public void payAli(final String payInfo) {
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(getActivity());
				Map<String, String> result = alipay.payV2(payInfo, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();

	}

	@Override
	public void disposeMsg(int what, Object msg) {
		// Code 1001: non-empty text shows the fixed-price row and becomes the price; empty text
		// hides the row and falls back to the displayed server price.
		if (what == 1001) {
			if (!TextUtils.isEmpty(msg.toString())) {
				querenddan_tv_ykj.setVisibility(View.VISIBLE);
				querenddan_tv_ykj_b.setVisibility(View.VISIBLE);
				querenddan_tv_price_ykou.setVisibility(View.VISIBLE);
				querenddan_tv_price_ykou.setText(msg.toString());
				payprice = msg.toString();// 存储订单金额
			} else {
				querenddan_tv_ykj.setVisibility(View.GONE);
				querenddan_tv_ykj_b.setVisibility(View.GONE);
				querenddan_tv_price_ykou.setVisibility(View.GONE);
				payprice = querenddan_tv_price.getText().toString();// 存储订单金额
			}
		} else if (what == 1002) {// 支付方式
			// Parsed from the message text; non-numeric text makes Double.valueOf throw.
			payType = Double.valueOf(msg.toString());
			// Type 8 only proceeds when ownCoupon is 1, passing that coupon's id; without a coupon
			// it shows a toast and sends no pay request, while other types send an empty coupon
			// id.
			if (payType == 8) {
				if (rent.ownCoupon == 1) {// 有优惠卷
					ApisFactory.getApiMToPay().load(getActivity(), this, "MToPay", rent.msg, rent.coupon.id,
							Double.valueOf(msg.toString()));
				} else {// 无优惠卷
					ShowUtils.showToast(getActivity(), "暂无优惠券");
				}
			} else {
				ApisFactory.getApiMToPay().load(getActivity(), this, "MToPay", rent.msg, "",
						Double.valueOf(msg.toString()));
			}

		} else if (what == 1003) {// 额外需求信息
			// Stored for the next doSubmit; a message after submission does not change an order
			// already sent.
			mOrderPostDetail_tjiao.extInfo = msg.toString();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("确认订单");
	}

}
