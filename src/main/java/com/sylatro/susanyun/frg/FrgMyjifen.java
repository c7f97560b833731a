/*
 * Inflates frg_myjifen, binds its points text view and paging list view, then calls loaddata.
 */
package com.sylatro.susanyun.frg;

import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.MPageListView;
import com.sylatro.susanyun.R;

public class FrgMyjifen extends BaseFrg {
	public TextView jifen_tv_jfen;
	public MPageListView jifen_mlistv;

	
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_myjifen);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
		jifen_tv_jfen = (TextView) findViewById(R.id.jifen_tv_jfen);
		jifen_mlistv = (MPageListView) findViewById(R.id.jifen_mlistv);
    }

    public void loaddata() {
		
    }
}
