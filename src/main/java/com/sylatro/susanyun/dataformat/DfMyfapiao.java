/*
 * Builds the Myfapiao card list: on a reply with error code 0, each MOrder becomes an unchecked
 * CardMyfapiao, the cards go into a CardAdapter, and the order count drives hasNext.
 */
package com.sylatro.susanyun.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MOrderList;
import com.sylatro.susanyun.card.CardMyfapiao;

import java.util.ArrayList;
import java.util.List;

public class DfMyfapiao implements DataFormat {
    int size = 1;
    private List<Card<?>> mlistcards;

    public boolean hasNext() {
        // Ten or more orders, e.g. 10, mean a full page and a possible next one; 6 orders mean the
        // end.
        return this.size >= 10;
    }

    public MAdapter<?> getAdapter(Context paramContext, Son paramSon,int pos_cuont) {
        if (paramSon.getError() == 0) {
            MOrderList order = (MOrderList) paramSon.getBuild();
            this.size = order.order.size();
            // A new list is made for each reply, so the adapter holds only this reply's cards.
            this.mlistcards = new ArrayList();
            for (int i = 0; i < order.order.size(); i++) {
                CardMyfapiao card = new CardMyfapiao(order.order.get(i));
                card.setCheck(false);//默认全是未选中的
                this.mlistcards.add(card);
            }
            return new CardAdapter(paramContext, this.mlistcards);
        }
        return null;
    }

    public String[][] getPageNext() {
        return null;
    }

    public void reload() {

    }
}
