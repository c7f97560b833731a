/*
 * Card of type CARDID_MYFAPIAOZDIAN whose row comes from MyfapiaoZdian.getView.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.MyfapiaoZdian;

public class CardMyfapiaoZdian extends Card<String> {
    public String item;

    public CardMyfapiaoZdian() {
        type = CardIDS.CARDID_MYFAPIAOZDIAN;
    }

    @Override
    public View getView(Context context, View view) {
        // A new row is made only when the list passes null; otherwise the given view is returned
        // as is.
        if (view == null) {
            view = MyfapiaoZdian.getView(context, null);
        }
        MyfapiaoZdian mView = (MyfapiaoZdian) view.getTag();
        return view;
    }
}
