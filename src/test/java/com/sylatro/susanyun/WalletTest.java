/*
 * Robolectric tests of the wallet, top-up, balance log and coupon screens. Payment goes through
 * the Alipay PayTask and WeChat WXAPIFactory classes of the test build. Their static test switches
 * and recorded requests are reset after each test, so one test's payment state does not leak into
 * the next. Balances and coupons are set up on the server before the screens are opened, and the
 * tests check the amounts, colours and paging the screens show.
 */
package com.sylatro.susanyun;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MOrderAddress;
import com.daltetia.fx.proto.MOrderPostDetail;
import com.daltetia.fx.proto.MRetAndCoupon;
import com.mdx.framework.activity.TitleAct;
import com.sylatro.susanyun.card.CardChongzhiPrice;
import com.sylatro.susanyun.dialog.ChongZhiDialog;
import com.sylatro.susanyun.frg.FrgChongzhi;
import com.sylatro.susanyun.frg.FrgMy;
import com.sylatro.susanyun.frg.FrgMywallet;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTestBase {

    /**
     * PayTask's paid flag and WXAPIFactory's sent requests are static, so they outlive a test in
     * the same JVM unless reset here.
     */
    @After
    public void resetPay() {
        PayTask.setPaidForTest(false);
        WXAPIFactory.clearSentRequestsForTest();
    }

    /** Starts the activity the app asked for last and keeps its controller. */
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> nextController() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Unlike startNext, this returns the controller, so a test can later drive the activity's
        // lifecycle. The intent is taken off the started-activity queue.
        return Robolectric.buildActivity(c, intent).setup();
    }

    @Test
    public void theWalletShowsTheBalanceAndShowsItAfreshWhenItComesBack() throws Exception {
        String uid = login("13800009101");
        server.creditMoney(uid, 88.5, "活动奖励");
        FrgMy my = Robolectric.buildActivity(FrgMy.class).setup().get();
        click(my, R.id.my_tv_wdqbao);
        assertEquals("FrgMywallet", nextScreen());
        ActivityController<? extends Activity> wallet = nextController();
        // A credit of 88.5 is expected to show with two decimals, 88.50.
        waitFor(() -> text(wallet.get(), R.id.mywallet_tv_price).equals("88.50"));

        click(wallet.get(), R.id.mywallet_tv_czhi);
        assertEquals("FrgChongzhi", nextScreen());
        server.creditMoney(uid, 11.5, "活动奖励");
        // The call order mirrors coming back to an activity that another screen covered. 88.5 plus
        // the 11.5 credited meanwhile must show as 100.00, so the wallet has to reload on return.
        wallet.pause().stop().restart().start().resume();
        waitFor(() -> text(wallet.get(), R.id.mywallet_tv_price).equals("100.00"));
    }

    @Test
    public void topUpShowsPricesAndBannersAndPaysOnlyWhenTheTestSaysSo() {
        login("13800009102");
        FragmentActivity act = open(FrgChongzhi.class, TitleAct.class);
        GridView grid = (GridView) act.findViewById(R.id.chongzhi_gridv_price);
        // The banner's ViewPager is the first child of the chongzhi_imgv_banner container.
        ViewPager banner = (ViewPager) ((ViewGroup) act.findViewById(R.id.chongzhi_imgv_banner)).getChildAt(0);
        waitFor(() -> grid.getChildCount() == 6 && banner.getAdapter().getCount() == 3);
        assertEquals("98.00元", ((TextView) grid.getChildAt(1).findViewById(R.id.chongzhiprice_tv_price)).getText());

        // Selection is single: after cell 2 is clicked, cell 1 is unchecked and cell 2's price
        // turns white.
        click(grid.getChildAt(1));
        click(grid.getChildAt(2));
        assertFalse(((CardChongzhiPrice) grid.getAdapter().getItem(1)).isCheck());
        assertTrue(((CardChongzhiPrice) grid.getAdapter().getItem(2)).isCheck());
        assertEquals(Color.parseColor("#FFFFFF"),
                ((TextView) grid.getChildAt(2).findViewById(R.id.chongzhiprice_tv_price)).getCurrentTextColor());

        // Alipay answers unpaid: the balance stays
        click(act, R.id.chongzhi_btn_zfu);
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.payorder_relayout_ali));
        click(d.findViewById(R.id.payorder_btn_zfu));
        waitFor(() -> "支付失败".equals(toast()));
        assertEquals("0.00", user().money);

        // WeChat gets the server's prepay id and never reports a payment
        click(act, R.id.chongzhi_btn_zfu);
        // d from the first round is clicked again, so the 支付 button must show that same dialog
        // object once more.
        click(d.findViewById(R.id.payorder_relayout_wxin));
        click(d.findViewById(R.id.payorder_btn_zfu));
        // WXAPIFactory records the request rather than sending it; exactly one PayReq with a
        // prepay id starting "wx" is expected.
        waitFor(() -> WXAPIFactory.getSentRequestsForTest().size() == 1);
        assertTrue(((PayReq) WXAPIFactory.getSentRequestsForTest().get(0)).prepayId.startsWith("wx"));
        assertEquals("0.00", user().money);

        // From here PayTask answers 9000, which the screen reports as 支付成功.
        PayTask.setPaidForTest(true);
        click(act, R.id.chongzhi_btn_zfu);
        click(d.findViewById(R.id.payorder_relayout_ali));
        click(d.findViewById(R.id.payorder_btn_zfu));
        waitFor(() -> "支付成功".equals(toast()));

        // a banner opens its page in FrgWebview
        click(banner.getChildAt(0));
        assertEquals("FrgWebview", nextScreen());
        // The first banner must load activity1.html from the test server in the web view.
        WebView web = (WebView) startNext().findViewById(R.id.webv);
        assertEquals(server.getUri() + "/page/activity1.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void topUpAsksForAnAmountAndThenForAPaymentMethod() {
        login("13800009103");
        FragmentActivity act = open(FrgChongzhi.class, TitleAct.class);
        GridView grid = (GridView) act.findViewById(R.id.chongzhi_gridv_price);
        waitFor(() -> grid.getChildCount() == 6);
        click(act, R.id.chongzhi_btn_zfu);
        assertEquals("请选择充值金额", toast());
        // The toast alone is shown; the latest dialog is either not a ChongZhiDialog or null, and
        // instanceof is false for both.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ChongZhiDialog);

        click(grid.getChildAt(0));
        click(act, R.id.chongzhi_btn_zfu);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Paying without choosing Alipay or WeChat is refused, and the dialog stays open.
        click(d.findViewById(R.id.payorder_btn_zfu));
        assertEquals("请选择支付方式", toast());
        assertTrue(d.isShowing());
    }

    @Test
    public void theBalanceLogShowsTenAtATimeWithPlusForIncomeAndMinusForSpending() {
        String uid = login("13800009104");
        for (int i = 1; i <= 10; i++) {
            server.creditMoney(uid, i, "充值" + i);
        }
        Answer pay = new Answer();
        // Ten credits of 1 to 10 plus this one payment make 11 log entries. That is one full page
        // of 10 plus 1 more, loaded when row 9 is selected at the end.
        ApisFactory.getApiMToPay().load(RuntimeEnvironment.getApplication(), pay, "done", placeOrder("3", "上海市 浦东新区"), "", 4.0);
        assertEquals(0, pay.await().getError());

        FragmentActivity wallet = open(FrgMywallet.class, TitleAct.class);
        click(byText(wallet.getWindow().getDecorView(), "余额明细"));
        assertEquals("FrgYuemxi", nextScreen());
        FragmentActivity log = startNext();
        ListView list = (ListView) log.findViewById(R.id.yuemxi_mlistv);
        // getChildCount > 1 makes sure rows are laid out before rowText reads them.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10 && list.getChildCount() > 1);
        // Newest first: the order payment shows as -30.00, then the last credit as +10.00 with its
        // title 充值10.
        assertEquals("-30.00", rowText(list, 0, R.id.yuemxi_tv_price));
        assertTrue(rowText(list, 0, R.id.yuemxi_tv_title).contains("订单支付"));
        assertEquals("+10.00", rowText(list, 1, R.id.yuemxi_tv_price));
        assertEquals("充值10", rowText(list, 1, R.id.yuemxi_tv_title));

        list.setSelection(9);
        waitFor(() -> list.getAdapter().getCount() == 11);
    }

    @Test
    public void theCouponListShowsValueConditionColourAndValidity() {
        String uid = login("13800009105");
        server.giveCoupon(uid, 20, 0);
        click(open(FrgMywallet.class, TitleAct.class), R.id.mywallet_tv_yhquan);
        assertEquals("FrgMyyouhquan", nextScreen());
        FragmentActivity act = startNext();
        ListView list = (ListView) act.findViewById(R.id.myyouhquan_mlistv);
        // Two rows: the 20 coupon given here, with no minimum, and a 10 new-user coupon usable
        // from 50, whose price is drawn in orange.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("20", rowText(list, 0, R.id.myyouhquan_tv_price));
        assertEquals("无门槛使用", rowText(list, 0, R.id.myyouhquan_tv_syfanwei));
        assertEquals("10", rowText(list, 1, R.id.myyouhquan_tv_price));
        assertEquals("满50元可用", rowText(list, 1, R.id.myyouhquan_tv_syfanwei));
        assertEquals("新用户专享", rowText(list, 1, R.id.myyouhquan_tv_shiyfwei));
        assertEquals(Color.parseColor("#FF8C00"),
                ((TextView) list.getChildAt(1).findViewById(R.id.myyouhquan_tv_price)).getCurrentTextColor());
        // Validity reads as 有效期： followed by a start date and time, 至, and an end date.
        assertTrue(rowText(list, 1, R.id.myyouhquan_tv_yxqi).matches("有效期：\\d{4}-\\d\\d-\\d\\d .+至\\d{4}-.+"));
    }
}
