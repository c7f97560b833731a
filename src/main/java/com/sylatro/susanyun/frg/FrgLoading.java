/*
 * Shows a splash layout for two seconds, then opens FrgIndex inside IndexAct and finishes itself.
 */
package com.sylatro.susanyun.frg;

import android.os.Bundle;
import android.os.Handler;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.utility.Helper;
import com.sylatro.susanyun.R;

public class FrgLoading extends BaseFrg {
    private final Handler handler = new Handler();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_loading);
        initView();
        loaddata();
        handler.postDelayed(new Runnable() {
            public void run() {
                Helper.startActivity(getContext(), FrgIndex.class, IndexAct.class);
                FrgLoading.this.finish();
            }
        }, 2000);
    }
    private void initView() {
        findVMethod();
    }
    private void findVMethod() {
    }


    public void loaddata() {
    }

    @Override
    protected void destroy() {
        super.destroy();
        // Dropping pending callbacks on destroy stops the delayed jump from opening the index
        // screen after this screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
