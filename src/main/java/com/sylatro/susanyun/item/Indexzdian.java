/*
 * Row for one added destination on the order form. getView inflates it with an Indexzdian holder
 * as its tag, and set binds an IndexDzhiModel. Picking and removing both go through other screens:
 * the row opens the map picker with its model's id, and the delete icon posts the model itself to
 * every FrgIndexSon handler. The row holds no state of its own and shows whatever model it was
 * given last.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.frg.FrgMapaddress;
import com.sylatro.susanyun.model.IndexDzhiModel;

/**
 * 首页途经点/终点
 */
public class Indexzdian extends BaseItem {
    public RelativeLayout indexzdian_relayout;
    public TextView indexzdian_tv_zdian;
    public TextView indexzdian_tv_zdian_long;
    public ImageView indexzdian_imgv_del;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_indexzdian, null);
        convertView.setTag(new Indexzdian(convertView));
        return convertView;
    }

    public Indexzdian(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        indexzdian_relayout = (RelativeLayout) contentview.findViewById(R.id.indexzdian_relayout);
        indexzdian_tv_zdian = (TextView) contentview.findViewById(R.id.indexzdian_tv_zdian);
        indexzdian_tv_zdian_long = (TextView) contentview.findViewById(R.id.indexzdian_tv_zdian_long);
        indexzdian_imgv_del = (ImageView) contentview.findViewById(R.id.indexzdian_imgv_del);

    }

    /**
     * Shows one extra destination, or a hint while none is picked. A tap opens the map with
     * "pid" = the row's id, so the picked address comes back to this row (FrgIndexSon 1004);
     * the delete icon asks FrgIndexSon (1001) to remove the row.
     */
    public void set(int position, final IndexDzhiModel model) {
        // Both texts are cleared before the hint is set, because a reused row may still hold the
        // last model's address and a TextView shows its hint only while its text is empty.
        if (F.isEmpty(model.getAddress())) {
            indexzdian_tv_zdian.setText("");
            indexzdian_tv_zdian_long.setText("");
            indexzdian_tv_zdian.setHint("请选择收货地址");
        } else {
            indexzdian_tv_zdian.setText(model.getAddress());
            indexzdian_tv_zdian_long.setText(model.getAddress_long());
        }
        indexzdian_relayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number 2 goes as the "from" extra and the model's id as "pid", both for
                // FrgMapaddress.
                Helper.startActivity(context, FrgMapaddress.class, NoTitleAct.class, "from", 2, "pid", model.getId());
            }
        });
        indexzdian_imgv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model object itself is posted, not the position, so the message still names
                // the right entry if the list shifts before it is handled.
                Frame.HANDLES.sentAll("FrgIndexSon", 1001, model);
            }
        });
    }
}
