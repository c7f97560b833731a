/*
 * Holds one row of a stop list. getView inflates item_orderlist_sson with a tag holder, the
 * constructor finds the two text views, and set shows one MOrderAddress.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MOrderAddress;
import com.sylatro.susanyun.R;

/**
 * 行程列表子项
 */
public class OrderlistSson extends BaseItem {

    public TextView orderlist_tv_zdian;
    public TextView orderlist_tv_zdian_a;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_orderlist_sson, null);
        convertView.setTag(new OrderlistSson(convertView));
        return convertView;
    }

    public OrderlistSson(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    /**
     * Both ids must exist in item_orderlist_sson, or the fields stay null before set uses them.
     */
    private void findVMethod() {

        orderlist_tv_zdian = (TextView) contentview.findViewById(R.id.orderlist_tv_zdian);
        orderlist_tv_zdian_a = (TextView) contentview.findViewById(R.id.orderlist_tv_zdian_a);

    }

    /**
     * Shows item.start and item.startdetail, the same two field names Orderlist reads for the
     * start of an order.
     */
    public void set(MOrderAddress item) {
        orderlist_tv_zdian.setText(item.start);
        orderlist_tv_zdian_a.setText(item.startdetail);
    }
}
