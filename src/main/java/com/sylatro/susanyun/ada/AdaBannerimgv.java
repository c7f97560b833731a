/*
 * Adapts a list of MFocus to rows. A Bannerimgv row is inflated only when no view is recycled;
 * either way, the Bannerimgv holder is taken from the tag and set with the item at position.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MFocus;
import com.sylatro.susanyun.item.Bannerimgv;

import java.util.List;

public class AdaBannerimgv extends MAdapter<MFocus> {

    public AdaBannerimgv(Context context, List<MFocus> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MFocus model = get(position);
        if (convertView == null) {
            convertView = Bannerimgv.getView(getContext(), parent);
        }
        Bannerimgv item = (Bannerimgv) convertView.getTag();
        item.set(model);
        return convertView;
    }

}
