/*
 * Shows a paged list titled 活动中心: loaddata gives the list view the DfActcenter data format and the
 * MNewsList API as its update source, and only after both are set calls reload to start fetching.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.R;
import com.sylatro.susanyun.dataformat.DfActcenter;

public class FrgActcenter extends BaseFrg {
	public MPageListView actcenter_mlistv;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_actcenter);
		findVMethod();
		loaddata();
	}

	private void findVMethod() {
		actcenter_mlistv = (MPageListView) findViewById(R.id.actcenter_mlistv);
	}

	public void loaddata() {

		actcenter_mlistv.setDataFormat(new DfActcenter());
		actcenter_mlistv.setApiUpdate(ApisFactory.getApiMNewsList().set());
		actcenter_mlistv.reload();
	}



	@Override
	public void setActionBar(ActionBar bar, final Context context) {
		super.setActionBar(bar, context);
		mHeadlayout.setTitle("活动中心");
	}
}
