/*
 * Adapts a list of MOrderAddress to rows. getview inflates a MyfapiaoZdian row only when no view
 * is recycled, then sets the address at position on the MyfapiaoZdian holder stored as the view's
 * tag.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MOrderAddress;
import com.sylatro.susanyun.item.MyfapiaoZdian;

import java.util.List;

public class AdaMyfapiaoZdian extends MAdapter<MOrderAddress> {

    public AdaMyfapiaoZdian(Context context, List<MOrderAddress> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MOrderAddress model = get(position);
        if (convertView == null) {
            convertView = MyfapiaoZdian.getView(getContext(), parent);
        }
        MyfapiaoZdian item = (MyfapiaoZdian) convertView.getTag();
        item.set(model);
        return convertView;
    }

}
