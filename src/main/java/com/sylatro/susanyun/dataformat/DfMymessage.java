/*
 * On a reply whose error code is 0, wraps the MNotifyList's notify entries in an AdaMymessage
 * adapter and stores their count for hasNext; any other error code yields null.
 */
package com.sylatro.susanyun.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MNotifyList;
import com.sylatro.susanyun.ada.AdaMymessage;

public class DfMymessage implements DataFormat {
    int size = 1;

    public boolean hasNext() {
        return size >= 10;
    }

    public MAdapter<?> getAdapter(Context paramContext, Son paramSon,int pos_cuont) {
        if (paramSon.getError() == 0) {
            MNotifyList datas = (MNotifyList) paramSon.getBuild();
            // For example, 10 notices set size to 10 and hasNext to true, while 3 set it false.
            size = datas.notify.size();
            return new AdaMymessage(paramContext, datas.notify);
        }
        return null;
    }

    public void reload() {

    }

    public String[][] getPageNext() {
        return null;
    }
}
