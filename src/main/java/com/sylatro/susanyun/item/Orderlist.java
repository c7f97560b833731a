/*
 * Binds one trip order into a list row and lets the row act on it. set fills the texts, builds a
 * nested list from item.endlist, chooses the status icon from item.state, and wires two clicks.
 * Tapping the row opens FrgOrderdetails for the order, and in state 1 tapping orderlist_tv_qxiao
 * sends a MEditOrder request whose reply comes back to MEditOrder(Son) on this holder.
 */
package com.sylatro.susanyun.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MOrder;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.ada.AdaOrderlistSson;
import com.sylatro.susanyun.frg.FrgOrderdetails;
import com.sylatro.susanyun.view.MyListView;

/**
 * 行程列表
 */
public class Orderlist extends BaseItem {
    public TextView orderlist_tv_time;
    public TextView orderlist_tv_qdian;
    public TextView orderlist_tv_qdian_a;
    public TextView orderlist_tv_car;
    public TextView orderlist_tv_price;
    public ImageView orderlist_imgv_status;
    public TextView orderlist_tv_qxiao;
    public MyListView orderlist_mlistv_zdian;


    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_orderlist, null);
        convertView.setTag(new Orderlist(convertView));
        return convertView;
    }

    public Orderlist(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {

        orderlist_tv_time = (TextView) contentview.findViewById(R.id.orderlist_tv_time);
        orderlist_tv_qdian = (TextView) contentview.findViewById(R.id.orderlist_tv_qdian);
        orderlist_tv_qdian_a = (TextView) contentview.findViewById(R.id.orderlist_tv_qdian_a);
        orderlist_tv_car = (TextView) contentview.findViewById(R.id.orderlist_tv_car);
        orderlist_tv_price = (TextView) contentview.findViewById(R.id.orderlist_tv_price);
        orderlist_imgv_status = (ImageView) contentview.findViewById(R.id.orderlist_imgv_status);
        orderlist_tv_qxiao = (TextView) contentview.findViewById(R.id.orderlist_tv_qxiao);
        orderlist_mlistv_zdian = (MyListView) contentview.findViewById(R.id.orderlist_mlistv_zdian);

    }

    public void set(final MOrder item) {
        orderlist_tv_time.setText(item.time);
        orderlist_tv_qdian.setText(item.start.start);
        orderlist_tv_qdian_a.setText(item.start.startdetail);
        orderlist_tv_car.setText(item.cartypetitle);
        // The price is prefixed with the yuan sign, so a price of 25 shows as ¥25.
        orderlist_tv_price.setText("¥" + item.price);
        // A new adapter is built on every bind, so a recycled row shows only the endlist of the
        // current order.
        AdaOrderlistSson adaOrderlistSson = new AdaOrderlistSson(context, item.endlist);
        orderlist_mlistv_zdian.setAdapter(adaOrderlistSson);
        // States -1 and 2 hide orderlist_tv_qxiao but keep its space (INVISIBLE), and state 1
        // shows it with a click handler; any other state leaves the icon and visibility as the
        // view last had them.
        if (F.intNull(item.state) == -1) {
            orderlist_imgv_status.setBackgroundResource(R.mipmap.ic_yiquxiao);
            orderlist_tv_qxiao.setVisibility(View.INVISIBLE);
        } else if (F.intNull(item.state) == 1) {
            orderlist_imgv_status.setBackgroundResource(R.mipmap.ic_jingxzhong);
            orderlist_tv_qxiao.setVisibility(View.VISIBLE);
            orderlist_tv_qxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends item.id with -1.0 and names MEditOrder as the method on this holder
                    // that reads the reply.
                    ApisFactory.getApiMEditOrder().load(context, Orderlist.this, "MEditOrder", item.id, -1.0);
                }
            });
        } else if (F.intNull(item.state) == 2) {
            orderlist_tv_qxiao.setVisibility(View.INVISIBLE);
            orderlist_imgv_status.setBackgroundResource(R.mipmap.ic_yiwanc);
        }
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an id no screen opens; otherwise FrgOrderdetails is shown inside
                // TitleAct with the id under the key mid.
                if (item.id != null) {
                    Helper.startActivity(context,FrgOrderdetails.class,TitleAct.class,"mid",item.id);
                }

            }
        });
    }

    /**
     * Handles the MEditOrder reply: only an error code of 0 goes on, and then
     * Frame.HANDLES.sentAll is called with FrgOrderlistSon and code 1001; any other code leaves
     * the row as it is.
     */
    public void MEditOrder(Son son) {
        if (son.getError() == 0) {
            MRet ret = (MRet) son.getBuild();
            Frame.HANDLES.sentAll("FrgOrderlistSon", 1001, "");
        }
    }
}
