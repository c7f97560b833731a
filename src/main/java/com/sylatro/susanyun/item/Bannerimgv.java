/*
 * Holder for one slide of the banner. getView inflates the slide and tags it with a Bannerimgv,
 * and set loads the focus item's picture and binds a tap that opens its redirect target in a web
 * page. Each set call replaces the listener, so a reused slide follows the item it shows now.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.common.proto.MFocus;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.frg.FrgWebview;

/**
 * 轮播图
 */
public class Bannerimgv extends BaseItem {
    public MImageView bannerimgv_mimgv;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated without a parent; the holder is then stored as the view's tag so it can be
        // fetched again on reuse.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_bannerimgv, null);
        convertView.setTag(new Bannerimgv(convertView));
        return convertView;
    }

    public Bannerimgv(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        bannerimgv_mimgv = (MImageView) contentview.findViewById(R.id.bannerimgv_mimgv);

    }

    /**
     * Shows the banner picture; a tap opens redirectContent in FrgWebview. A banner without
     * redirectContent does nothing on a tap.
     */
    public void set(final MFocus item) {
        bannerimgv_mimgv.setObj(item.img);
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!F.isEmpty(item.redirectContent)) {
                    // The redirect content goes as the "url" extra and "资讯详情" as the "from" extra,
                    // both handed to FrgWebview.
                    Helper.startActivity(context, FrgWebview.class, TitleAct.class, "url", item.redirectContent, "from", "资讯详情");
                }
            }
        });
    }
}
