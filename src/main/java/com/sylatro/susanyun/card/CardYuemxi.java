/*
 * Card of type CARDID_YUEMXI displayed by a Yuemxi row.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.Yuemxi;

public class CardYuemxi extends Card<String> {
    public String item;

    public CardYuemxi() {
        type = CardIDS.CARDID_YUEMXI;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Yuemxi.getView(context, null);
        }
        // The view's tag must be a Yuemxi holder; a row from another card type would throw
        // ClassCastException here.
        Yuemxi mView = (Yuemxi) view.getTag();
        return view;
    }
}
