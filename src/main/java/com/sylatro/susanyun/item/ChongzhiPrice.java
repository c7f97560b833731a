/*
 * Cell of the top-up amount grid. getView inflates it and tags it with a ChongzhiPrice, and set
 * draws one MRechargePrice against the selection state held in its CardChongzhiPrice. The card,
 * not the view, holds whether the amount is chosen, so a redrawn or reused cell shows the right
 * colours. A tap only sets the card and posts it as message 1001; the visible change comes when
 * that screen redraws.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.MRechargePrice;
import com.mdx.framework.Frame;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.card.CardChongzhiPrice;

/**
 * 充值金额
 */
public class ChongzhiPrice extends BaseItem {
    public LinearLayout chongzhiprice_llayout;
    public TextView chongzhiprice_tv_price;
    public TextView chongzhiprice_tv_oldprice;
    public TextView chongzhiprice_tv_hot;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_chongzhi_price, null);
        convertView.setTag(new ChongzhiPrice(convertView));
        return convertView;
    }

    public ChongzhiPrice(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        chongzhiprice_llayout = (LinearLayout) contentview.findViewById(R.id.chongzhiprice_llayout);
        chongzhiprice_tv_price = (TextView) contentview.findViewById(R.id.chongzhiprice_tv_price);
        chongzhiprice_tv_oldprice = (TextView) contentview.findViewById(R.id.chongzhiprice_tv_oldprice);
        chongzhiprice_tv_hot = (TextView) contentview.findViewById(R.id.chongzhiprice_tv_hot);

    }

    /**
     * Shows one top-up amount, highlighted when the card is checked. A tap checks the card and
     * tells FrgChongzhi (1001), which unchecks the others and redraws the grid.
     */
    public void set(final CardChongzhiPrice card, final MRechargePrice item) {
        // The yuan sign is appended, so a price of 30 reads "30元".
        chongzhiprice_tv_price.setText(item.price + "元");
        if (F.isEmpty(item.oldPrice)) {
            chongzhiprice_tv_oldprice.setVisibility(View.GONE);
        } else {
            chongzhiprice_tv_oldprice.setVisibility(View.VISIBLE);
            chongzhiprice_tv_oldprice.setText("原价" + item.oldPrice + "元");
            // The strike-through flag is OR-ed into the current paint flags, so the flags already
            // set on the text stay.
            chongzhiprice_tv_oldprice.setPaintFlags(chongzhiprice_tv_oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The hot label shows only when isHot, read through F.intNull, equals 1; any other value
        // hides it.
        chongzhiprice_tv_hot.setVisibility(F.intNull(item.isHot) == 1 ? View.VISIBLE : View.GONE);
        // Checked cells are orange with white text, unchecked ones white with an orange price and
        // grey old price; both branches set all three colours, so a reused cell keeps none from
        // before.
        if (card.isCheck()) {
            chongzhiprice_llayout.setBackgroundColor(Color.parseColor("#FF7A00"));
            chongzhiprice_tv_price.setTextColor(Color.parseColor("#FFFFFF"));
            chongzhiprice_tv_oldprice.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            chongzhiprice_llayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            chongzhiprice_tv_price.setTextColor(Color.parseColor("#FF7A00"));
            chongzhiprice_tv_oldprice.setTextColor(Color.parseColor("#888888"));
        }
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                card.setCheck(true);
                // sentAll posts through the main looper, so every handler registered as
                // FrgChongzhi gets message 1001 with this card after the click returns.
                Frame.HANDLES.sentAll("FrgChongzhi", 1001, card);
            }
        });
    }
}
