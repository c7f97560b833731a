/*
 * Shows one balance entry in a list row. getView inflates item_yuemxi with a Yuemxi holder as its
 * tag, the constructor finds the title, price and time views, and set writes an MMoney into them.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MMoney;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;

/**
 * 余额明细
 */
public class Yuemxi extends BaseItem {
    public TextView yuemxi_tv_title;
    public TextView yuemxi_tv_price;
    public TextView yuemxi_tv_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_yuemxi, null);
        convertView.setTag(new Yuemxi(convertView));
        return convertView;
    }

    public Yuemxi(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        yuemxi_tv_title = (TextView) contentview.findViewById(R.id.yuemxi_tv_title);
        yuemxi_tv_price = (TextView) contentview.findViewById(R.id.yuemxi_tv_price);
        yuemxi_tv_time = (TextView) contentview.findViewById(R.id.yuemxi_tv_time);

    }

    public void set(MMoney item) {
        yuemxi_tv_title.setText(item.remark);
        yuemxi_tv_time.setText(item.time);
        // The sign comes from item.type: type 1 turns a price of 20 into +20, and type 2 turns it
        // into -20. Any other type writes nothing, so the price view keeps its previous text.
        if (F.intNull(item.type) == 1) {
            yuemxi_tv_price.setText("+" + item.price);
        } else if (F.intNull(item.type) == 2) {
            yuemxi_tv_price.setText("-" + item.price);
        }
    }
}
