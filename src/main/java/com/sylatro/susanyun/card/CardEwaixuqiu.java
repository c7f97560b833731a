/*
 * Selectable card for one MRet, shown through an Ewaixuqiu row that is bound to both the card and
 * the MRet on every getView call.
 */
package com.sylatro.susanyun.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MRet;
import com.sylatro.susanyun.commons.CardIDS;
import com.sylatro.susanyun.item.Ewaixuqiu;

public class CardEwaixuqiu extends Card<MRet> {
    public MRet item;
    /**
     * Public, so it can be set directly as well as through setCheck; starts false.
     */
    public boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public CardEwaixuqiu(MRet item){
        super();
        type=CardIDS.CARDID_EWAIXUQIU;
        this.item=item;
        setData(item);
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Ewaixuqiu.getView(context, null);
        }
        Ewaixuqiu mView = (Ewaixuqiu) view.getTag();
        mView.set(this, item);
        return view;
    }
}
