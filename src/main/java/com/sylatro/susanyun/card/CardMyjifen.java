/*
 * Card of type CARDID_MYJIFEN that passes its item string to a Myjifen row.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.Myjifen;

public class CardMyjifen extends Card<String> {
    public String item;

    public CardMyjifen() {
        type = CardIDS.CARDID_MYJIFEN;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Myjifen.getView(context, null);
        }
        Myjifen mView = (Myjifen) view.getTag();
        // Binding runs on both new and recycled rows, each time with this card's item.
        mView.set(item);
        return view;
    }
}
