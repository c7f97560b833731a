package com.mdx.framework.server.api;

import android.os.Looper;

import com.daltetia.common.proto.MCarTypeList;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.AppTestBase;
import com.sylatro.susanyun.F;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class ApiManagerTest extends AppTestBase {

    public static class Caller {
        Son son;
        Looper looper;

        public void MCarTypeList(Son son) {
            this.son = son;
            looper = Looper.myLooper();
        }

        public void MGetUserInfo(Son son) {
            this.son = son;
        }
    }

    @Test
    public void aRequestReachesTheServerAndItsReplyTheCallerOnTheMainThread() {
        Caller c = new Caller();
        ApisFactory.getApiMCarTypeList().load(RuntimeEnvironment.getApplication(), c, "MCarTypeList");
        waitFor(() -> c.son != null);
        assertSame(Looper.getMainLooper(), c.looper);
        assertEquals(0, c.son.getError());
        MCarTypeList list = (MCarTypeList) c.son.getBuild();
        assertEquals(4, list.list.size());
        assertEquals("小面包车", list.list.get(0).title);
        assertEquals("中货车", list.list.get(3).title);
    }

    @Test
    public void aUserCallWithAWrongVerifyComesBackAsALostSession() {
        String id = login("13800000001");
        F.Verify = "wrong";
        Caller c = new Caller();
        ApisFactory.getApiMGetUserInfo().load(RuntimeEnvironment.getApplication(), c, "MGetUserInfo");
        waitFor(() -> c.son != null);
        assertEquals(99, c.son.getError());
        assertEquals("登录已失效,请重新登录", c.son.msg);
    }
}
