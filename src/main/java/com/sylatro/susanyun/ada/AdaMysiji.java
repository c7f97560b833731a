/*
 * Adapts a list of MMyDriver to Mysiji rows. A row is inflated only when no recycled view is
 * given, and the holder from the view's tag is set with the driver at position.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMyDriver;
import com.sylatro.susanyun.item.Mysiji;

import java.util.List;

public class AdaMysiji extends MAdapter<MMyDriver> {

    public AdaMysiji(Context context, List<MMyDriver> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MMyDriver model = get(position);
        if (convertView == null) {
            convertView = Mysiji.getView(getContext(), parent);
        }
        Mysiji item = (Mysiji) convertView.getTag();
        item.set(model);
        return convertView;
    }

}
