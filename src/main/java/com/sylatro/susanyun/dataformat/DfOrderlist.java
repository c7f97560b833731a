/*
 * Wraps the order field of a successful MOrderList reply in an AdaOrderlist adapter and keeps its
 * count for hasNext, unlike DfMyfapiao, which builds cards from the same reply type.
 */
package com.sylatro.susanyun.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MOrderList;
import com.sylatro.susanyun.ada.AdaOrderlist;

public class DfOrderlist implements DataFormat {
    /**
     * Stays 1 until the first reply arrives, keeping hasNext false until then.
     */
    int size = 1;

    public boolean hasNext() {
        return size >= 10;
    }

    public MAdapter<?> getAdapter(Context paramContext, Son paramSon,int pos_cuont) {
        if (paramSon.getError() == 0) {
            MOrderList datas = (MOrderList) paramSon.getBuild();
            size = datas.order.size();
            return new AdaOrderlist(paramContext, datas.order);
        }
        return null;
    }

    public void reload() {

    }

    public String[][] getPageNext() {
        return null;
    }
}
