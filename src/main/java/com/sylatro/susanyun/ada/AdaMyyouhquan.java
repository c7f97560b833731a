/*
 * Adapts a list of MCoupon to rows. getview inflates a Myyouhquan row only when no view is
 * recycled, then sets the coupon at position on the Myyouhquan holder kept in the tag.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCoupon;
import com.sylatro.susanyun.item.Myyouhquan;

import java.util.List;

public class AdaMyyouhquan extends MAdapter<MCoupon> {

    public AdaMyyouhquan(Context context, List<MCoupon> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCoupon model = get(position);
        if (convertView == null) {
            convertView = Myyouhquan.getView(getContext(), parent);
        }
        Myyouhquan item = (Myyouhquan) convertView.getTag();
        item.set(model);
        return convertView;
    }

}
