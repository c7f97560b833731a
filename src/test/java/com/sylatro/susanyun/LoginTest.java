package com.sylatro.susanyun;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;

import com.daltetia.fx.proto.ApisFactory;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.server.api.base.Msg_Retn;
import com.squareup.wire.Wire;
import com.sylatro.susanyun.frg.FrgIndex;
import com.sylatro.susanyun.frg.FrgMy;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    @Before
    public void loggedOut() {
        // Every test starts logged out. F.isshow is reset so the lost-session test sees it set
        // afresh.
        F.Login("", "");
        F.isshow = false;
    }

    private static FragmentActivity home() {
        return open(FrgIndex.class, IndexAct.class);
    }

    /** Opens the login screen from the home screen, logged out. */
    private static FragmentActivity loginScreen(FragmentActivity home) {
        click(home, R.id.index_imgv_my);
        assertEquals("FrgLogin", nextScreen());
        return startNext();
    }

    /** Types the phone, asks the server for its code and types the code the SMS brought; the reply holds no code. */
    private static void getCode(FragmentActivity login, String phone) {
        type(login, R.id.login_edt_name, phone);
        click(login, R.id.login_btn_hqyzma);
        waitFor(() -> "验证码已发送".equals(toast()));
        // The code field stays empty, so the code can only come from the SMS.
        assertEquals("", text(login, R.id.login_edt_yzma));
        type(login, R.id.login_edt_yzma, server.smsCodeOf(phone));
    }

    /** How many times the app has asked for the screen since the last look; empties the queue. */
    private static int starts(String frg) {
        int n = 0;
        // getNextStartedActivity removes each intent, so the next call counts only newer starts.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (("com.sylatro.susanyun.frg." + frg).equals(i.getStringExtra("className"))) n++;
        }
        return n;
    }

    /** The error code a user call with these credentials gets from the server (0 = accepted). */
    private static int userCall(String userid, String verify) throws Exception {
        // Posts straight to the server with the given credentials, so the result does not depend
        // on the session the app has stored.
        byte[] body = ("userid=" + URLEncoder.encode(userid, "UTF-8") + "&verify=" + URLEncoder.encode(verify, "UTF-8"))
                .getBytes("UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUri() + "/MGetUserInfo").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        }
        Integer code = new Wire().parseFrom(bytes.toByteArray(), Msg_Retn.class).errorCode;
        // An absent errorCode means the call was accepted.
        return code == null ? 0 : code;
    }

    /** Code by SMS, login, the session is kept; the profile button then opens FrgMy. */
    @Test
    public void logInBySmsCode() {
        FragmentActivity home = home();
        FragmentActivity login = loginScreen(home);
        getCode(login, "13800000001");
        click(login, R.id.login_cbox_xyi);
        assertEquals("FrgWebPublic", nextScreen());
        // Ticking the agreement box also asks for the agreement page. That start is taken off the
        // queue so the checks below see only later ones.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        click(login, R.id.login_btn_login);
        waitFor(login::isFinishing);
        assertEquals(server.userIdOf("13800000001"), F.UserId);
        assertFalse(F.Verify.isEmpty());
        assertEquals(F.UserId, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("userid", ""));

        click(home, R.id.index_imgv_my);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FrgMy.class.getName(), next.getComponent().getClassName());
    }

    /** Each check of the login screen stops the call with its message. */
    @Test
    public void loginScreenChecksItsInput() {
        FragmentActivity login = loginScreen(home());
        // Seven digits fail the phone check. The button label stays unchanged, so no countdown
        // started.
        type(login, R.id.login_edt_name, "1380000");
        click(login, R.id.login_btn_hqyzma);
        assertEquals("请输入正确手机号", toast());
        assertEquals("获取验证码", text(login, R.id.login_btn_hqyzma));
        click(login, R.id.login_btn_login);
        assertEquals("请输入正确手机号", toast());
        type(login, R.id.login_edt_name, "13800000002");
        click(login, R.id.login_btn_login);
        assertEquals("请输入验证码", toast());
        type(login, R.id.login_edt_yzma, "123456");
        click(login, R.id.login_btn_login);
        assertEquals("请阅读同意用户协议", toast());
        assertFalse(login.isFinishing());
        // The checks stopped every call, so the server created no user.
        assertNull(server.userIdOf("13800000002"));
    }

    /** A wrong code comes back as the server's error; the user stays logged out. */
    @Test
    public void wrongCodeIsRefused() {
        FragmentActivity login = loginScreen(home());
        getCode(login, "13800000003");
        String code = text(login, R.id.login_edt_yzma);
        // Picks a code that differs from the real one, even when the real one is "000000".
        type(login, R.id.login_edt_yzma, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login_cbox_xyi);
        click(login, R.id.login_btn_login);
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals("", F.UserId);
        assertFalse(login.isFinishing());
    }

    /** A call with a session the server dropped logs out and opens the login screen once. */
    @Test
    public void lostSessionLogsOutAndOpensLoginOnce() {
        String id = login("13800000004");
        server.dropSession(id);
        FragmentActivity home = home();
        click(home, R.id.index_imgv_my);
        FragmentActivity my = startNext();
        // FrgMy's load met the dropped session, logged out and set F.isshow.
        waitFor(() -> F.UserId.isEmpty() && F.isshow);
        Answer again = new Answer();
        ApisFactory.getApiMGetUserInfo().load(my, again, "done");
        // A second failing call still gets the lost-session code, yet the login screen opens only
        // once.
        assertEquals(server.getLostSessionCode(), again.await().getError());
        assertEquals(1, starts("FrgLogin"));
        assertEquals("", F.Verify);
    }

    /** Logging out in the settings clears the login, closes FrgMy and ends the session on the server. */
    @Test
    public void logOut() throws Exception {
        String id = login("13800000005");
        String verify = F.Verify;
        FragmentActivity home = home();
        click(home, R.id.index_imgv_my);
        FragmentActivity my = startNext();
        waitFor(() -> "13800000005".equals(text(my, R.id.my_tv_phone)));
        click(my, R.id.my_tv_setting);
        assertEquals("FrgMoresetting", nextScreen());
        FragmentActivity settings = startNext();
        click(settings, R.id.moresetting_tv_cancle);
        waitFor(settings::isFinishing);
        assertTrue(my.isFinishing());
        assertEquals("", F.UserId);
        // The default "x" tells a stored empty value apart from a missing key. verify is kept as
        // "", not removed.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("verify", "x"));
        // The old verify is refused afterwards, so the session also ended on the server.
        assertEquals(server.getLostSessionCode(), userCall(id, verify));
        // Logging out by hand opens no login screen.
        assertEquals(0, starts("FrgLogin"));
    }
}
