/*
 * Checks the order-history screens against orders held by the test server. It covers the three-tab
 * order list with paging and cancel, the details screen in each order state, rating, the driver's
 * map, and JPush messages that open an order. Orders come from placeOrder and change state through
 * server calls such as completeOrder and setDriverLocation; the screens are then opened and read
 * through small helpers. The details screen builds a new stops adapter on each load, so stops and
 * clickAndReload compare adapter references to tell when a reload has finished.
 */
package com.sylatro.susanyun;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MOrder;
import com.daltetia.fx.proto.MOrderAddress;
import com.daltetia.fx.proto.MOrderPostDetail;
import com.daltetia.fx.proto.MRetAndCoupon;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.widget.MPageListView;
import com.sylatro.susanyun.frg.FrgMy;
import com.sylatro.susanyun.frg.FrgOrderdetails;
import com.sylatro.susanyun.frg.FrgPingjia;
import com.sylatro.susanyun.frg.FrgSijimap;
import com.sylatro.susanyun.service.MyReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppTestBase {
    /** The list of the order-list tab at position. */
    private static MPageListView tab(FragmentActivity act, int position) {
        ((ViewPager) act.findViewById(R.id.orderlist_viewpager)).setCurrentItem(position);
        // Lets the pager create the page before it is looked up by its tag.
        later(100);
        // FragmentPagerAdapter's tag for the page at this position.
        View page = screen(act).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.orderlist_viewpager + ":" + position).getView();
        MPageListView list = (MPageListView) page.findViewById(R.id.orderlist_mlistv);
        waitFor(() -> list.getListAdapter() != null);
        return list;
    }

    /**
     * Order ids in adapter order, rows off screen included.
     */
    private static List<String> ids(MPageListView list) {
        List<String> ids = new ArrayList<>();
        for (Object o : list.getListAdapter().getList()) {
            ids.add(((MOrder) o).id);
        }
        return ids;
    }

    private static View row(MPageListView list, int position) {
        // The child index is the position minus the first visible one; a row off screen gives
        // null.
        later(100);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the status icon's background was created from, read through
     * Robolectric's drawable shadow so it can be compared with R.mipmap ids.
     */
    private static int image(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.orderlist_imgv_status)).getBackground()).getCreatedFromResId();
    }

    private static FragmentActivity details(String id) {
        // The first load of the details shows up as the stops adapter appearing.
        FragmentActivity act = open(FrgOrderdetails.class, TitleAct.class, "mid", id);
        waitFor(() -> stops(act) != null);
        return act;
    }

    private static int shown(FragmentActivity act, int id) {
        return act.findViewById(id).getVisibility();
    }

    /** The stops' adapter, new on every load of the details. */
    private static Object stops(FragmentActivity act) {
        return ((ListView) act.findViewById(R.id.orderdetails_mlistv)).getAdapter();
    }

    /** Clicks and waits for the details to load again. */
    private static void clickAndReload(FragmentActivity act, int id) {
        Object before = stops(act);
        click(act, id);
        // A different adapter object means the details have loaded again.
        waitFor(() -> stops(act) != before);
    }

    @Test
    public void theOrderListShowsEachStateTenAtATimeAndARowCancelsItsOrder() {
        login("13800000801");
        List<String> ids = new ArrayList<>();
        // Twelve orders are placed; the first is completed below, which leaves eleven in progress.
        for (int i = 0; i < 12; i++) {
            ids.add(placeOrder("8.5", "上海市 浦东新区" + i));
        }
        server.completeOrder(ids.get(0), "李师傅", "13700000001", "已签收", "img/receipt.png");

        FrgMy my = Robolectric.buildActivity(FrgMy.class).setup().get();
        click(my, R.id.my_tv_ddjlu);
        assertEquals("FrgOrderlist", nextScreen());
        FragmentActivity act = startNext();
        ViewPager pager = (ViewPager) act.findViewById(R.id.orderlist_viewpager);
        assertEquals("进行中", pager.getAdapter().getPageTitle(0));
        assertEquals("已完成", pager.getAdapter().getPageTitle(1));
        assertEquals("已取消", pager.getAdapter().getPageTitle(2));

        MPageListView running = tab(act, 0);
        View first = row(running, 0);
        // The newest order, number 11, heads the list.
        assertEquals("上海市 浦东新区11", text(first, R.id.orderlist_tv_qdian));
        assertEquals("东方明珠", text(first, R.id.orderlist_tv_qdian_a));
        assertFalse(text(first, R.id.orderlist_tv_time).isEmpty());
        assertEquals(1, ((ListView) first.findViewById(R.id.orderlist_mlistv_zdian)).getAdapter().getCount());
        assertEquals("小面包车", text(first, R.id.orderlist_tv_car));
        // This equals (8.5 − 5) × 2.5 + 30 = 38.75, the same formula that OrderPlacingTest checks.
        assertEquals("¥38.75", text(first, R.id.orderlist_tv_price));
        assertEquals(R.mipmap.ic_jingxzhong, image(first));
        assertEquals(View.VISIBLE, first.findViewById(R.id.orderlist_tv_qxiao).getVisibility());

        // Pages hold ten rows; selecting the last loaded row loads the next page, which holds the
        // one remaining running order.
        assertEquals(10, running.getListAdapter().getCount());
        running.setSelection(9);
        waitFor(() -> running.getListAdapter().getCount() == 11);
        assertFalse(ids(running).contains(ids.get(0)));

        // Cancels whichever order sits in the first shown row after the scroll.
        int shownFirst = running.getFirstVisiblePosition();
        String cancelled = ids(running).get(shownFirst);
        Object before = running.getListAdapter();
        click(row(running, shownFirst).findViewById(R.id.orderlist_tv_qxiao));
        // Cancelling swaps in a new adapter; once it appears the list has reloaded, now with 10 of
        // the 11.
        waitFor(() -> running.getListAdapter() != before);
        assertEquals(10, running.getListAdapter().getCount());
        assertFalse(ids(running).contains(cancelled));

        MPageListView done = tab(act, 1);
        assertEquals(Collections.singletonList(ids.get(0)), ids(done));
        assertEquals(R.mipmap.ic_yiwanc, image(row(done, 0)));
        MPageListView gone = tab(act, 2);
        assertEquals(Collections.singletonList(cancelled), ids(gone));
        assertEquals(R.mipmap.ic_yiquxiao, image(row(gone, 0)));
        // Cancelled rows hide the cancel label but keep its space, since INVISIBLE still takes
        // part in layout.
        assertEquals(View.INVISIBLE, row(gone, 0).findViewById(R.id.orderlist_tv_qxiao).getVisibility());

        click(row(gone, 0));
        assertEquals("FrgOrderdetails", nextScreen());
        assertEquals(cancelled, startNext().getIntent().getStringExtra("mid"));

        // Android re-creates the screen (e.g. on rotation): each tab still lists its own orders.
        FragmentActivity again = Robolectric.buildActivity(TitleAct.class, act.getIntent()).setup().recreate().get();
        assertEquals(Collections.singletonList(ids.get(0)), ids(tab(again, 1)));
    }
    @Test
    public void theDetailsShowWhatTheOrdersStateShowsAndCancelReloadsThem() throws Exception {
        login("13800000802");
        String running = placeOrder("8.5", "上海市 浦东新区");
        String done = placeOrder("8.5", "上海市 徐汇区");
        server.completeOrder(done, "李师傅", "13700000002", "货物完好", "img/receipt.png");

        // On a details screen opened offline, which never loaded, tapping cancel leaves the state
        // text empty.
        FragmentActivity unloaded = openOffline(FrgOrderdetails.class, TitleAct.class, "mid", running);
        click(unloaded, R.id.orderdetails_tv_qxiao);
        assertEquals("", text(unloaded, R.id.orderdetails_tv_state));

        FragmentActivity act = details(running);
        assertEquals("订单进行中", text(act, R.id.orderdetails_tv_state));
        assertEquals("上海市 浦东新区", text(act, R.id.orderdetails_tv_qdian));
        assertEquals("¥38.75", text(act, R.id.orderdetails_tv_price));
        assertEquals("备注：轻拿轻放", text(act, R.id.orderdetails_tv_bzhu));
        assertEquals("张三", text(act, R.id.orderdetails_tv_lxren));
        assertEquals(1, ((ListView) act.findViewById(R.id.orderdetails_mlistv)).getAdapter().getCount());
        assertEquals(View.VISIBLE, shown(act, R.id.orderdetails_tv_sjwzhi));
        assertEquals(View.VISIBLE, shown(act, R.id.orderdetails_tv_qxiao));
        assertEquals(View.GONE, shown(act, R.id.orderdetails_btn_pjia));
        assertEquals(View.GONE, shown(act, R.id.orderdetails_llatyou_qrwcheng));
        click(act, R.id.orderdetails_tv_lxsji);
        // A running order has no driver number yet, so calling is refused.
        assertEquals("暂无司机号码", toast());

        // The customer-service action is the third child of the details header.
        TextView service = (TextView) ((FrgOrderdetails) screen(act)).mHeadlayout.getChildAt(2);
        assertEquals("联系客服", service.getText().toString());
        // With F.mSysParams cleared, the service action refuses; after it is loaded from the
        // server, the action shows the number in an alert.
        F.mSysParams = null;
        click(service);
        assertEquals("平台暂未配置客服信息", toast());
        Answer params = new Answer();
        ApisFactory.getApiMSysParams().load(RuntimeEnvironment.getApplication(), params, "done");
        F.mSysParams = (MSysParams) params.await().getBuild();
        click(service);
        assertEquals("400-800-1234", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Cancelling reloads the details, and the reload updates the state and the controls
        // checked below.
        clickAndReload(act, R.id.orderdetails_tv_qxiao);
        assertEquals("订单已取消", text(act, R.id.orderdetails_tv_state));
        assertEquals(View.GONE, shown(act, R.id.orderdetails_tv_sjwzhi));
        assertEquals(View.INVISIBLE, shown(act, R.id.orderdetails_tv_qxiao));
        assertEquals(View.GONE, shown(act, R.id.orderdetails_btn_pjia));

        FragmentActivity fin = details(done);
        assertEquals("订单已完成", text(fin, R.id.orderdetails_tv_state));
        // The remark passed to completeOrder appears after a 收货备注： prefix.
        assertEquals("收货备注：货物完好", text(fin, R.id.orderdetails_tv_qrwcheng));
        assertEquals("李师傅", text(fin, R.id.orderdetails_tv_sji));
        assertEquals(View.VISIBLE, shown(fin, R.id.orderdetails_llatyou_qrwcheng));
        assertEquals(View.VISIBLE, shown(fin, R.id.orderdetails_btn_pjia));
        assertEquals(View.GONE, shown(fin, R.id.orderdetails_tv_sjwzhi));
        assertEquals(View.INVISIBLE, shown(fin, R.id.orderdetails_tv_qxiao));
        // A completed order has the driver's phone, and tapping shows it in an alert.
        click(fin, R.id.orderdetails_tv_lxsji);
        assertEquals("13700000002", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void ratingACompletedOrderSendsItAndTheDetailsLoseTheRateButton() {
        login("13800000803");
        String done = placeOrder("8.5", "上海市 长宁区");
        server.completeOrder(done, "赵师傅", "13700000003", "已签收", "img/receipt.png");
        FragmentActivity act = details(done);
        click(act, R.id.orderdetails_btn_pjia);
        assertEquals("FrgPingjia", nextScreen());
        FragmentActivity rate = startNext();
        assertTrue(screen(rate) instanceof FrgPingjia);
        ((RatingBar) rate.findViewById(R.id.pingjia_rbar_pfen)).setRating(4);
        ((CheckBox) rate.findViewById(R.id.pingjia_cbox_zdian)).setChecked(true);
        type(rate, R.id.pingjia_edt_info, "准时送达");
        // Submitting the rating also reloads the details underneath, which shows up as a new stops
        // adapter.
        Object before = stops(act);
        click(rate, R.id.pingjia_btn_tjiao);
        waitFor(() -> stops(act) != before);
        assertEquals("评价成功", toast());
        assertTrue(rate.isFinishing());
        assertEquals(View.GONE, shown(act, R.id.orderdetails_btn_pjia));
    }

    @Test
    public void theDriverMapMarksTheDriversPositionOrSaysThereIsNone() {
        login("13800000804");
        String id = placeOrder("8.5", "上海市 普陀区");
        FragmentActivity act = details(id);
        click(act, R.id.orderdetails_tv_sjwzhi);
        assertEquals("FrgSijimap", nextScreen());
        FragmentActivity none = startNext();
        assertTrue(screen(none) instanceof FrgSijimap);
        // Without a driver location, the map says so and places no marker.
        waitFor(() -> "暂未获取到司机位置".equals(toast()));
        assertTrue(map(none).getMapScreenMarkers().isEmpty());

        // Latitude first, then longitude.
        server.setDriverLocation(id, 31.2304, 121.4737);
        click(act, R.id.orderdetails_tv_sjwzhi);
        // A second tap opens a new map screen, which now has the location.
        AMap map = map(startNext());
        waitFor(() -> map.getMapScreenMarkers().size() == 1);
        Marker marker = map.getMapScreenMarkers().get(0);
        // The 1e-9 tolerance means the marker must sit at the given point.
        assertEquals(31.2304, marker.getPosition().latitude, 1e-9);
        assertEquals(121.4737, marker.getPosition().longitude, 1e-9);
        // The camera is centred on the driver.
        assertEquals(31.2304, map.getCameraPosition().target.latitude, 1e-9);
    }

    private static AMap map(FragmentActivity act) {
        return ((MapView) act.findViewById(R.id.sijimap_mapview)).getMap();
    }

    @Test
    public void aPushedOrderMessageThenItsOpenedNotificationOpenTheOrdersDetails() {
        login("13800000805");
        String id = placeOrder("8.5", "上海市 静安区");
        Application app = RuntimeEnvironment.getApplication();
        Intent message = push("cn.jpush.android.intent.MESSAGE_RECEIVED", 7001);
        message.putExtra("cn.jpush.android.MESSAGE", "订单状态更新");
        // EXTRA carries a JSON body with type 1 and the order's id.
        message.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"1\",\"id\":\"" + id + "\"}");
        // Checks that the broadcast resolves to MyReceiver before it is sent.
        assertTrue(shadowOf(app).getReceiversForIntent(message).get(0) instanceof MyReceiver);
        app.sendBroadcast(message);
        later(100);
        // The message alone opens no screen.
        assertNull(nextScreen());

        // The opened-notification broadcast carries no EXTRA, only the same MSG_ID 7001 as the
        // message, yet it leads to that order's details.
        app.sendBroadcast(push("cn.jpush.android.intent.NOTIFICATION_OPENED", 7001));
        later(100);
        assertEquals("FrgOrderdetails", nextScreen());
        FragmentActivity act = startNext();
        assertEquals(id, act.getIntent().getStringExtra("mid"));
        waitFor(() -> stops(act) != null);
        assertEquals("上海市 静安区", text(act, R.id.orderdetails_tv_qdian));
    }

    /** A JPush broadcast to this app (the package's category), as the push service sends it. */
    private static Intent push(String action, int msgId) {
        Intent i = new Intent(action);
        // Receivers that filter on this category only get intents that carry it.
        i.addCategory("com.sylatro.susanyun");
        i.putExtra("cn.jpush.android.MSG_ID", msgId);
        return i;
    }
}
