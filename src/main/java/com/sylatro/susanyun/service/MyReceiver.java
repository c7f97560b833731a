/*
 * Handles JPush broadcasts by action: it logs every intent with its extras, stores the type and id
 * of each custom message, and opens order details when a notification is tapped. The two steps
 * share F.msginfo, keyed by message id. processCustomMessage fills it on MESSAGE_RECEIVED and
 * openNotification reads it on NOTIFICATION_OPENED, so a tapped notification only leads somewhere
 * if a custom message with the same id arrived first.
 */
package com.sylatro.susanyun.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.frg.FrgOrderdetails;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";

	/**
	 * Exceptions from any branch, including those caused by a null extras bundle, end in the catch
	 * and the broadcast goes no further.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Bundle bundle = intent.getExtras();
			Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
				processCustomMessage(context, bundle);

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
				openNotification(context, bundle);

			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

			} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// A missing CONNECTION_CHANGE extra is read as not connected.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Logger.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){

		}

	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Builds one line per extra. NOTIFICATION_ID and CONNECTION_CHANGE are read with their
		// typed getters, EXTRA is expanded from JSON, and every other key uses its plain value. An
		// EXTRA of {"type":"1","id":"7"} yields two lines: key:cn.jpush.android.EXTRA, value:
		// [type - 1], and the same with [id - 7].
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// An empty EXTRA is skipped with an info log; unparsable JSON only logs an error,
				// and the other keys still print.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Logger.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Logger.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}

	// opens the order details for the message stored by processCustomMessage
	private void openNotification(Context context, Bundle bundle){
        try{
            String id = "";
            String type = "";
            // Scans every stored message id for the one in MSG_ID; with no match, id and type stay
            // empty and nothing opens.
            for (int index : F.msginfo.keySet()) {
                if(index==bundle.getInt("cn.jpush.android.MSG_ID")){
                    id = F.msginfo.get(index).get("id");
                    type = F.msginfo.get(index).get("type");
                }
            }
            // Only type 1 opens FrgOrderdetails, passing the stored id under mid and starting from
            // Frame.CONTEXT instead of the receiver's context.
            if (type.equals("1")) {
                Helper.startActivity(Frame.CONTEXT, FrgOrderdetails.class, TitleAct.class, "mid", id);
            }
        }catch(Exception exception){
            exception.printStackTrace();
        }

	}

	// remembers type and id of a custom message by its message id
	private void processCustomMessage(Context context, Bundle bundle) {
		String message = bundle.getString("cn.jpush.android.MESSAGE");
		String extra = bundle.getString("cn.jpush.android.EXTRA");
		// Both type and id must be in the EXTRA JSON; if either is missing, getString throws, the
		// exception is printed and nothing is stored. A repeated MSG_ID replaces the earlier
		// entry.
		if(!ExampleUtil.isEmpty(extra)){
			try {
				JSONObject extraJson = new JSONObject(extra);
				Map<String, String> dict = new HashMap<String, String>();
				if (null != extraJson) {
					dict.put("type",extraJson.getString("type"));
					dict.put("id",extraJson.getString("id"));
					F.msginfo.put(bundle.getInt("cn.jpush.android.MSG_ID"),dict);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}
}
