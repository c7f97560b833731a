/*
 * Adapts a list of MMoney to rows. getview inflates a Yuemxi row only when no view is recycled,
 * reads the Yuemxi holder from the tag, and sets the entry at position on it.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMoney;
import com.sylatro.susanyun.item.Yuemxi;

import java.util.List;

public class AdaYuemxi extends MAdapter<MMoney> {

    public AdaYuemxi(Context context, List<MMoney> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MMoney model = get(position);
        if (convertView == null) {
            convertView = Yuemxi.getView(getContext(), parent);
        }
        Yuemxi item = (Yuemxi) convertView.getTag();
        item.set(model);
        return convertView;
    }

}
