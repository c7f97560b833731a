/*
 * Adapts a list of MNews to list rows. getview inflates an Actcenter row only when no view is
 * recycled, reads the Actcenter holder from the row's tag, and binds the item at position to it.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNews;
import com.sylatro.susanyun.item.Actcenter;

import java.util.List;

public class AdaActcenter extends MAdapter<MNews> {

    public AdaActcenter(Context context, List<MNews> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MNews model = get(position);
        if (convertView == null) {
            convertView = Actcenter.getView(getContext(), parent);
        }
        Actcenter item = (Actcenter) convertView.getTag();
        item.set(model);
        return convertView;
    }

}
