/*
 * Turns a successful MNewsList reply into an AdaActcenter adapter and remembers the entry count,
 * which hasNext uses to judge whether another page follows.
 */
package com.sylatro.susanyun.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MNewsList;
import com.sylatro.susanyun.ada.AdaActcenter;

public class DfActcenter implements DataFormat {
    /**
     * Starts at 1, below the threshold of 10, so hasNext is false before any reply has been
     * loaded.
     */
    int size = 1;

    public boolean hasNext() {
        return size >= 10;
    }

    public MAdapter<?> getAdapter(Context paramContext, Son paramSon, int pos_cuont) {
        if (paramSon.getError() == 0) {
            MNewsList datas = (MNewsList) paramSon.getBuild();
            size = datas.list.size();
            return new AdaActcenter(paramContext, datas.list);
        }
        return null;
    }

    public void reload() {

    }

    public String[][] getPageNext() {
        return null;
    }
}
