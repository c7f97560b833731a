/*
 * Card of type CARDID_MAPSEARCHLIST shown as a Mapsearchlist row.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.Mapsearchlist;

public class CardMapsearchlist extends Card<String> {
    public String item;

    public CardMapsearchlist() {
        type = CardIDS.CARDID_MAPSEARCHLIST;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Mapsearchlist.getView(context, null);
        }
        // The recycled row's tag is expected to be its Mapsearchlist holder, which this cast
        // relies on.
        Mapsearchlist mView = (Mapsearchlist) view.getTag();
        return view;
    }
}
