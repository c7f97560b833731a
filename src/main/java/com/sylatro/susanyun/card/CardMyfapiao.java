/*
 * Selectable card wrapping one MOrder; getView reuses or creates a Myfapiao row and binds it to
 * this card and the order.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MOrder;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.Myfapiao;

public class CardMyfapiao extends Card<MOrder> {
    public MOrder item;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Check state behind isCheck and setCheck; DfMyfapiao sets it false on every card it builds.
     */
    private boolean isCheck;

    public CardMyfapiao(MOrder item) {
        super();
        type = CardIDS.CARDID_MYFAPIAO;
        this.item = item;
        setData(item);
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Myfapiao.getView(context, null);
        }
        Myfapiao mView = (Myfapiao) view.getTag();
        mView.set(this, item);
        return view;
    }
}
