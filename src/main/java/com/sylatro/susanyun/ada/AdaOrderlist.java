/*
 * Adapts a list of MOrder to rows. getview inflates an Orderlist row only when no view is
 * recycled, takes the Orderlist holder from the row's tag, and sets the order at position on it.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MOrder;
import com.sylatro.susanyun.item.Orderlist;

import java.util.List;

public class AdaOrderlist extends MAdapter<MOrder> {

    public AdaOrderlist(Context context, List<MOrder> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MOrder model = get(position);
        if (convertView == null) {
            convertView = Orderlist.getView(getContext(), parent);
        }
        Orderlist item = (Orderlist) convertView.getTag();
        item.set(model);
        return convertView;
    }

}
