/*
 * Logs a user in by phone number and SMS code. The get-code button validates the number, starts
 * the button's countdown and requests a code. The login button checks the number, the code and the
 * agreement box, then sends the login together with the device's JPush registration id. A
 * successful login stores the account id and verify token in F and closes the activity.
 */
package com.sylatro.susanyun.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.framewidget.util.ShowUtils;
import com.framewidget.util.TimeCountUtil;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.sylatro.susanyun.F;
import com.sylatro.susanyun.R;

public class FrgLogin extends BaseFrg {
    public EditText login_edt_name,login_edt_yzma;
    public CheckBox login_cbox_xyi;
    public Button login_btn_hqyzma,login_btn_login;
    public ImageView login_imgv_schu;//手机号输入错误 删除按钮

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_login);
        initView();
    }
    private void initView() {
        findVMethod();
    }
    private void findVMethod() {
        login_edt_name = (EditText)findViewById(R.id.login_edt_name);
        login_imgv_schu = (ImageView)findViewById(R.id.login_imgv_schu);
        login_edt_yzma = (EditText)findViewById(R.id.login_edt_yzma);
        login_btn_hqyzma = (Button)findViewById(R.id.login_btn_hqyzma);
        login_btn_login = (Button)findViewById(R.id.login_btn_login);
        login_cbox_xyi = (CheckBox)findViewById(R.id.login_cbox_xyi);

        login_btn_hqyzma.setOnClickListener(Helper.delayClickLitener(this));
        login_btn_login.setOnClickListener(Helper.delayClickLitener(this));
        login_imgv_schu.setOnClickListener(Helper.delayClickLitener(this));
        login_cbox_xyi.setOnClickListener(Helper.delayClickLitener(this));
        // The countdown object is created once here, is restarted by getCode, and drives
        // login_btn_hqyzma.
        timeCountUtil=new TimeCountUtil(getActivity(), login_btn_hqyzma, 60000, 1000);//倒计时60秒/每次减1000ms
        LoadingShow = true;
    }


    /**
     * This is the login submit and runs only from the login button, because create never calls it.
     * Each check stops at its first failure with a toast, and the phone number must be exactly 11
     * characters after trimming.
     */
    public void loaddata() {
        if(login_edt_name.getText().toString().trim().length()!=11){
            ShowUtils.showToast(getActivity(),"请输入正确手机号");
            return;
        }
        if(login_edt_yzma.getText().toString().trim().equals("")){
            ShowUtils.showToast(getActivity(),"请输入验证码");
            return;
        }

        if(!login_cbox_xyi.isChecked()){
            ShowUtils.showToast(getActivity(),"请阅读同意用户协议");
            return;
        }
        // The trimmed number and code are sent with the platform label "android" and this device's
        // JPush registration id.
        ApisFactory.getApiMCodeLogin().load(getActivity(), this, "MCodeLogin",
                login_edt_name.getText().toString().trim(),login_edt_yzma.getText().toString().trim(),
                "android", JPushInterface.getRegistrationID(getActivity()));
    }
    public void MCodeLogin(Son son) {//验证码登录
        if (son.getError() == 0) {
            MAccount obj = (MAccount) son.getBuild();
            // Both the static fields and F.Login receive the id and the token, and then the
            // activity is closed.
            F.UserId=obj.id;
            F.Verify=obj.verify;
            F.Login(obj.id,obj.verify);
            getActivity().finish();
        }
    }

    public void getCode(){ //获取验证码
        if(login_edt_name.getText().toString().trim().length()!=11){
            ShowUtils.showToast(getActivity(),"请输入正确手机号");
            return;
        }
        // The countdown starts before the request is sent, so the timer runs whatever the server
        // replies.
        timeCountUtil.start();
        ApisFactory.getApiMGetMobileMsg().load(getActivity(), this, "MGetMobileMsg",
                login_edt_name.getText().toString().trim(),3.0);

    }
    public void MGetMobileMsg(Son son) {
        // On success, the server's message text is shown as a toast.
        if (son.getError() == 0) {
            MRet obj = (MRet) son.getBuild();
            ShowUtils.showToast(getActivity(), obj.msg);
        }
    }



    private TimeCountUtil timeCountUtil;
    @Override
    public void onClick(View v) {
        if (R.id.login_btn_hqyzma == v.getId()) {
            getCode();
        } else if (R.id.login_btn_login == v.getId()) {
            loaddata();
        } else if(R.id.login_imgv_schu == v.getId()){
            // Clears the typed number and restores its hint.
            login_edt_name.setText("");
            login_edt_name.setHint("请输入手机号");
        }else if(R.id.login_cbox_xyi == v.getId()){
            // Tapping the agreement box toggles it like any CheckBox and also opens the user
            // agreement page, so a tap that ticks the box also leaves this screen.
            Helper.startActivity(getActivity(), FrgWebPublic.class, TitleAct.class, "from", "用户协议");
        }
    }







    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);
        mHeadlayout.setTitle("登录");
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared F.isshow flag when this screen is destroyed.
        F.isshow=false;
    }
}
