/*
 * Opens the url extra of the launching intent in a WebView with JavaScript on, under the fixed
 * title 资讯详情 with a back action. findVMethod loads the first page, and loaddata then installs the
 * clients that handle later navigation.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.widget.ActionBar;
import com.sylatro.susanyun.R;

/**
 * 网页
 */

public class FrgWebview extends BaseFrg {
    public WebView webv;
    public String strUrl;
    public String from;

    @Override
    protected void create(Bundle savedInstanceState) {
        this.setContentView(R.layout.frg_webview);
        from = getActivity().getIntent().getStringExtra("from");
        strUrl = getActivity().getIntent().getStringExtra("url");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        webv = (WebView) findViewById(R.id.webv);


        webv.getSettings().setJavaScriptEnabled(true);
        // A null or empty url loads nothing and leaves the view blank.
        if (strUrl != null && !strUrl.equals("")) {
            // Any value containing http anywhere is loaded as is; otherwise a slash and the value
            // are appended to the base URI, so news/1.html becomes the base URI plus /news/1.html.
            if (strUrl.contains("http")) {
                webv.loadUrl(strUrl);
            } else {
                webv.loadUrl(BaseConfig.getUri() + "/" + strUrl);
            }

        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
    }

    public void loaddata() {
        webv.getSettings().setJavaScriptEnabled(true);
        //重写带shouldOverrideUrlLoading方法的WebViewClient
        webv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                webview.loadUrl(url);
                //返回值是true的时候控制网页在WebView中去打开，如果为false调用系统浏览器或第三方浏览器去打开
                return true;
            }
        });
        //设置WebChromeClient类
        webv.setWebChromeClient(new WebChromeClient());
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("资讯详情");
    }
}
