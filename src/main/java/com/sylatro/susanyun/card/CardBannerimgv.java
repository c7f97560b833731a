/*
 * Card of type CARDID_BANNERIMGV that shows a Bannerimgv row.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.Bannerimgv;

public class CardBannerimgv extends Card<String> {
    public String item;

    public CardBannerimgv() {
        type = CardIDS.CARDID_BANNERIMGV;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Bannerimgv.getView(context, null);
        }
        // The row's tag must hold a Bannerimgv holder; a view made for another card type would
        // fail this cast with ClassCastException.
        Bannerimgv mView = (Bannerimgv) view.getTag();
        return view;
    }
}
