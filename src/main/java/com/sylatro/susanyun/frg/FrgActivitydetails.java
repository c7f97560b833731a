/*
 * Displays a web page whose address comes from the launching intent's "url" extra. The page is
 * loaded while the views are bound, so loaddata has nothing left to do.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.widget.ActionBar;
import com.sylatro.susanyun.R;

public class FrgActivitydetails extends BaseFrg {
	public WebView activitydetails_webv;
	private String url;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_activitydetails);
		url = getActivity().getIntent().getStringExtra("url");
		findVMethod();
		loaddata();
	}

	private void findVMethod() {
		activitydetails_webv = (WebView) findViewById(R.id.activitydetails_webv);
		activitydetails_webv.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		activitydetails_webv.setWebViewClient(new WebViewClient());
		if(url!=null) {
			// Both http and https addresses pass this check; anything else is treated as a path on
			// the app's server, e.g. "a/1" loads BaseConfig.getUri() + "a/1". A missing extra
			// leaves the view blank.
			if (url.startsWith("http"))
				activitydetails_webv.loadUrl(url);
			else
				activitydetails_webv.loadUrl(BaseConfig.getUri()+url);
		}
	}

	public void loaddata() {

	}


	@Override
	public void setActionBar(ActionBar bar, final Context context) {
		super.setActionBar(bar, context);
		mHeadlayout.setTitle("活动详情");
	}
}
