/*
 * Card of type CARDID_INDEXZDIAN rendered by an Indexzdian row.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.Indexzdian;

public class CardIndexzdian extends Card<String> {
    public String item;

    public CardIndexzdian() {
        type = CardIDS.CARDID_INDEXZDIAN;
    }

    @Override
    public View getView(Context context, View view) {
        // Only a null view gets a new Indexzdian row; a recycled view is passed back without
        // rebinding.
        if (view == null) {
            view = Indexzdian.getView(context, null);
        }
        Indexzdian mView = (Indexzdian) view.getTag();
        return view;
    }
}
