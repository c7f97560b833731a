/*
 * Card of type CARDID_ORDERLIST shown as an Orderlist row.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.Orderlist;

public class CardOrderlist extends Card<String> {
    public String item;

    public CardOrderlist() {
        type = CardIDS.CARDID_ORDERLIST;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Orderlist.getView(context, null);
        }
        // The tag of a reused row has to be an Orderlist holder for this cast to succeed.
        Orderlist mView = (Orderlist) view.getTag();
        return view;
    }
}
