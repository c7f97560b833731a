/*
 * Row of the message list. getView inflates it with a Mymessage holder as its tag, and set fills
 * title, time and content from one MNotify, shows the unread dot and binds a tap that opens the
 * message by its id. The listener is replaced on each bind, so a reused row opens the message it
 * shows now.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MNotify;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.frg.FrgMessagedetails;

/**
 * 我的消息
 */
public class Mymessage extends BaseItem {
    public View mymessage_view_dot;
    public TextView mymessage_tv_title;
    public TextView mymessage_tv_time;
    public TextView mymessage_tv_info;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_mymessage, null);
        convertView.setTag(new Mymessage(convertView));
        return convertView;
    }

    public Mymessage(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        mymessage_view_dot = contentview.findViewById(R.id.mymessage_view_dot);
        mymessage_tv_title = (TextView) contentview.findViewById(R.id.mymessage_tv_title);
        mymessage_tv_time = (TextView) contentview.findViewById(R.id.mymessage_tv_time);
        mymessage_tv_info = (TextView) contentview.findViewById(R.id.mymessage_tv_info);

    }

    /**
     * Shows one message, with a red dot while it is unread (isRead 0); a tap opens it in
     * FrgMessagedetails.
     */
    public void set(final MNotify item) {
        // INVISIBLE instead of GONE keeps the dot's space, so read and unread rows line up; any
        // isRead other than 0 counts as read.
        mymessage_view_dot.setVisibility(F.intNull(item.isRead) == 0 ? View.VISIBLE : View.INVISIBLE);
        mymessage_tv_title.setText(item.title);
        mymessage_tv_time.setText(item.createTime);
        mymessage_tv_info.setText(item.content);
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A message with no id cannot be looked up, so the tap does nothing; otherwise the
                // id goes as the "mid" extra.
                if (item.id != null) {
                    Helper.startActivity(context, FrgMessagedetails.class, TitleAct.class, "mid", item.id);
                }
            }
        });
    }
}
