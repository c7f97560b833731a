/*
 * Tests the invoice flow: ticking completed orders in the invoice list FrgMyfapiao, then filling
 * in and submitting either form of FrgKaijfpiao. Each test logs in its own phone number, so the
 * server keeps each user's orders apart. completedOrders creates the orders through the API and
 * has the server complete them before any list is opened. The helpers wrap waiting for list rows,
 * choosing on the region wheel dialog, and reading the toast a submit shows. The form tests fill
 * fields in the same order the screen checks them, so each step fills one field and expects the
 * next message.
 */
package com.sylatro.susanyun;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.utility.Helper;
import com.sylatro.susanyun.card.CardMyfapiao;
import com.sylatro.susanyun.frg.FrgKaijfpiao;
import com.sylatro.susanyun.frg.FrgMyfapiao;
import com.sylatro.susanyun.frg.FrgMywallet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InvoiceTest extends AppTestBase {

    /**
     * Places n orders through the app's API class, the first over the given distances and the rest of 3 km (30.00),
     * and lets the driver complete them; ids oldest first.
     */
    static List<String> completedOrders(int n, String... km) {
        // Ids are added in placement order, so index 0 is the oldest order.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Distances past the given ones fall back to "3"; completedOrders(11, "12.34", "9.14",
            // "6.3") gives three custom orders and eight of 3 km.
            String id = placeOrder(i < km.length ? km[i] : "3", "上海市 浦东新区");
            // Completing the order on the server is what makes it appear among the orders that can
            // be invoiced.
            server.completeOrder(id, "李师傅", "13700000000", "已送达", "");
            ids.add(id);
        }
        return ids;
    }

    static ListView rowsOf(FragmentActivity act, int count) {
        ListView list = (ListView) act.findViewById(R.id.myfapiao_mlistv);
        // An exact count means a page still loading, or an order not yet removed, keeps the wait
        // going; a laid-out child is needed for tick and getChildAt.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count && list.getChildCount() > 0);
        return list;
    }

    static CheckBox tick(ListView list, int row) {
        // The row is a child index among the visible rows, so it equals the adapter position only
        // while the list is scrolled to the top.
        return (CheckBox) list.getChildAt(row).findViewById(R.id.myfapiao_cbox_check);
    }

    /** Waits for the prefill (MCanInvoiceMoney) to have come. */
    static FragmentActivity invoiceScreen() {
        assertEquals("FrgKaijfpiao", nextScreen());
        FragmentActivity act = startNext();
        FrgKaijfpiao frg = screen(act);
        // Fields are read only after this returns, so prefilled values are already in the form.
        waitFor(() -> !frg.isShowing());
        return act;
    }

    /** Picks province, city and district by their positions in DataSelectDialog and confirms. */
    static void pickRegion(FragmentActivity act, int province) {
        click(act, R.id.kaijfpiao_tv_dqu_zzi);
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth-first in view order; only the first one is set, so city and
        // district keep whatever the dialog shows after the province changes.
        collect(d.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(province);
        // The confirm button has no id used here, so it is found by its text.
        click(byText(d.getWindow().getDecorView(), "确定"));
        assertFalse(d.isShowing());
    }

    static void collect(View v, List<NumberPicker> into) {
        // A NumberPicker is not searched further, so wheels nested inside one are not collected.
        if (v instanceof NumberPicker) into.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
        }
    }

    static void submitShows(FragmentActivity act, String toast) {
        // click first advances the clock 600 ms past the click guard; the check's toast is shown
        // at once, so it can be read without waiting.
        click(act, R.id.kaijfpiao_btn_tjiao);
        assertEquals(toast, toast());
    }

    @Test
    public void myInvoiceListsUninvoicedOrdersTenAtATimeAndPassesTheTickedOnes() {
        login("13800009201");
        // 48.35, 40.35 and 33.25, whose sum as doubles has float digits
        List<String> ids = completedOrders(11, "12.34", "9.14", "6.3");
        click(open(FrgMywallet.class, TitleAct.class), R.id.mywallet_tv_fpiao);
        assertEquals("FrgMyfapiao", nextScreen());
        FragmentActivity act = startNext();
        // Only the first page of ten loads; the eleventh order comes with the second page.
        ListView list = rowsOf(act, 10);
        // The top row is the newest order, one of the 3 km orders at 30.00.
        assertEquals("¥30.00", text(act, R.id.myfapiao_tv_price));
        assertEquals("上海市 浦东新区", text(act, R.id.myfapiao_tv_qdian));
        ListView stops = (ListView) list.getChildAt(0).findViewById(R.id.myfapiao_mlistv_zdian);
        assertEquals("上海市 黄浦区", ((TextView) stops.getAdapter().getView(0, null, stops).findViewById(R.id.myfapiao_tv_zdian)).getText());
        // Scrolling to the end loads the second page, taking the count from 10 to 11.
        list.setSelection(9);
        waitFor(() -> list.getAdapter().getCount() == 11);

        click(act, R.id.myfapiao_btn_kpiao);
        // Nothing is ticked yet, so the invoice button only shows a message.
        assertEquals("请选择开票项目", toast());

        CheckBox all = (CheckBox) act.findViewById(R.id.myfapiao_cbox_all);
        // Select-all marks all 11 cards, including the one from the second page.
        click(all);
        CardAdapter cards = (CardAdapter) list.getAdapter();
        for (int i = 0; i < 11; i++) assertTrue(((CardMyfapiao) cards.getItem(i)).isCheck());
        // Scrolling back to the top makes child 0 adapter row 0 again; the 100 ms let the list lay
        // out.
        list.setSelection(0);
        later(100);
        assertTrue(tick(list, 0).isChecked());
        // Unticking a row clears select-all and ticking it again restores it; the third click
        // leaves row 0 unticked and rows 1 to 10 ticked.
        click(tick(list, 0));
        assertFalse(all.isChecked());
        assertFalse(((CardMyfapiao) cards.getItem(0)).isCheck());
        click(tick(list, 0));
        assertTrue(all.isChecked());
        click(tick(list, 0));

        later(600);
        click(act, R.id.myfapiao_btn_kpiao);
        assertEquals("FrgKaijfpiao", nextScreen());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Rows 1 to 10 are ids 9 down to 0: 48.35 + 40.35 + 33.25 + 7 × 30.00 = 331.95, sent with
        // two decimals.
        assertEquals("331.95", next.getStringExtra("price"));
        StringBuilder mid = new StringBuilder();
        for (int i = 9; i >= 0; i--) mid.append(ids.get(i)).append(',');
        // Ids are joined in list order, newest first, and each is followed by a comma, trailing
        // one included.
        assertEquals(mid.toString(), next.getStringExtra("mid"));
    }

    @Test
    public void issuingAnInvoiceSendsItAndTheListReloadsWithoutItsOrders() {
        login("13800009202");
        completedOrders(2);
        FragmentActivity list = open(FrgMyfapiao.class, TitleAct.class);
        ListView rows = rowsOf(list, 2);
        click(tick(rows, 0));
        click(list, R.id.myfapiao_btn_kpiao);
        FragmentActivity act = invoiceScreen();
        // One 3 km order makes the amount 30.00; a first invoice has no title to prefill.
        assertEquals("30.00", text(act, R.id.kaijfpiao_tv_fpjer_zzi));
        assertEquals("", text(act, R.id.kaijfpiao_edit_tpttou_dzi));

        // Choosing the VAT paper invoice swaps the shown field group from the electronic one to
        // the paper one.
        click(act, R.id.kaijfpiao_rbtn_zzfpiao);
        assertEquals(View.VISIBLE, act.findViewById(R.id.kaijfpiao_llayout_zzi).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.kaijfpiao_llayout_dzi).getVisibility());
        type(act, R.id.kaijfpiao_edit_tpttou_zzi, "上海某某物流有限公司");
        type(act, R.id.kaijfpiao_edit_sbhao_zzi, "91310000MA1K000001");
        type(act, R.id.kaijfpiao_edit_fpnrong_zzi, "运输服务费");
        type(act, R.id.kaijfpiao_edit_sjren_zzi, "王五");
        type(act, R.id.kaijfpiao_edit_phone_zzi, "13911112222");
        pickRegion(act, 1);
        assertEquals("上海市上海市黄浦区", text(act, R.id.kaijfpiao_tv_dqu_zzi));
        type(act, R.id.kaijfpiao_edit_dzhi_zzi, "陆家嘴环路1000号");
        click(act, R.id.kaijfpiao_btn_tjiao);
        // A successful submit finishes the form; the list then reloads, and the invoiced order
        // leaves it, taking the count from 2 to 1.
        waitFor(act::isFinishing);
        assertEquals("提交成功", toast());
        waitFor(() -> rows.getAdapter().getCount() == 1);

        // the next invoice is prefilled from this one
        later(100);
        click(tick(rows, 0));
        click(list, R.id.myfapiao_btn_kpiao);
        FragmentActivity again = invoiceScreen();
        // The test expects the last submission's values in both forms' fields, so the title and
        // content show in the electronic ones.
        assertEquals("上海某某物流有限公司", text(again, R.id.kaijfpiao_edit_tpttou_dzi));
        assertEquals("91310000MA1K000001", text(again, R.id.kaijfpiao_edit_sbhao_zzi));
        assertEquals("运输服务费", text(again, R.id.kaijfpiao_edit_fpnrong_dzi));
        assertEquals("王五", text(again, R.id.kaijfpiao_edit_sjren_zzi));
        assertEquals("13911112222", text(again, R.id.kaijfpiao_edit_phone_zzi));
        assertEquals("上海市上海市黄浦区", text(again, R.id.kaijfpiao_tv_dqu_zzi));
        assertEquals("陆家嘴环路1000号", text(again, R.id.kaijfpiao_edit_dzhi_zzi));
    }

    @Test
    public void bothInvoiceFormsCheckTheirFields() {
        login("13800009203");
        String id = completedOrders(1).get(0);
        // The form is started directly with the extras the list would send, mid having a trailing
        // comma, without going through the list.
        Helper.startActivity(RuntimeEnvironment.getApplication(), FrgKaijfpiao.class, TitleAct.class,
                "price", "30.0", "mid", id + ",");
        FragmentActivity act = invoiceScreen();

        // electronic, enterprise
        submitShows(act, "请填写发票抬头");
        type(act, R.id.kaijfpiao_edit_tpttou_dzi, "上海某某物流有限公司");
        submitShows(act, "请填写纳税人识别号");
        type(act, R.id.kaijfpiao_edit_sbhao_dzi, "91310000MA1K000001");
        submitShows(act, "请输入发票内容");
        // personal: no tax id
        click(act, R.id.kaijfpiao_rbtn_fqy_dzi);
        assertEquals(View.GONE, act.findViewById(R.id.kaijfpiao_llayout_shao_dzi).getVisibility());
        submitShows(act, "请输入发票内容");
        assertEquals("", text(act, R.id.kaijfpiao_edit_sbhao_dzi));
        type(act, R.id.kaijfpiao_edit_fpnrong_dzi, "运输服务费");
        submitShows(act, "请输入电子邮箱");

        // VAT paper, enterprise; the e-mail is not asked for
        click(act, R.id.kaijfpiao_rbtn_zzfpiao);
        submitShows(act, "请填写发票抬头");
        type(act, R.id.kaijfpiao_edit_tpttou_zzi, "上海某某物流有限公司");
        submitShows(act, "请填写纳税人识别号");
        type(act, R.id.kaijfpiao_edit_sbhao_zzi, "91310000MA1K000001");
        submitShows(act, "请输入发票内容");
        type(act, R.id.kaijfpiao_edit_fpnrong_zzi, "运输服务费");
        submitShows(act, "请输入收件人");
        type(act, R.id.kaijfpiao_edit_sjren_zzi, "王五");
        // A ten-digit phone is refused; the eleven-digit one then passes.
        type(act, R.id.kaijfpiao_edit_phone_zzi, "1391111222");
        submitShows(act, "请输入正确手机号");
        type(act, R.id.kaijfpiao_edit_phone_zzi, "13911112222");
        submitShows(act, "请选择地区");
        pickRegion(act, 2);
        assertEquals("广东省广州市越秀区", text(act, R.id.kaijfpiao_tv_dqu_zzi));
        submitShows(act, "请输入详细地址");
        type(act, R.id.kaijfpiao_edit_dzhi_zzi, "天河路1号");
        click(act, R.id.kaijfpiao_btn_tjiao);
        // The success toast comes after the server answers on another thread, so it is polled
        // rather than read at once.
        waitFor(() -> "提交成功".equals(toast()));
    }
}
