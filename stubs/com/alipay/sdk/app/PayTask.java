// Stand-in for the Alipay SDK class com.alipay.sdk.app.PayTask (billing): no Alipay here, so every payment
// answers unpaid ("6001") unless a test has called PayTask.setPaidForTest(true).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: true makes payV2 answer paid ("9000") until set back to false. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * No payment screen opens and isShowPayLoading is ignored, unlike the real SDK.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo == null || orderInfo.length() == 0) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "订单信息为空");
        } else if (paidForTest) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
