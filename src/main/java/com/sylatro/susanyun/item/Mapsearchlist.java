/*
 * Row of the address search results. getView inflates it with a Mapsearchlist holder as its tag,
 * and set shows one AMap input Tip and binds a tap that posts that Tip. The listener is replaced
 * on each bind, so a reused row sends the tip it shows now.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.mdx.framework.Frame;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;

/**
 * 地址搜索结果
 */
public class Mapsearchlist extends BaseItem {
    public TextView mapsearchlist_tv_name;
    public TextView mapsearchlist_tv_address;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_mapsearchlist, null);
        convertView.setTag(new Mapsearchlist(convertView));
        return convertView;
    }

    public Mapsearchlist(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        mapsearchlist_tv_name = (TextView) contentview.findViewById(R.id.mapsearchlist_tv_name);
        mapsearchlist_tv_address = (TextView) contentview.findViewById(R.id.mapsearchlist_tv_address);

    }

    /**
     * Shows one input tip (name, district and address); a tap hands the tip to FrgMapaddress
     * (1001), which moves the map there.
     */
    public void set(final Tip item) {
        mapsearchlist_tv_name.setText(item.getName());
        // District and address, each passed through F.strNull, are joined with no separator:
        // district "Haidian" and address "Road 5" read "HaidianRoad 5".
        mapsearchlist_tv_address.setText(F.strNull(item.getDistrict()) + F.strNull(item.getAddress()));
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole Tip is posted, so the receiver gets its point as well as its name.
                Frame.HANDLES.sentAll("FrgMapaddress", 1001, item);
            }
        });
    }
}
