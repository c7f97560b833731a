// Stand-in for the WeChat SDK (libammsdk) class com.tencent.mm.sdk.openapi.WXAPIFactory (billing): there is no
// WeChat app to hand requests to, so registerApp and sendReq answer false; sent requests are recorded for
// tests, and no payment is ever reported.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WXAPIFactory {

    private static final List<BaseReq> sentRequests = Collections.synchronizedList(new ArrayList<BaseReq>());

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(appId);
    }

    /** For tests only: every request passed to sendReq, oldest first. */
    public static List<BaseReq> getSentRequestsForTest() {
        synchronized (sentRequests) {
            return new ArrayList<>(sentRequests);
        }
    }

    /** For tests only: forgets the recorded requests. */
    public static void clearSentRequestsForTest() {
        sentRequests.clear();
    }

    private static final class Api implements IWXAPI {
        private String appId;

        Api(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            sentRequests.add(req);
            return false;
        }
    }
}
