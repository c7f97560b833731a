/*
 * Sub-row for one stop inside an invoiceable order. getView inflates it with a MyfapiaoZdian
 * holder as its tag, and set copies an MOrderAddress's two text fields into the row. It has no
 * listeners and no state, so binding a new address fully replaces what a reused row showed.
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
 * 我的发票订单子项（终点）
 */
public class MyfapiaoZdian extends BaseItem {
    public TextView myfapiao_tv_zdian;
    public TextView myfapiao_tv_zdian_a;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated without a parent; the holder is kept as the tag so the adapter can fetch it
        // again.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_myfapiao_zdian, null);
        convertView.setTag(new MyfapiaoZdian(convertView));
        return convertView;
    }

    public MyfapiaoZdian(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        myfapiao_tv_zdian = (TextView) contentview.findViewById(R.id.myfapiao_tv_zdian);
        myfapiao_tv_zdian_a = (TextView) contentview.findViewById(R.id.myfapiao_tv_zdian_a);

    }

    /**
     * Shows one stop of the order, using its start and startdetail fields.
     */
    public void set(MOrderAddress item) {
        myfapiao_tv_zdian.setText(item.start);
        myfapiao_tv_zdian_a.setText(item.startdetail);
    }
}
