/*
 * Drives the order-placing screens end to end under Robolectric. It covers picking addresses on
 * the map, shipping now, confirming with a time, a fixed price and extra needs, and paying by
 * balance, coupon, Alipay or WeChat. Each test starts from a home tab found by openHome or from a
 * confirmation built by openConfirm. It then moves through screens with the base class's click,
 * startNext and waitFor helpers, and checks results both on screen and in the orders the test
 * server holds, read through latestOrder. PayTask and WXAPIFactory keep static test state, which
 * resetPayments clears after each test.
 */
package com.sylatro.susanyun;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.model.Marker;
import com.codbking.widget.DatePickDialog;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MOrder;
import com.daltetia.fx.proto.MOrderAddress;
import com.daltetia.fx.proto.MOrderList;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MOrderPostDetail;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.sylatro.susanyun.dialog.QueRenZhifuDialog;
import com.sylatro.susanyun.dialog.YiKoujiaDialog;
import com.sylatro.susanyun.frg.FrgEwaixuqiu;
import com.sylatro.susanyun.frg.FrgIndex;
import com.sylatro.susanyun.frg.FrgIndexSon;
import com.sylatro.susanyun.frg.FrgMapaddress;
import com.sylatro.susanyun.frg.FrgQuerenddan;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderPlacingTest extends AppTestBase {

    @After
    public void resetPayments() {
        // PayTask's paid flag is static; if it stayed true, the next test's Alipay payment would
        // succeed instead of answering unpaid.
        PayTask.setPaidForTest(false);
        // Clears the recorded WeChat requests so that a test counting them, as the Alipay and
        // WeChat test does with size() == 1, starts from zero.
        WXAPIFactory.clearSentRequestsForTest();
    }

    /** Job 1: the start is picked on the map (fix, reverse geocode, a tip), then sender details are added. */
    @Test
    public void pickTheStartOnTheMapThroughATipAndAddTheSendersDetails() {
        FrgIndexSon son = openHome();
        click(son.index_relayout_qdian);
        assertEquals("FrgMapaddress", nextScreen());
        FragmentActivity mapAct = startNext();
        FrgMapaddress map = screen(mapAct);
        // title returns null until a centre marker exists, so this waits for the location fix and
        // its reverse geocode to give the first address.
        waitFor(() -> "上海市 浦东新区".equals(title(map)));
        assertEquals("上海市", map.mapaddress_tv_city.getText().toString());
        assertEquals("确认起点", map.mapaddress_btn_qren.getText().toString());

        // Typing a keyword fills the tip list, which becomes VISIBLE only once results arrive.
        map.mapaddress_edt_key.setText("外滩");
        waitFor(() -> map.mapaddress_mlistv_searchlist.getVisibility() == View.VISIBLE);
        View tip = row(map.mapaddress_mlistv_searchlist, 0);
        assertEquals("外滩", ((TextView) tip.findViewById(R.id.mapsearchlist_tv_name)).getText().toString());
        click(tip);
        waitFor(() -> "上海市 黄浦区".equals(title(map)));
        assertEquals(View.GONE, map.mapaddress_mlistv_searchlist.getVisibility());
        // Picking a tip leaves exactly one centre marker, and that marker's title is the tip's
        // district.
        assertEquals(1, map.mapaddress_mapview.getMap().getMapScreenMarkers().size());
        click(map.mapaddress_btn_qren);
        waitFor(() -> "上海市 黄浦区".equals(son.index_edt_qdian.getText().toString()));
        // The long line joins the street from the reverse geocode with the tip's name: 外滩街道
        // followed by 外滩.
        assertEquals("外滩街道外滩", son.index_edt_qdian_long.getText().toString());
        assertEquals(View.GONE, son.index_edt_srqdian.getVisibility());
        // Confirming must have finished the map screen; close asserts this before driving the
        // screen to destroy.
        close(mapAct);

        click(son.index_relayout_qdian);
        FragmentActivity mapAct2 = startNext();
        FrgMapaddress map2 = screen(mapAct2);
        waitFor(() -> "上海市 浦东新区".equals(title(map2)));
        // This time the map is left through mapaddress_btn_bji, which opens the sender's details
        // screen instead of confirming directly.
        click(map2.mapaddress_btn_bji);
        assertEquals("FrgFahuorendetails", nextScreen());
        FragmentActivity details = startNext();
        assertEquals("上海市 浦东新区", text(details, R.id.fahuoren_tv_address_a));
        type(details, R.id.fahuoren_tv_lceng, "3楼");
        type(details, R.id.fahuoren_tv_name, "张三");
        type(details, R.id.fahuoren_tv_phone, "13800000001");
        click(details, R.id.fahuoren_btn_tjiao);
        // The long line becomes street and place, then floor, name and phone, each separated by a
        // single space.
        waitFor(() -> son.index_edt_qdian_long.getText().toString().equals("陆家嘴街道东方明珠 3楼 张三 13800000001"));
        assertEquals("上海市 浦东新区", son.index_edt_qdian.getText().toString());
        // Submitting the details must have finished both the details screen and the map screen
        // under it.
        close(details);
        close(mapAct2);
    }

    /** Job 2: the destination and an extra stop are picked on the map; the stop's delete removes it. */
    @Test
    public void pickTheDestinationAndAnExtraStopThenDeleteTheStop() {
        FrgIndexSon son = openHome();
        click(son.index_relayout_zdian);
        FragmentActivity mapAct = startNext();
        FrgMapaddress map = screen(mapAct);
        // Any address will do here, because the current location is confirmed as it is.
        waitFor(() -> title(map) != null);
        // The confirm button's label shows which end of the route the map was opened for.
        assertEquals("确认收货点", map.mapaddress_btn_qren.getText().toString());
        click(map.mapaddress_btn_qren);
        waitFor(() -> "上海市 浦东新区".equals(son.index_edt_zdian.getText().toString()));
        assertEquals(View.GONE, son.index_edt_srzdian.getVisibility());
        close(mapAct);

        // Each tap on index_imgv_add adds one empty stop row to index_mlistv.
        click(son.index_imgv_add);
        assertEquals(1, son.index_mlistv.getAdapter().getCount());
        pickOnMap(row(son.index_mlistv, 0).findViewById(R.id.indexzdian_relayout), "静安寺", "上海市 静安区");
        waitFor(() -> "上海市 静安区".equals(((TextView) row(son.index_mlistv, 0)
                .findViewById(R.id.indexzdian_tv_zdian)).getText().toString()));
        // Setting the stop leaves the main destination unchanged.
        assertEquals("上海市 浦东新区", son.index_edt_zdian.getText().toString());

        click(row(son.index_mlistv, 0).findViewById(R.id.indexzdian_imgv_del));
        // The delete icon removes the row from the adapter; it does not just clear the row's text.
        waitFor(() -> son.index_mlistv.getAdapter().getCount() == 0);
    }

    /** Job 3: the truck route runs from the start through the destination to the stop; the price is the server's. */
    @Test
    public void shipNowRoutesThroughTheStopsAndOpensTheConfirmationWithTheServersPrice() {
        // Shipping now needs a logged-in user, as shipNowAndSubmitRefuseWhatIsMissing shows.
        login("13900000003");
        FrgIndexSon son = openHome();
        pickOnMap(son.index_relayout_qdian, "东方明珠", "上海市 浦东新区");
        pickOnMap(son.index_relayout_zdian, "外滩", "上海市 黄浦区");
        click(son.index_imgv_add);
        pickOnMap(row(son.index_mlistv, 0).findViewById(R.id.indexzdian_relayout), "徐家汇", "上海市 徐汇区");
        // Waits for the stop's text so that the click below sees all three addresses set.
        waitFor(() -> ((TextView) row(son.index_mlistv, 0).findViewById(R.id.indexzdian_tv_zdian)).length() > 0);
        click(son.index_tv_now);
        waitFor(() -> "FrgQuerenddan".equals(nextScreen()));
        FragmentActivity confirm = startNext();
        MOrderPostDetail detail = (MOrderPostDetail) confirm.getIntent().getSerializableExtra("detail");
        assertEquals("上海市 浦东新区", detail.start.start);
        // endlist keeps the main destination first and puts the extra stop after it.
        assertEquals(2, detail.endlist.size());
        assertEquals("上海市 黄浦区", detail.endlist.get(0).start);
        // startlat holds longitude, then latitude, separated by a comma.
        assertEquals("121.437622,31.195426", detail.endlist.get(1).startlat);
        assertEquals("1", detail.cartype);
        // The route's distance is not fixed, so the price is computed as (distance − 5) × 2.5 +
        // 30, rounded half up to two places. For 12 km this gives 7 × 2.5 + 30 = 47.50.
        String price = new BigDecimal(detail.distance).subtract(new BigDecimal(5)).multiply(new BigDecimal("2.5"))
                .add(new BigDecimal(30)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        waitFor(() -> price.equals(text(confirm, R.id.querenddan_tv_price)));
    }

    /** Job 4: a picked time, a fixed price and ticked extra needs go into the order the server stores. */
    @Test
    public void confirmWithATimeAFixedPriceAndExtraNeedsPlacesTheOrder() throws Exception {
        login("13900000004");
        // The extra-needs screen is first opened offline and confirmed before its list loads;
        // close then requires that tap to have finished the screen anyway.
        FragmentActivity unloaded = openOffline(FrgEwaixuqiu.class, TitleAct.class);
        click(unloaded, R.id.ewaixuqiu_btn_qding);
        close(unloaded);

        FragmentActivity confirm = openConfirm();
        click(confirm, R.id.querenddan_tv_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof DatePickDialog);
        // The year wheel is set to next year, and the regex below expects that year at the start
        // of the text.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // views walks depth first from the decor view, so get(0) is the first NumberPicker in
        // layout order; the test treats it as the year wheel.
        NumberPicker years = views(picker.getWindow().getDecorView(), NumberPicker.class).get(0);
        // As a turn of the year wheel does.
        ReflectionHelpers.callInstanceMethod(years, "setValueInternal",
                ClassParameter.from(int.class, year), ClassParameter.from(boolean.class, true));
        // Taps every TextView labelled 确定 in the dialog to accept the picked time.
        for (TextView v : views(picker.getWindow().getDecorView(), TextView.class)) {
            if ("确定".contentEquals(v.getText())) click(v);
        }
        String time = text(confirm, R.id.querenddan_tv_time);
        // The field shows year-month-day hour:minute with seconds always 00; if the match fails,
        // the assertion message is the text itself.
        assertTrue(time, time.matches(year + "-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));

        click(confirm, R.id.querenddan_tv_ykjia);
        YiKoujiaDialog fixed = (YiKoujiaDialog) ShadowDialog.getLatestDialog();
        // Confirming with an empty price field is refused with a toast.
        click(fixed.yikoujia_tv_qding);
        assertEquals("请输入价格", toast());
        fixed.yikoujia_edt_price.setText("88");
        click(fixed.yikoujia_tv_qding);
        // The fixed price shows in its own field, which turns VISIBLE.
        assertEquals("88", text(confirm, R.id.querenddan_tv_price_ykou));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.querenddan_tv_price_ykou).getVisibility());

        click(confirm, R.id.querenddan_tv_ewxqiu);
        assertEquals("FrgEwaixuqiu", nextScreen());
        FragmentActivity needs = startNext();
        FrgEwaixuqiu needScreen = screen(needs);
        waitFor(() -> needScreen.ewaixuqiu_mlistv.getAdapter() != null);
        // The needs list has five entries; rows 0 and 2 are ticked by tapping them.
        assertEquals(5, needScreen.ewaixuqiu_mlistv.getAdapter().getCount());
        click(row(needScreen.ewaixuqiu_mlistv, 0));
        click(row(needScreen.ewaixuqiu_mlistv, 2));
        click(needs, R.id.ewaixuqiu_btn_qding);
        assertTrue(needs.isFinishing());

        // The pay dialog shows the fixed price, not the computed one.
        View pay = submit(confirm);
        assertEquals("88", ((TextView) pay.findViewById(R.id.payorder_tv_price)).getText().toString());
        MOrder order = latestOrder();
        // The server stores the fixed price with two decimals, so 88 becomes 88.00.
        assertEquals("88.00", order.price);
        assertEquals(time, order.time);
        // extinfo lists each ticked need followed by a comma, the last one included.
        assertEquals("需要搬运,携带拖车,", order.extinfo);
        // contactuser is the name that submit types.
        assertEquals("李四", order.contactuser);
        assertEquals("上海市 黄浦区", order.endlist.get(0).start);
    }

    /** Job 5: no choice is refused, then the balance pays the order and the screen closes. */
    @Test
    public void payTheOrderFromTheBalance() {
        String user = login("13900000005");
        // With 100 credited and an order costing 47.50, the balance should drop to 52.50.
        server.creditMoney(user, 100, "充值");
        FragmentActivity confirm = openConfirm();
        View pay = submit(confirm);
        assertEquals("47.50", ((TextView) pay.findViewById(R.id.payorder_tv_price)).getText().toString());
        // Paying with no method chosen is refused.
        click(pay.findViewById(R.id.payorder_btn_zfu));
        assertEquals("请选择支付方式", toast());
        click(pay.findViewById(R.id.payorder_relayout_ye));
        click(pay.findViewById(R.id.payorder_btn_zfu));
        waitFor(() -> "下单成功".equals(toast()));
        assertTrue(confirm.isFinishing());
        assertEquals("余额支付", latestOrder().paytype);
        Answer me = new Answer();
        // Reads the user back from the server to check the balance that was actually charged.
        ApisFactory.getApiMGetUserInfo().load(RuntimeEnvironment.getApplication(), me, "done");
        assertEquals("52.50", ((MUser) me.await().getBuild()).money);
    }

    /** Job 5: without a coupon the coupon pay says so; with one given, the order is paid by it. */
    @Test
    public void payTheOrderWithACoupon() {
        String user = login("13900000006");
        FragmentActivity confirm = openConfirm();
        View pay = submit(confirm);
        View couponRow = pay.findViewById(R.id.payorder_relayout_yhquan);
        // With no coupon, the coupon row is GONE.
        assertEquals(View.GONE, couponRow.getVisibility());
        // The row is hidden without a coupon; a tap that still reaches it gets the app's refusal.
        click(couponRow);
        click(pay.findViewById(R.id.payorder_btn_zfu));
        assertEquals("暂无优惠券", toast());

        server.giveCoupon(user, 10, 0);
        // A new submit shows the pay dialog again, which now has a coupon to offer.
        View pay2 = submit(confirm);
        // couponRow was found in the first dialog's view and is read and tapped again after the
        // second submit.
        assertEquals(View.VISIBLE, couponRow.getVisibility());
        assertEquals("10元", ((TextView) pay2.findViewById(R.id.payorder_tv_yhquan)).getText().toString());
        click(couponRow);
        click(pay2.findViewById(R.id.payorder_btn_zfu));
        waitFor(() -> "下单成功".equals(toast()));
        assertTrue(confirm.isFinishing());
        assertEquals("优惠券支付", latestOrder().paytype);
    }

    /** Job 5: Alipay and WeChat get the server's pay string; Alipay answers unpaid unless the test makes it pay. */
    @Test
    public void alipayAndWechatGetThePayStringAndAnswerUnpaid() {
        login("13900000007");
        FragmentActivity confirm = openConfirm();
        View pay = submit(confirm);
        click(pay.findViewById(R.id.payorder_relayout_ali));
        click(pay.findViewById(R.id.payorder_btn_zfu));
        // A failed Alipay payment leaves the confirmation screen open.
        waitFor(() -> "支付失败".equals(toast()));
        assertFalse(confirm.isFinishing());

        // From here on PayTask reports success; resetPayments turns this off again.
        PayTask.setPaidForTest(true);
        // Each submit opens the pay dialog again for the same confirmation.
        pay = submit(confirm);
        click(pay.findViewById(R.id.payorder_relayout_ali));
        click(pay.findViewById(R.id.payorder_btn_zfu));
        waitFor(() -> "支付成功".equals(toast()));

        pay = submit(confirm);
        click(pay.findViewById(R.id.payorder_relayout_wxin));
        click(pay.findViewById(R.id.payorder_btn_zfu));
        waitFor(() -> WXAPIFactory.getSentRequestsForTest().size() == 1);
        // The WeChat request carries the prepay id taken from the server's pay string.
        assertTrue(((PayReq) WXAPIFactory.getSentRequestsForTest().get(0)).prepayId.startsWith("wxT"));
        // No WeChat payment completes in the test, so the newest order stays unpaid.
        assertEquals("未支付", latestOrder().paytype);
    }

    /** 现在发货 wants a login, a start and a destination; 提交订单 wants a contact, an 11-digit phone and the agreement. */
    @Test
    public void shipNowAndSubmitRefuseWhatIsMissing() {
        // With both login arguments empty, 现在发货 opens FrgLogin before it checks any address.
        F.Login("", "");
        FrgIndexSon son = openHome();
        click(son.index_tv_now);
        assertEquals("FrgLogin", nextScreen());
        login("13900000008");
        click(son.index_tv_now);
        assertEquals("请输入起点", toast());
        pickOnMap(son.index_relayout_qdian, "外滩", "上海市 黄浦区");
        click(son.index_tv_now);
        assertEquals("请选择终点", toast());
        pickOnMap(son.index_relayout_zdian, "静安寺", "上海市 静安区");
        // An empty extra stop also counts as a missing destination.
        click(son.index_imgv_add);
        // Clears earlier toasts so the assertion sees the one raised by this click, not the
        // identical text from the previous refusal.
        ShadowToast.reset();
        click(son.index_tv_now);
        assertEquals("请选择终点", toast());

        FragmentActivity confirm = openConfirm();
        click(confirm, R.id.querenddan_btn_next);
        assertEquals("请输入联系人", toast());
        type(confirm, R.id.querenddan_edt_name, "李四");
        // Ten digits, so the phone is refused.
        type(confirm, R.id.querenddan_edt_phone, "1390000000");
        click(confirm, R.id.querenddan_btn_next);
        assertEquals("请输入手机号码", toast());
        type(confirm, R.id.querenddan_edt_phone, "13900000008");
        click(confirm, R.id.querenddan_btn_next);
        assertEquals("请阅读协议介绍", toast());
        // Gives any delayed dialog a second to appear; the pay dialog must not show up.
        later(1000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof QueRenZhifuDialog);
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the home screen as FrgLoading does and gives the car type tab on show. */
    private static FrgIndexSon openHome() {
        // IndexAct hosts FrgIndex, whose pager holds FrgIndexSon pages.
        FragmentActivity home = open(FrgIndex.class, IndexAct.class);
        ViewPager pager = (ViewPager) home.findViewById(R.id.index_viewpager);
        // The pager must have all four pages before the current page's fragment can be looked up.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>; this builds
        // the tag of the page now shown.
        String tag = "android:switcher:" + R.id.index_viewpager + ":" + pager.getCurrentItem();
        waitFor(() -> screen(home).getChildFragmentManager().findFragmentByTag(tag) != null);
        FrgIndexSon son = (FrgIndexSon) screen(home).getChildFragmentManager().findFragmentByTag(tag);
        // index_tv_now set means the page's views are bound, so the fields the tests use are
        // ready.
        waitFor(() -> son.index_tv_now != null);
        return son;
    }

    /** Opens the map from the view, picks the first tip for the keyword, waits for its address and confirms. */
    private static void pickOnMap(View opener, String keyword, String address) {
        click(opener);
        FragmentActivity act = startNext();
        FrgMapaddress map = screen(act);
        // Waits for the first marker before typing, so the search runs on a map that already has a
        // position.
        waitFor(() -> title(map) != null);
        map.mapaddress_edt_key.setText(keyword);
        waitFor(() -> map.mapaddress_mlistv_searchlist.getVisibility() == View.VISIBLE);
        click(row(map.mapaddress_mlistv_searchlist, 0));
        // The address must equal the marker's title exactly, with city and district separated by
        // one space.
        waitFor(() -> address.equals(title(map)));
        click(map.mapaddress_btn_qren);
        close(act);
    }

    /** Ends a finished screen as Android does (pause, stop, destroy), so it no longer gets messages. */
    private static void close(Activity act) {
        // Fails at once if the screen did not finish itself.
        assertTrue(act.isFinishing());
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(act);
        in.callActivityOnStop(act);
        in.callActivityOnDestroy(act);
        // Lets work queued during teardown run before the test goes on.
        later(100);
    }

    /** The title of the newest centre marker: the address the map has picked. */
    private static String title(FrgMapaddress map) {
        List<Marker> markers = map.mapaddress_mapview.getMap().getMapScreenMarkers();
        // Returns null while the map has no marker; otherwise returns the title of the newest
        // marker, which is the last in the list.
        return markers.isEmpty() ? null : markers.get(markers.size() - 1).getTitle();
    }

    /** The shown row of a list, laid out as the screen shows it. */
    private static View row(ListView list, int position) {
        // Gives pending layout time to run, so the child views match the adapter.
        later(100);
        // A ListView only has child views for visible rows, so the position is offset by the first
        // visible one; a row off screen gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * Collects the root and each descendant of the given type, depth first in child order.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
    /** The confirmation as FrgIndexSon opens it: 小面包车, 东方明珠 to 外滩, 12 km (price 47.50). */
    private static FragmentActivity openConfirm() {
        MOrderPostDetail d = new MOrderPostDetail();
        d.start = address("上海市 浦东新区", "陆家嘴街道东方明珠", "121.499718,31.239703");
        d.endlist = Arrays.asList(address("上海市 黄浦区", "外滩街道外滩", "121.490643,31.240104"));
        // 12 km gives (12 − 5) × 2.5 + 30 = 47.50, the price the pay tests expect.
        d.distance = "12.0";
        d.cartype = "1";
        FragmentActivity act = open(FrgQuerenddan.class, TitleAct.class, "detail", d);
        // The price fills in only after the server answers, so this waits for it.
        waitFor(() -> text(act, R.id.querenddan_tv_price).length() > 0);
        return act;
    }

    /** Fills contact and phone, ticks the agreement, submits and gives the pay dialog's view. */
    private static View submit(FragmentActivity confirm) {
        // Sets a name, an 11-digit phone and the ticked agreement, which together pass all three
        // checks that shipNowAndSubmitRefuseWhatIsMissing shows being refused.
        type(confirm, R.id.querenddan_edt_name, "李四");
        type(confirm, R.id.querenddan_edt_phone, "13912345678");
        ((CheckBox) confirm.findViewById(R.id.querenddan_cbox_yyue)).setChecked(true);
        click(confirm, R.id.querenddan_btn_next);
        // The newest dialog must be the pay dialog and must also be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof QueRenZhifuDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The user's newest order in progress, as the server holds it. */
    private static MOrder latestOrder() {
        Answer a = new Answer();
        // Loads the order list from the server and takes its first entry as the newest order.
        ApisFactory.getApiMOrderList().load(RuntimeEnvironment.getApplication(), a, "done", 1.0);
        // Throws if the user has no order in progress.
        return ((MOrderList) a.await().getBuild()).order.get(0);
    }
}
