/*
 * Row of the my-drivers list. getView inflates it with a Mysiji holder as its tag, and set shows
 * one MMyDriver's picture, name, phone and confirmation state. It binds no listener, so the row
 * only displays data.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MMyDriver;
import com.mdx.framework.widget.MImageView;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;

/**
 * 我的司机
 */
public class Mysiji extends BaseItem {
    public MImageView mysiji_mimgv_head;
    public TextView mysiji_tv_name;
    public TextView mysiji_tv_phone;
    public TextView mysiji_tv_state;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_mysiji, null);
        convertView.setTag(new Mysiji(convertView));
        return convertView;
    }

    public Mysiji(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        mysiji_mimgv_head = (MImageView) contentview.findViewById(R.id.mysiji_mimgv_head);
        mysiji_tv_name = (TextView) contentview.findViewById(R.id.mysiji_tv_name);
        mysiji_tv_phone = (TextView) contentview.findViewById(R.id.mysiji_tv_phone);
        mysiji_tv_state = (TextView) contentview.findViewById(R.id.mysiji_tv_state);

    }

    /**
     * Shows one of my drivers: round head picture, name, phone, and whether the driver has
     * confirmed (isConfirm 1) or not yet.
     */
    public void set(MMyDriver item) {
        // Circle mode is set on every bind, before the picture is given, so every head in the list
        // is drawn round.
        mysiji_mimgv_head.setCircle(true);
        mysiji_mimgv_head.setObj(item.img);
        mysiji_tv_name.setText(item.name);
        mysiji_tv_phone.setText(item.phone);
        // Only isConfirm equal to 1, read through F.intNull, gives 已确认 in green; every other value
        // gives 待确认 in orange. Both branches set text and colour, so a reused row carries neither
        // over.
        if (F.intNull(item.isConfirm) == 1) {
            mysiji_tv_state.setText("已确认");
            mysiji_tv_state.setTextColor(Color.parseColor("#43A047"));
        } else {
            mysiji_tv_state.setText("待确认");
            mysiji_tv_state.setTextColor(Color.parseColor("#FF7A00"));
        }
    }
}
