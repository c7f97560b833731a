/*
 * Adapts a list of strings to rows built by Ewaixuqiu.getView. A row is inflated only when no
 * recycled view is offered, and the Ewaixuqiu holder is read from the view's tag.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.sylatro.susanyun.item.Ewaixuqiu;

import java.util.List;

public class AdaEwaixuqiu extends MAdapter<String> {

    public AdaEwaixuqiu(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String model = get(position);
        if (convertView == null) {
            convertView = Ewaixuqiu.getView(getContext(), parent);
        }
        Ewaixuqiu item = (Ewaixuqiu) convertView.getTag();
        return convertView;
    }

}
