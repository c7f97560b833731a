/*
 * Robolectric tests of the profile menu FrgMy and the screens it opens: edit info, messages, my
 * drivers, invite and settings. Each test logs in with its own phone number, builds FrgMy, clicks
 * views by id and uses waitFor until server answers reach the screen, then checks texts, toasts,
 * started screens and the saved user returned by user(). A click that opens a screen is followed
 * by nextScreen for the screen's name, or by startNext for the built activity. Dialogs are taken
 * as the latest one Robolectric recorded, so each lookup must come right after the click that
 * shows it. Some tests first put data on the server, either through server calls or through
 * ApisFactory requests awaited with Answer.
 */
package com.sylatro.susanyun;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.common.proto.MSysParams;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MOrderAddress;
import com.daltetia.fx.proto.MOrderPostDetail;
import com.daltetia.fx.proto.MRetAndCoupon;
import com.sylatro.susanyun.frg.FrgMy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {

    /** Types into the edit dialog a row opened and confirms it. */
    static void editRow(Activity act, int row, String value) {
        click(act, row);
        // The dialog is whichever AlertDialog was shown last, so the row click must show one. If
        // the click shows none, the dialog from an earlier editRow call would be typed into and
        // confirmed again.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) d.findViewById(R.id.editinfo_edt_title)).setText(value);
        // The positive button confirms the typed value; the row's text is checked by the caller
        // afterwards.
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * True only for a BitmapDrawable whose bitmap width equals size; height is not checked. This
     * tells a decoded photo apart from a placeholder drawable: the same 800-wide photo is expected
     * at 640 in the editor and at 480 in the menu.
     */
    static boolean showsBitmap(ImageView v, int size) {
        return v.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth() == size;
    }

    /** The profile menu shows the phone; each row opens its screen; the background closes it. */
    @Test
    public void theProfileMenuShowsThePhoneAndEachRowOpensItsScreen() {
        login("13800011101");
        FrgMy my = Robolectric.buildActivity(FrgMy.class).setup().get();
        waitFor(() -> text(my, R.id.my_tv_phone).equals("13800011101"));
        // rows and screens are parallel by index, so a new row needs its screen name at the same
        // index. Index 5 is the service-centre row, which is the only one checked for its "from"
        // extra.
        int[] rows = {R.id.my_tv_ddjlu, R.id.my_tv_wdqbao, R.id.my_tv_wdxxi, R.id.my_tv_yqyjiang, R.id.my_tv_wdsji,
                R.id.my_tv_kfzxin, R.id.my_tv_setting, R.id.my_mimgv_head};
        String[] screens = {"FrgOrderlist", "FrgMywallet", "FrgMymessage", "FrgYaoqing", "FrgMysiji", "FrgWebPublic",
                "FrgMoresetting", "FrgEditinfo"};
        for (int i = 0; i < rows.length; i++) {
            click(my, rows[i]);
            assertEquals(screens[i], nextScreen());
            // getNextStartedActivity takes the intent off Robolectric's queue, so the next pass of
            // the loop sees the intent started by its own click.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i == 5) assertEquals("客服中心", next.getStringExtra("from"));
        }
        click(my, R.id.my_tv_bg);
        assertTrue(my.isFinishing());
    }

    /** Edit info: name, sex and industry through the dialog, a photo from the gallery, "完成" saves and FrgMy shows it. */
    @Test
    public void editInfoUploadsThePhotoSavesTheDataAndTheMenuShowsIt() throws Exception {
        login("13800011102");
        FrgMy my = Robolectric.buildActivity(FrgMy.class).setup().get();
        waitFor(() -> text(my, R.id.my_tv_phone).equals("13800011102"));
        click(my, R.id.my_mimgv_head);
        FragmentActivity edit = startNext();
        // The phone text shows that the user has loaded. The expected default name pairs 用户 with
        // the phone's last four digits, 1102.
        waitFor(() -> text(edit, R.id.personinfo_tvphone).equals("13800011102"));
        assertEquals("用户1102", text(edit, R.id.personinfo_tvname));

        editRow(edit, R.id.personinfo_relayoutname, "李四");
        // Sex is not shown on this screen; it is checked only in the saved user further down.
        editRow(edit, R.id.personinfo_relayoutsex, "男");
        editRow(edit, R.id.personinfo_relayouthye, "物流");
        assertEquals("李四", text(edit, R.id.personinfo_tvname));
        assertEquals("物流", text(edit, R.id.personinfo_tvhye));

        // An 800×600 orange JPEG in a temp file stands for the picture picked from the gallery.
        File photo = File.createTempFile("head", ".jpg");
        BufferedImage img = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(Color.ORANGE);
        g.fillRect(0, 0, 800, 600);
        ImageIO.write(img, "jpg", photo);
        click(edit, R.id.personinfo_mimagev);
        Dialog pop = ShadowDialog.getLatestDialog();
        byText(pop.getWindow().getDecorView(), "从相册选择").performClick();
        // The photo popup must have launched a pick for result. receiveResult then hands the file
        // Uri back with RESULT_OK, as the gallery would.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImageView head = (ImageView) edit.findViewById(R.id.personinfo_mimagev);
        waitFor(() -> showsBitmap(head, 640));

        // "完成" is found by its text rather than by id. It submits all the fields; success shows
        // 提交成功 and finishes the editor.
        click(byText(edit.getWindow().getDecorView(), "完成"));
        waitFor(() -> "提交成功".equals(toast()));
        assertTrue(edit.isFinishing());
        MUser u = user();
        assertEquals("李四", u.nickName);
        assertEquals("男", u.sex);
        assertEquals("物流", u.industry);
        // The head image must now be a URL on the test server under /upload/; the message argument
        // prints the actual value if the check fails.
        assertTrue(u.headImg, u.headImg.startsWith(server.getUri() + "/upload/"));
        // The FrgMy built at the start is still alive and must pick up the new head, 480 wide.
        waitFor(() -> showsBitmap((ImageView) my.findViewById(R.id.my_mimgv_head), 480));
    }

    /** Messages the server wrote on orders placed and cancelled, ten at a time; a row opens its details. */
    @Test
    public void messagesListTenAtATimeAndARowOpensItsDetails() {
        login("13800011103");
        // Eleven orders are placed in total and the last one is cancelled, which should give 12
        // messages: 11 for placing and 1 for cancelling.
        for (int i = 0; i < 10; i++) placeOrder("3", "上海市 浦东新区");
        Answer cancel = new Answer();
        ApisFactory.getApiMEditOrder().load(RuntimeEnvironment.getApplication(), cancel, "done", placeOrder("3", "上海市 浦东新区"), -1.0);
        assertEquals(0, cancel.await().getError());

        FrgMy my = Robolectric.buildActivity(FrgMy.class).setup().get();
        click(my, R.id.my_tv_wdxxi);
        FragmentActivity msgs = startNext();
        ListView list = (ListView) msgs.findViewById(R.id.mymessage_mlistv);
        // The first page holds 10 messages. Selecting row 9 scrolls to the end, which loads the
        // remaining 2 and brings the count to 12.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        list.setSelection(9);
        waitFor(() -> list.getAdapter().getCount() == 12);
        list.setSelection(0);
        later(100);
        // Newest first: the cancellation is row 0 and the eleventh order's 下单成功 is row 1.
        assertEquals("订单已取消", rowText(list, 0, R.id.mymessage_tv_title));
        assertEquals("下单成功", rowText(list, 1, R.id.mymessage_tv_title));

        // getChildAt(0) is the first visible child, which is row 0 after setSelection(0).
        click(list.getChildAt(0));
        assertEquals("FrgMessagedetails", nextScreen());
        FragmentActivity detail = startNext();
        waitFor(() -> text(detail, R.id.messagedetails_tv_title).equals("订单已取消"));
        assertTrue(text(detail, R.id.messagedetails_tv_info).endsWith("已取消。"));
        assertEquals(rowText(list, 0, R.id.mymessage_tv_time), text(detail, R.id.messagedetails_tv_time));
    }

    /** My drivers: a good phone adds the driver, the list reloads with it; a bad one is refused. */
    @Test
    public void addingADriverShowsItInTheListAndABadPhoneIsRefused() {
        login("13800011104");
        FrgMy my = Robolectric.buildActivity(FrgMy.class).setup().get();
        click(my, R.id.my_tv_wdsji);
        FragmentActivity act = startNext();
        ListView list = (ListView) act.findViewById(R.id.mysiji_mlistv);
        // A new user starts with an empty driver list; a non-null adapter shows that the first
        // load has finished.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 0);
        click(act, R.id.mysiji_btn_addsji);
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add.isShowing());

        ((TextView) add.findViewById(R.id.adddriver_edt_phone)).setText("1390000");
        click(add.findViewById(R.id.adddriver_tv_collect));
        assertEquals("请输入正确手机号", toast());
        assertTrue(add.isShowing());

        ((TextView) add.findViewById(R.id.adddriver_edt_phone)).setText("13900001234");
        click(add.findViewById(R.id.adddriver_tv_collect));
        waitFor(() -> "添加成功".equals(toast()));
        assertTrue(!add.isShowing());
        waitFor(() -> list.getAdapter().getCount() == 1);
        later(100);
        assertEquals("司机1234", rowText(list, 0, R.id.mysiji_tv_name));
        assertEquals("13900001234", rowText(list, 0, R.id.mysiji_tv_phone));
        assertEquals("待确认", rowText(list, 0, R.id.mysiji_tv_state));
    }

    /** Invite shows the user's counts; the share board's platforms say sharing isn't available. */
    @Test
    public void inviteShowsTheCountsAndTheShareBoardSaysSharingIsNotAvailable() {
        String uid = login("13800011105");
        server.giveCoupon(uid, 10, 0);
        // The expected count is read back from the user after the coupon is given rather than
        // fixed at one. The user may already hold other coupons; WalletTest sees a 新用户专享 coupon
        // beside the one given.
        int coupons = user().couponSumCnt;
        FrgMy my = Robolectric.buildActivity(FrgMy.class).setup().get();
        click(my, R.id.my_tv_yqyjiang);
        FragmentActivity act = startNext();
        waitFor(() -> text(act, R.id.yaoqing_tv_quannum).equals(coupons + ""));
        // No one has been invited, so the success count is 0.
        assertEquals("0", text(act, R.id.yaoqing_tv_sucnum));

        click(act, R.id.yaoqing_btn_share);
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        // Choosing WeChat only shows a toast and closes the board.
        click(board.findViewById(R.id.share_tv_wx));
        assertEquals("暂不支持分享到微信", toast());
        assertTrue(!board.isShowing());
    }

    /** Settings: the rows open the web pages. */
    @Test
    public void settingsRowsOpenThePages() {
        login("13800011106");
        Answer p = new Answer();
        // System params are loaded and stored in F.mSysParams before the menu is built, as the
        // home screen does at start in StartTest.
        ApisFactory.getApiMSysParams().load(RuntimeEnvironment.getApplication(), p, "done");
        F.mSysParams = (MSysParams) p.await().getBuild();
        FrgMy my = Robolectric.buildActivity(FrgMy.class).setup().get();
        click(my, R.id.my_tv_setting);
        FragmentActivity act = startNext();
        int[] rows = {R.id.moresetting_tv_yhsze, R.id.moresetting_tv_sfbzhun, R.id.moresetting_tv_gywmen};
        String[] pages = {"用户守则", "收费标准", "关于我们"};
        for (int i = 0; i < rows.length; i++) {
            click(act, rows[i]);
            assertEquals("FrgWebPublic", nextScreen());
            assertEquals(pages[i], shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                    .getStringExtra("from"));
        }
    }
}
