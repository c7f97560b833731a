/*
 * Adapts a list of Tip entries to rows. getview inflates a Mapsearchlist row only when no view is
 * recycled, then binds the Tip at position through the holder kept in the row's tag.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.help.Tip;
import com.mdx.framework.adapter.MAdapter;
import com.sylatro.susanyun.item.Mapsearchlist;

import java.util.List;

public class AdaMapsearchlist extends MAdapter<Tip> {

    public AdaMapsearchlist(Context context, List<Tip> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        Tip model = get(position);
        if (convertView == null) {
            convertView = Mapsearchlist.getView(getContext(), parent);
        }
        Mapsearchlist item = (Mapsearchlist) convertView.getTag();
        item.set(model);
        return convertView;
    }

}
