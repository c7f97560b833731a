/*
 * Row of the extra-needs list. getView inflates it with an Ewaixuqiu holder as its tag, and set
 * shows one MRet's message with the check state kept in its CardEwaixuqiu. The card owns the
 * choice, so a reused row shows the state of the item bound to it last.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daltetia.common.proto.MRet;
import com.mdx.framework.Frame;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.card.CardEwaixuqiu;

/**
 * 额外需求
 */
public class Ewaixuqiu extends BaseItem {
    public TextView ewaixuqiu_tv_title;
    public CheckBox ewaixuqiu_cbox_check;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_ewaixuqiu, null);
        convertView.setTag(new Ewaixuqiu(convertView));
        return convertView;
    }

    public Ewaixuqiu(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        ewaixuqiu_tv_title = (TextView) contentview.findViewById(R.id.ewaixuqiu_tv_title);
        ewaixuqiu_cbox_check = (CheckBox) contentview.findViewById(R.id.ewaixuqiu_cbox_check);

    }

    /**
     * Shows one extra need and its check mark. A tap on the row toggles the card and tells
     * FrgEwaixuqiu (1001) to redraw the list.
     */
    public void set(final CardEwaixuqiu card, final MRet item) {
        ewaixuqiu_tv_title.setText(item.msg);
        // The checkbox mirrors the card on every bind; without this a reused row would keep the
        // previous item's mark.
        ewaixuqiu_cbox_check.setChecked(card.isCheck());
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                card.setCheck(!card.isCheck());
                // The box is updated at once, so the row looks right before the posted 1001
                // message is handled; the empty-string payload carries nothing.
                ewaixuqiu_cbox_check.setChecked(card.isCheck());
                Frame.HANDLES.sentAll("FrgEwaixuqiu", 1001, "");
            }
        });
    }
}
