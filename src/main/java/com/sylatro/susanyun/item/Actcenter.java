/*
 * Row holder for the activity-centre list. getView inflates the row layout and builds an
 * Actcenter, whose constructor finds the child views, and set then fills them from one MNews. The
 * holder is kept as the row's tag, so an adapter can fetch it again when the row is reused and
 * call set with the next entry. Each set call replaces the click listener, so a tap opens the
 * entry the row shows now and not one it showed before.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MNews;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.frg.FrgActivitydetails;

/**
 * 活动中心
 */
public class Actcenter extends BaseItem {
    public MImageView actcenter_mimgv;
    public TextView actcenter_tv_title;
    public TextView actcenter_tv_time;
    public TextView actcenter_tv_num;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with no parent, so the row is not attached anywhere here; the lint warning for
        // that is silenced above.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_actcenter, null);
        convertView.setTag(new Actcenter(convertView));
        return convertView;
    }

    /**
     * The view must be an inflated item_actcenter row, because findVMethod casts its children by
     * id.
     */
    public Actcenter(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        actcenter_mimgv = (MImageView) contentview.findViewById(R.id.actcenter_mimgv);
        actcenter_tv_title = (TextView) contentview.findViewById(R.id.actcenter_tv_title);
        actcenter_tv_time = (TextView) contentview.findViewById(R.id.actcenter_tv_time);
        actcenter_tv_num = (TextView) contentview.findViewById(R.id.actcenter_tv_num);

    }

    /**
     * Shows one news entry; a tap opens its page (url) in FrgActivitydetails.
     */
    public void set(final MNews item) {
        actcenter_mimgv.setObj(item.img);
        actcenter_tv_title.setText(item.title);
        actcenter_tv_time.setText(item.time);
        // A row with no view count hides the label instead of showing a bare prefix; an entry with
        // num "12" shows "浏览 12".
        if (F.isEmpty(item.num)) {
            actcenter_tv_num.setVisibility(View.GONE);
        } else {
            actcenter_tv_num.setVisibility(View.VISIBLE);
            actcenter_tv_num.setText("浏览 " + item.num);
        }
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a url there is no page to open, so the tap is ignored.
                if (item.url != null) {
                    Helper.startActivity(context, FrgActivitydetails.class, TitleAct.class, "url", item.url);
                }
            }
        });
    }
}
