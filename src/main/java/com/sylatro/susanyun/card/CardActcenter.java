/*
 * Card of type CARDID_ACTCENTER whose row comes from Actcenter.getView.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.Actcenter;

public class CardActcenter extends Card<String> {
    public String item;

    public CardActcenter() {
        type = CardIDS.CARDID_ACTCENTER;
    }

    @Override
    public View getView(Context context, View view) {
        // Null means the list has no recycled row, so a new Actcenter row is created; a reused row
        // is returned unchanged.
        if (view == null) {
            view = Actcenter.getView(context, null);
        }
        Actcenter mView = (Actcenter) view.getTag();
        return view;
    }
}
