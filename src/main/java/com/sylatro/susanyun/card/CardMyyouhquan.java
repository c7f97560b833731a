/*
 * Card of type CARDID_MYYOUHQUAN rendered through a Myyouhquan row.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.Myyouhquan;

public class CardMyyouhquan extends Card<String> {
    public String item;

    public CardMyyouhquan() {
        type = CardIDS.CARDID_MYYOUHQUAN;
    }

    @Override
    public View getView(Context context, View view) {
        // Creation happens only for a null view; a view handed back by the list is reused without
        // change.
        if (view == null) {
            view = Myyouhquan.getView(context, null);
        }
        Myyouhquan mView = (Myyouhquan) view.getTag();
        return view;
    }
}
