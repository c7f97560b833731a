/*
 * Maps an MCouponList reply to an AdaMyyouhquan adapter; the entry count saved in size decides
 * whether hasNext reports another page.
 */
package com.sylatro.susanyun.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCouponList;
import com.sylatro.susanyun.ada.AdaMyyouhquan;

public class DfMyyouhquan implements DataFormat {
    int size = 1;

    public boolean hasNext() {
        // Paging rule: 10 or more entries means more may follow, so a 12-entry reply gives true
        // and a 9-entry reply gives false.
        return size >= 10;
    }

    public MAdapter<?> getAdapter(Context paramContext, Son paramSon,int pos_cuont) {
        if (paramSon.getError() == 0) {
            MCouponList datas = (MCouponList) paramSon.getBuild();
            size = datas.list.size();
            return new AdaMyyouhquan(paramContext, datas.list);
        }
        return null;
    }

    public void reload() {

    }

    public String[][] getPageNext() {
        return null;
    }
}
