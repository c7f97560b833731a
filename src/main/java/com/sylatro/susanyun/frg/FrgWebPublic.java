/*
 * Shows one system page in a WebView, chosen by the from extra of the launching intent, and that
 * same string becomes the action bar title. loaddata maps each known title to a field of
 * F.mSysParams and loads it as is when it starts with http, otherwise after the base URI from
 * BaseConfig.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.widget.ActionBar;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;

/**
 * 系统参数
 */
public class FrgWebPublic extends BaseFrg {
    public WebView publicweb_web;
    private String title = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        this.setContentView(R.layout.frg_web_public);
        // This is null when the intent lacks the extra, and then loaddata loads nothing and
        // setActionBar sets no title.
        title = getActivity().getIntent().getStringExtra("from");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        publicweb_web = (WebView) findViewById(R.id.publicweb_web);

        publicweb_web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        publicweb_web.setWebViewClient(new WebViewClient());
    }

    public void loaddata() {
        // Mapping: 用户守则 to param2, 收费标准 to param3, 关于我们 to param5, 客服中心 to param13, 用户协议 to
        // param8; any other title, or a null F.mSysParams, loads nothing.
        if (title != null) {
            if (F.mSysParams != null) {
                if (title.equals("用户守则")) {
                    if (F.mSysParams.param2.startsWith("http")) {
                        publicweb_web.loadUrl(F.mSysParams.param2);
                    } else {
                        // Relative values are joined to the base URI with no separator added, so a
                        // value of /h5/rule.html becomes the base URI followed directly by
                        // /h5/rule.html.
                        publicweb_web.loadUrl(BaseConfig.getUri() + F.mSysParams.param2);
                    }
                } else if (title.equals("收费标准")) {
                    if (F.mSysParams.param3.startsWith("http")) {
                        publicweb_web.loadUrl(F.mSysParams.param3);
                    } else {
                        publicweb_web.loadUrl(BaseConfig.getUri() + F.mSysParams.param3);
                    }
                } else if (title.equals("关于我们")) {
                    if (F.mSysParams.param5.startsWith("http")) {
                        publicweb_web.loadUrl(F.mSysParams.param5);
                    } else {
                        publicweb_web.loadUrl(BaseConfig.getUri() + F.mSysParams.param5);
                    }
                } else if (title.equals("客服中心")) {
                    if (F.mSysParams.param13.startsWith("http")) {
                        publicweb_web.loadUrl(F.mSysParams.param13);
                    } else {
                        publicweb_web.loadUrl(BaseConfig.getUri() + F.mSysParams.param13);
                    }
                } else if (title.equals("用户协议")) {
                    if (F.mSysParams.param8.startsWith("http")) {
                        publicweb_web.loadUrl(F.mSysParams.param8);
                    } else {
                        publicweb_web.loadUrl(BaseConfig.getUri() + F.mSysParams.param8);
                    }
                }
            }
        }
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        if (title != null) {
            mHeadlayout.setTitle(title);
        }
    }
}
