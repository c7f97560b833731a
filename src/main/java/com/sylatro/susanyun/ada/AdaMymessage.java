/*
 * Adapts a list of MNotify to rows. getview inflates a Mymessage row only when no view is
 * recycled, reads the Mymessage holder from the tag, and sets the notification at position on it.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNotify;
import com.sylatro.susanyun.item.Mymessage;

import java.util.List;

public class AdaMymessage extends MAdapter<MNotify> {

    public AdaMymessage(Context context, List<MNotify> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MNotify model = get(position);
        if (convertView == null) {
            convertView = Mymessage.getView(getContext(), parent);
        }
        Mymessage item = (Mymessage) convertView.getTag();
        item.set(model);
        return convertView;
    }

}
