/*
 * Card of type CARDID_ORDERLISTSSON whose row is an OrderlistSson view.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.OrderlistSson;

public class CardOrderlistSson extends Card<String> {
    public String item;

    public CardOrderlistSson() {
        type = CardIDS.CARDID_ORDERLISTSSON;
    }

    @Override
    public View getView(Context context, View view) {
        // With no recycled view a new OrderlistSson row is built; a recycled one is returned
        // without being rebound.
        if (view == null) {
            view = OrderlistSson.getView(context, null);
        }
        OrderlistSson mView = (OrderlistSson) view.getTag();
        return view;
    }
}
