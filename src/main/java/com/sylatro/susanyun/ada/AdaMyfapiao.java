/*
 * Adapts a list of MOrder to Myfapiao rows, reusing recycled views. Each bind builds a fresh
 * CardMyfapiao from the order and passes it to the holder from the tag together with the order.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MOrder;
import com.sylatro.susanyun.card.CardMyfapiao;
import com.sylatro.susanyun.item.Myfapiao;

import java.util.List;

public class AdaMyfapiao extends MAdapter<MOrder> {

    public AdaMyfapiao(Context context, List<MOrder> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MOrder model = get(position);
        if (convertView == null) {
            convertView = Myfapiao.getView(getContext(), parent);
        }
        Myfapiao item = (Myfapiao) convertView.getTag();
        item.set(new CardMyfapiao(model), model);
        return convertView;
    }

}
