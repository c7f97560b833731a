/*
 * Selectable card for one MRechargePrice: getView creates a ChongzhiPrice row when none is
 * recycled, then binds that row to this card and its price.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MRechargePrice;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.ChongzhiPrice;

public class CardChongzhiPrice extends Card<MRechargePrice> {
    public MRechargePrice item;
    /**
     * Selection flag, false on construction and changed only through setCheck.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public CardChongzhiPrice(MRechargePrice item) {
        super();
        type = CardIDS.CARDID_CHONGZHIPRICE;
        this.item = item;
        setData(item);
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = ChongzhiPrice.getView(context, null);
        }
        ChongzhiPrice mView = (ChongzhiPrice) view.getTag();
        // Passing the card itself, not just the price, gives the row the card's check state.
        mView.set(this, item);
        return view;
    }
}
