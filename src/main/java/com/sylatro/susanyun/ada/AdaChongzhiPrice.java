/*
 * Adapts a list of MRechargePrice to rows built by ChongzhiPrice.getView, reusing recycled views.
 * Each getview wraps the item in a new CardChongzhiPrice and hands the ChongzhiPrice holder both
 * the card and the raw model.
 */
package com.sylatro.susanyun.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MRechargePrice;
import com.sylatro.susanyun.card.CardChongzhiPrice;
import com.sylatro.susanyun.item.ChongzhiPrice;

import java.util.List;

public class AdaChongzhiPrice extends MAdapter<MRechargePrice> {

    public AdaChongzhiPrice(Context context, List<MRechargePrice> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MRechargePrice model = get(position);
        if (convertView == null) {
            convertView = ChongzhiPrice.getView(getContext(), parent);
        }
        ChongzhiPrice item = (ChongzhiPrice) convertView.getTag();
        item.set(new CardChongzhiPrice(model), model);
        return convertView;
    }

}
