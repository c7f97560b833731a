/*
 * Adapts a list of strings to Myjifen rows. A row is inflated only when no view is recycled; the
 * holder from the tag is set with the string at position.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.sylatro.susanyun.item.Myjifen;

import java.util.List;

public class AdaMyjifen extends MAdapter<String> {

    public AdaMyjifen(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String model = get(position);
        if (convertView == null) {
            convertView = Myjifen.getView(getContext(), parent);
        }
        Myjifen item = (Myjifen) convertView.getTag();
        item.set(model);
        return convertView;
    }

}
