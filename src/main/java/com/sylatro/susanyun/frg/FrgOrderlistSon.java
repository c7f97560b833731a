/*
 * Lists orders of one state in a paged list view, loading them from the order list API filtered by
 * that state code. The state comes from the fragment arguments so it survives re-creation, and
 * message 1001 rebuilds and reloads the list.
 */
package com.sylatro.susanyun.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.dataformat.DfOrderlist;

/**
 * @ClassName: FrgOrderlistSon
 * @Description: 订单列表
 */
@SuppressLint("ValidFragment")
public class FrgOrderlistSon extends BaseFrg {

    public MPageListView orderlist_mlistv;
    /**
     * Order state code for this page: 1, 2 or -1 as set up by FrgOrderlist.
     */
    private int state;

    public FrgOrderlistSon() {
    }

    /**
     * The state is kept in the arguments too, which the system hands back when it re-creates the
     * fragment with its no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public FrgOrderlistSon(int state) {
        this.state = state;
        Bundle args = new Bundle();
        args.putInt("state", state);
        setArguments(args);
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_orderlist_son);
        // Arguments win over the constructor field, so a restored fragment gets its state back; it
        // must be built with FrgOrderlistSon(int) or given a "state" argument.
        state = getArguments().getInt("state");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("ResourceType")
    private void findVMethod() {
        orderlist_mlistv = (MPageListView) findViewById(R.id.orderlist_mlistv);
    }


    public void loaddata() {
        orderlist_mlistv.setDataFormat(new DfOrderlist());
        // The API takes the state as a double, e.g. -1 becomes -1.0.
        orderlist_mlistv.setApiUpdate(ApisFactory.getApiMOrderList().set((double) state));
        // Setting the format and API again before reload restarts the list from scratch, which is
        // why disposeMsg can simply call this method.
        orderlist_mlistv.reload();
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        if (what == 1001) {
            loaddata();
        }
    }
}
