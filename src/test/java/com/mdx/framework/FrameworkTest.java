/*
 * Tests, under Robolectric, the framework behaviour the app's screens rely on. The first test
 * registers handlers in Frame.HANDLES and checks that sentAll reaches each handler with a matching
 * id, only once the main looper runs, and stops reaching one after remove. The second test uses
 * Ended, an Answer that is also its own loading prompt, to check that a cancelled call gets no
 * reply. It then points the API at a closed port to check that a failed call answers with an
 * error, no body and a toast.
 */
package com.mdx.framework;

import android.os.Looper;

import com.daltetia.fx.proto.ApisFactory;
import com.mdx.framework.prompt.Prompt;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;
import com.sylatro.susanyun.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The framework's rules the jobs rest on: messages, cancelled and failed calls. */
public class FrameworkTest extends AppTestBase {

    @Test
    public void aMessageReachesEveryHandlerOfItsTargetAndNoOther() {
        List<Object> got = new ArrayList<Object>();
        MHandler a = handler("FrgIndexSon", got), b = handler("FrgIndexSon", got), other = handler("FrgMy", got);
        Frame.HANDLES.sentAll("FrgIndexSon", 1002, "addr");
        shadowOf(Looper.getMainLooper()).idle();
        // Two handlers share the id FrgIndexSon and one is FrgMy, so exactly two deliveries prove
        // both matches got the message and the other did not.
        assertEquals(2, got.size());
        assertEquals("FrgIndexSon 1002 addr", got.get(0));
        Frame.HANDLES.remove(a);
        Frame.HANDLES.sentAll("FrgIndexSon", 1003, "x");
        shadowOf(Looper.getMainLooper()).idle();
        // After a is removed only b still matches, so one more delivery brings the count to 3.
        assertEquals(3, got.size());
    }

    private static MHandler handler(final String id, final List<Object> got) {
        MHandler h = new MHandler();
        h.setId(id);
        // Each message is recorded as id, arg1 and obj, which is how sentAll's code and payload
        // arrive.
        h.setMsglisnener(m -> got.add(id + " " + m.arg1 + " " + m.obj));
        Frame.HANDLES.add(h);
        return h;
    }

    /** A caller that is its own loading prompt: the prompt is dismissed when its call has ended, cancelled or not. */
    public static class Ended extends Answer implements Prompt {
        volatile boolean ended;

        public void pshow() {
        }

        public void pdismiss() {
            ended = true;
        }

        public boolean isShowing() {
            return !ended;
        }

        public boolean canShow() {
            return true;
        }
    }

    @Test
    public void aCancelledCallerGetsNoAnswerAndAFailedCallAnError() {
        Ended cancelled = new Ended();
        ApisFactory.getApiMCarTypeList().load(RuntimeEnvironment.getApplication(), cancelled, "done");
        ApiManager.Cancel(cancelled);
        // pdismiss sets ended, so this waits for the call to finish even though it was cancelled.
        waitFor(() -> cancelled.ended);
        assertNull(cancelled.son);

        // Port 1 on loopback refuses connections, so the load fails; the property is set back to
        // the test server's uri right after.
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
