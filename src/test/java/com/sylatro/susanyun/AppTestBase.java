package com.sylatro.susanyun;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MOrderAddress;
import com.daltetia.fx.proto.MOrderPostDetail;
import com.daltetia.fx.proto.MRetAndCoupon;
import com.daltetia.fx.proto.ApisFactory;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server for a test class and drives the app's screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, so repeated runs do not clash. The app reads the
        // server's address from the mdx.uri property, so it is set before any screen opens.
        server = StandInServer.start(0);
        System.setProperty("mdx.uri", server.getUri());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so nothing read after this class ends points at a stopped server.
        System.clearProperty("mdx.uri");
    }

    /** Runs the main looper until cond holds; API calls answer on other threads. */
    public static void waitFor(BooleanSupplier cond) {
        // A wall-clock deadline of 15 s. A condition that never holds fails the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first runs what the answering threads have posted to the main looper, before
            // cond is checked. The 20 ms sleep gives those threads time between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the app's clock run on, e.g. past a click guard or a delay. */
    public static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the activity the app last asked for, as Android would. */
    @SuppressWarnings("unchecked")
    public static FragmentActivity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            // The intent's component names the activity class. setup() takes it through create,
            // start and resume.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return (FragmentActivity) Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Opens a screen the way the app does (Helper.startActivity). */
    public static FragmentActivity open(Class<?> frg, Class<?> act, Object... extras) {
        Helper.startActivity(RuntimeEnvironment.getApplication(), frg, act, extras);
        return startNext();
    }

    /** Opens a screen while nothing answers on the server's address, as with no network, and waits for its load to fail. */
    public static FragmentActivity openOffline(Class<?> frg, Class<?> act, Object... extras) throws IOException {
        // Counted before going offline, so only a toast shown by this load ends the wait below.
        int shown = ShadowToast.shownToastCount();
        // Binding port 0 and closing the socket at once leaves a loopback port that nothing
        // listens on, so the load's connection is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("mdx.uri", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            FragmentActivity a = open(frg, act, extras);
            waitFor(() -> ShadowToast.shownToastCount() > shown);
            return a;
        } finally {
            // Restored in finally, so a failed wait still leaves later tests in the class reaching
            // the server.
            System.setProperty("mdx.uri", server.getUri());
        }
    }

    /** The name of the screen the app last asked for, without starting it. */
    public static String nextScreen() {
        // peek leaves the intent queued, so startNext can still start it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (intent == null) return null;
        // Screens opened through Helper carry the fragment's full name in "className". Only its
        // simple name is kept, e.g. "x.frg.FrgLogin" gives "FrgLogin". Otherwise the activity's
        // short class name is given.
        String frg = intent.getStringExtra("className");
        return frg != null ? frg.substring(frg.lastIndexOf('.') + 1) : intent.getComponent().getShortClassName();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T screen(FragmentActivity act) {
        // The first fragment is taken as the screen. This throws if the activity holds none.
        return (T) act.getSupportFragmentManager().getFragments().get(0);
    }

    public static void click(View v) {
        // Advancing 600 ms first gets past the app's guard against quick repeat clicks. The idle
        // afterwards runs what the click posted.
        later(600);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity act, int id) {
        click(act.findViewById(id));
    }

    public static void type(Activity act, int id, String text) {
        ((TextView) act.findViewById(id)).setText(text);
    }

    public static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A caller of the app's APIs that keeps the answer. */
    public static class Answer {
        public Son son;

        public void done(Son son) {
            this.son = son;
        }

        public Son await() {
            waitFor(() -> son != null);
            return son;
        }
    }

    /** Logs a phone in through the app's own API classes and keeps the session as the app does. */
    public static String login(String phone) {
        Answer a = new Answer();
        ApisFactory.getApiMGetMobileMsg().load(RuntimeEnvironment.getApplication(), a, "done", phone, 3.0);
        a.await();
        // The code is read from the server's side, never from the reply to the request.
        String code = server.smsCodeOf(phone);
        Answer b = new Answer();
        ApisFactory.getApiMCodeLogin().load(RuntimeEnvironment.getApplication(), b, "done", phone, code, "android", "");
        MAccount acc = (MAccount) b.await().getBuild();
        // Stored as the app's own login stores it, so later API calls carry this session.
        F.Login(acc.id, acc.verify);
        return acc.id;
    }

    /** The user's data as the server gives it now. */
    public static MUser user() {
        Answer a = new Answer();
        ApisFactory.getApiMGetUserInfo().load(RuntimeEnvironment.getApplication(), a, "done");
        return (MUser) a.await().getBuild();
    }

    public static MOrderAddress address(String start, String detail, String lngLat) {
        MOrderAddress m = new MOrderAddress();
        m.start = start;
        m.startdetail = detail;
        // Holds "lng,lat", as in placeOrder's "121.4998,31.2397".
        m.startlat = lngLat;
        return m;
    }

    /** Places an order (小面包车, km long, from start to 外滩) as FrgQuerenddan does; gives its id. */
    public static String placeOrder(String km, String start) {
        MOrderPostDetail d = new MOrderPostDetail();
        d.start = address(start, "东方明珠", "121.4998,31.2397");
        d.endlist = Collections.singletonList(address("上海市 黄浦区", "外滩", "121.4905,31.2416"));
        d.distance = km;
        d.cartype = "1";
        d.info = "轻拿轻放";
        d.contactuser = "张三";
        d.contactphone = "13912345678";
        Answer a = new Answer();
        ApisFactory.getApiMAddOrder().load(RuntimeEnvironment.getApplication(), a, "done", d);
        // The new order's id comes back in msg.
        return ((MRetAndCoupon) a.await().getBuild()).msg;
    }

    public static View byText(View v, String text) {
        // Depth first. The first match in child order wins, and null is returned if none matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static String rowText(ListView list, int row, int id) {
        // getChildAt counts only rows laid out on screen, so row is relative to the first visible
        // row.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
