/*
 * Implements ErrorPrompt so that showing an error, while F.isshow is false, calls F.Login with two
 * empty strings and opens FrgLogin inside TitleAct.
 */
package com.sylatro.susanyun.dialog;

import android.content.Context;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;
import com.mdx.framework.utility.Helper;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.frg.FrgLogin;

public class HasDeleteErrorLogin implements ErrorPrompt {
    private ErrorMsg errorMsg;
    private Context context;

    public HasDeleteErrorLogin(Context con) {
        this.context = con;
    }

    @Override
    public void setMsg(ErrorMsg msg) {
        this.errorMsg = msg;
    }


    @Override
    public void show() {
        // F.isshow is set to true after the activity starts, so later show calls do nothing while
        // it stays true.
        if (!F.isshow) {
            F.Login("", "");
            Helper.startActivity(context, FrgLogin.class, TitleAct.class);
            F.isshow = true;
        }
    }

    @Override
    public void dismiss() {
    }
}
