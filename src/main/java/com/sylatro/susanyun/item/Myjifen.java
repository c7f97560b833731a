/*
 * Row of the points list that shows a single text: getView inflates it with a Myjifen holder as
 * its tag, and set writes the given string into its one TextView.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylatro.susanyun.R;

/**
 * 我的积分
 */
public class Myjifen extends BaseItem {
    public TextView myjifen_tv_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_myjifen, null);
        convertView.setTag(new Myjifen(convertView));
        return convertView;
    }

    public Myjifen(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        myjifen_tv_title = (TextView) contentview.findViewById(R.id.myjifen_tv_title);

    }

    /**
     * Shows the text; null shows nothing.
     */
    public void set(String item) {
        // setText replaces the whole text, so a reused row keeps nothing of its earlier line.
        myjifen_tv_title.setText(item);
    }
}
