/*
 * Adapts a list of MOrderAddress to OrderlistSson rows. A recycled view must have come from
 * OrderlistSson.getView, because its tag is cast to that holder, which is then set with the
 * address at position.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MOrderAddress;
import com.sylatro.susanyun.item.OrderlistSson;

import java.util.List;

public class AdaOrderlistSson extends MAdapter<MOrderAddress> {

    public AdaOrderlistSson(Context context, List<MOrderAddress> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MOrderAddress model = get(position);
        if (convertView == null) {
            convertView = OrderlistSson.getView(getContext(), parent);
        }
        OrderlistSson item = (OrderlistSson) convertView.getTag();
        item.set(model);
        return convertView;
    }

}
