/*
 * Row of the invoiceable-orders list. getView inflates it with a Myfapiao holder as its tag, and
 * set binds one MOrder with its CardMyfapiao selection. The card holds whether the order is
 * chosen; the checkbox listener writes to it and posts 1001 to FrgMyfapiao handlers. The order's
 * stops are shown by a nested MyListView, which measures to its full height inside this row, fed
 * by a fresh AdaMyfapiaoZdian on each bind.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.daltetia.fx.proto.MOrder;
import com.mdx.framework.Frame;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.ada.AdaMyfapiaoZdian;
import com.sylatro.susanyun.card.CardMyfapiao;
import com.sylatro.susanyun.view.MyListView;

/**
 * 我的发票（可开票订单）
 */
public class Myfapiao extends BaseItem {
    public CheckBox myfapiao_cbox_check;
    public TextView myfapiao_tv_time;
    public TextView myfapiao_tv_qdian;
    public TextView myfapiao_tv_qdian_a;
    public TextView myfapiao_tv_car;
    public TextView myfapiao_tv_price;
    public MyListView myfapiao_mlistv_zdian;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_myfapiao, null);
        convertView.setTag(new Myfapiao(convertView));
        return convertView;
    }

    public Myfapiao(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        myfapiao_cbox_check = (CheckBox) contentview.findViewById(R.id.myfapiao_cbox_check);
        myfapiao_tv_time = (TextView) contentview.findViewById(R.id.myfapiao_tv_time);
        myfapiao_tv_qdian = (TextView) contentview.findViewById(R.id.myfapiao_tv_qdian);
        myfapiao_tv_qdian_a = (TextView) contentview.findViewById(R.id.myfapiao_tv_qdian_a);
        myfapiao_tv_car = (TextView) contentview.findViewById(R.id.myfapiao_tv_car);
        myfapiao_tv_price = (TextView) contentview.findViewById(R.id.myfapiao_tv_price);
        myfapiao_mlistv_zdian = (MyListView) contentview.findViewById(R.id.myfapiao_mlistv_zdian);

    }

    /**
     * Shows one order that can be invoiced. Ticking the box marks the card and tells FrgMyfapiao
     * (1001), which updates its select-all box.
     */
    public void set(final CardMyfapiao card, final MOrder item) {
        // The old listener is removed first, so showing this card's state does not change the
        // card a recycled row showed before.
        myfapiao_cbox_check.setOnCheckedChangeListener(null);
        // The box is set to the card's value while no listener is attached, so binding alone never
        // posts a 1001 message.
        myfapiao_cbox_check.setChecked(card.isCheck());
        myfapiao_cbox_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is the box's new state, so the card follows ticks and unticks alike.
                card.setCheck(isChecked);
                Frame.HANDLES.sentAll("FrgMyfapiao", 1001, "");
            }
        });
        myfapiao_tv_time.setText(item.time);
        // item.start must be non-null, as in the order list.
        myfapiao_tv_qdian.setText(item.start.start);
        myfapiao_tv_qdian_a.setText(item.start.startdetail);
        myfapiao_tv_car.setText(item.cartypetitle);
        // The yuan sign goes in front: a price of 58 shows "¥58".
        myfapiao_tv_price.setText("¥" + item.price);
        // A new adapter is built on each bind from endlist, so a reused row never shows the stops
        // of its previous order.
        AdaMyfapiaoZdian adaMyfapiaoZdian = new AdaMyfapiaoZdian(context, item.endlist);
        myfapiao_mlistv_zdian.setAdapter(adaMyfapiaoZdian);
    }
}
