/*
 * Adapts a list of IndexDzhiModel to Indexzdian rows, inflating only when no view is recycled. The
 * row's position is passed to the holder along with the model, so the row can depend on its index.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.sylatro.susanyun.item.Indexzdian;
import com.sylatro.susanyun.model.IndexDzhiModel;

import java.util.List;

public class AdaIndexzdian extends MAdapter<IndexDzhiModel> {

    public AdaIndexzdian(Context context, List<IndexDzhiModel> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        IndexDzhiModel model = get(position);
        if (convertView == null) {
            convertView = Indexzdian.getView(getContext(), parent);
        }
        Indexzdian item = (Indexzdian) convertView.getTag();
        item.set(position, model);
        return convertView;
    }

}
