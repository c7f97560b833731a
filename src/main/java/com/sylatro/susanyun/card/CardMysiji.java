/*
 * Card of type CARDID_MYSIJI that displays a Mysiji row.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.Mysiji;

public class CardMysiji extends Card<String> {
    public String item;

    public CardMysiji() {
        type = CardIDS.CARDID_MYSIJI;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Mysiji.getView(context, null);
        }
        // The cast requires the view's tag to be a Mysiji holder; any other tag throws
        // ClassCastException.
        Mysiji mView = (Mysiji) view.getTag();
        return view;
    }
}
