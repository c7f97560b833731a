package com.mdx.framework;

import android.content.Intent;
import android.os.Looper;

import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MOrderAddress;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.Util;
import com.mdx.framework.utility.handle.MHandler;
import com.sylatro.susanyun.AppTestBase;
import com.sylatro.susanyun.frg.FrgOrderdetails;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The framework's rules the jobs rest on: request numbers, screen extras, messages, cancelled and failed calls. */
public class FrameworkTest extends AppTestBase {

    @Test
    public void numbersGoToTheServerAsPlainText() {
        assertEquals("1", Util.number2String(1.0));
        assertEquals("-1", Util.number2String(-1.0));
        assertEquals("8.5", Util.number2String(8.5));
        assertEquals("", Util.number2String(null));
    }

    @Test
    public void aScreenGetsItsExtrasByTheirTypeEvenFromTheApplication() {
        MOrderAddress info = address("上海市 黄浦区", "外滩", "121.4905,31.2416");
        Helper.startActivity(RuntimeEnvironment.getApplication(), FrgOrderdetails.class, TitleAct.class,
                "mid", "7", "from", 2, "info", info);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TitleAct.class.getName(), i.getComponent().getClassName());
        assertEquals(FrgOrderdetails.class.getName(), i.getStringExtra("className"));
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("7", i.getStringExtra("mid"));
        assertEquals(2, i.getIntExtra("from", 1));
        assertEquals(info, i.getSerializableExtra("info"));
    }

    @Test
    public void aMessageReachesEveryHandlerOfItsTargetAndNoOther() {
        List<Object> got = new ArrayList<Object>();
        MHandler a = handler("FrgIndexSon", got), b = handler("FrgIndexSon", got), other = handler("FrgMy", got);
        Frame.HANDLES.sentAll("FrgIndexSon", 1002, "addr");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        assertEquals("FrgIndexSon 1002 addr", got.get(0));
        Frame.HANDLES.remove(a);
        Frame.HANDLES.sentAll("FrgIndexSon", 1003, "x");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, got.size());
    }

    private static MHandler handler(final String id, final List<Object> got) {
        MHandler h = new MHandler();
        h.setId(id);
        h.setMsglisnener(m -> got.add(id + " " + m.arg1 + " " + m.obj));
        Frame.HANDLES.add(h);
        return h;
    }

    @Test
    public void aCancelledCallerGetsNoAnswerAndAFailedCallAnError() {
        Answer cancelled = new Answer(), kept = new Answer();
        ApisFactory.getApiMCarTypeList().load(RuntimeEnvironment.getApplication(), cancelled, "done");
        ApisFactory.getApiMCarTypeList().load(RuntimeEnvironment.getApplication(), kept, "done");
        ApiManager.Cancel(cancelled);
        kept.await();
        later(500);
        assertNull(cancelled.son);

        System.setProperty("mdx.uri", "http://127.0.0.1:1");
        Answer failed = new Answer();
        ApisFactory.getApiMCarTypeList().load(RuntimeEnvironment.getApplication(), failed, "done");
        Son son = failed.await();
        System.setProperty("mdx.uri", server.getUri());
        assertTrue(son.getError() != 0);
        assertNull(son.getBuild());
        assertEquals("网络连接失败", toast());
    }
}
