/*
 * Card of type CARDID_MYMESSAGE shown as a Mymessage row.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.Mymessage;

public class CardMymessage extends Card<String> {
    public String item;

    public CardMymessage() {
        type = CardIDS.CARDID_MYMESSAGE;
    }

    @Override
    public View getView(Context context, View view) {
        // A null view has no row to reuse, so Mymessage.getView creates one; otherwise the passed
        // view is returned.
        if (view == null) {
            view = Mymessage.getView(context, null);
        }
        Mymessage mView = (Mymessage) view.getTag();
        return view;
    }
}
