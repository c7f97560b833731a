/*
 * Inflates the coupon row layout and binds one MCoupon to it. getView creates the row and attaches
 * a Myyouhquan holder as its tag, the constructor looks up the child views once, and set fills
 * them for each coupon shown.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.fx.proto.MCoupon;
import com.sylatro.susanyun.R;

/**
 * 我的优惠券
 */
public class Myyouhquan extends BaseItem {
    public ImageView myyouhquan_imgv_state;
    public ImageView myyouhquan_imgv_state_a;
    public TextView myyouhquan_tv_biao;
    public TextView myyouhquan_tv_price;
    public TextView myyouhquan_tv_shiyfwei;
    public TextView myyouhquan_tv_syfanwei;
    public View myyouhquan_view_line;
    public TextView myyouhquan_tv_yxqi;

    /**
     * Returns a new row whose tag is its Myyouhquan holder, ready to be read back with getTag and
     * bound with set.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_myyouhquan, null);
        convertView.setTag(new Myyouhquan(convertView));
        return convertView;
    }

    /**
     * contentview and context are inherited from BaseItem; context is taken from the view itself
     * so set can load resource colors later.
     */
    public Myyouhquan(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    /**
     * Finds each child view once by id so set does not search the tree on every bind; any id
     * missing from item_myyouhquan leaves its field null.
     */
    private void findVMethod() {

        myyouhquan_imgv_state = (ImageView) contentview.findViewById(R.id.myyouhquan_imgv_state);
        myyouhquan_imgv_state_a = (ImageView) contentview.findViewById(R.id.myyouhquan_imgv_state_a);
        myyouhquan_tv_biao = (TextView) contentview.findViewById(R.id.myyouhquan_tv_biao);
        myyouhquan_tv_price = (TextView) contentview.findViewById(R.id.myyouhquan_tv_price);
        myyouhquan_tv_shiyfwei = (TextView) contentview.findViewById(R.id.myyouhquan_tv_shiyfwei);
        myyouhquan_tv_syfanwei = (TextView) contentview.findViewById(R.id.myyouhquan_tv_syfanwei);
        myyouhquan_view_line = contentview.findViewById(R.id.myyouhquan_view_line);
        myyouhquan_tv_yxqi = (TextView) contentview.findViewById(R.id.myyouhquan_tv_yxqi);

    }

    /**
     * Binds one coupon. When color is null, the tint and text colors go back to the layout's, so a
     * recycled row does not keep its previous coupon's color.
     */
    public void set(final MCoupon item) {
        // tint the coupon with the color sent by the server, if any
        if (item.color != null) {

            // item.color must be a string Color.parseColor accepts, such as "#FF8800"; the same
            // color tints the state image background and both the price and biao texts.
            myyouhquan_imgv_state.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.color)));
            myyouhquan_tv_price.setTextColor(Color.parseColor(item.color));
            myyouhquan_tv_biao.setTextColor(Color.parseColor(item.color));
        } else {
            myyouhquan_imgv_state.setBackgroundTintList(null);
            myyouhquan_tv_price.setTextColor(context.getResources().getColor(R.color.main));
            myyouhquan_tv_biao.setTextColor(context.getResources().getColor(R.color.main));
        }


        myyouhquan_tv_price.setText(item.value);
        myyouhquan_tv_shiyfwei.setText(item.info);
        myyouhquan_tv_syfanwei.setText(item.condition);
        // Both times are joined into one line; a null time shows as the text null through string
        // concatenation.
        myyouhquan_tv_yxqi.setText("有效期：" + item.beginTime + "至" + item.endTime);

    }
}
