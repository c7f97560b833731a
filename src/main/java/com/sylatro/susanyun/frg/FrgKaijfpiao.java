/*
 * Collects and submits an invoice request for one order. The order is identified by the "mid"
 * intent extra, and the "price" extra is shown as the amount. On creation the screen reads both
 * extras, binds and wires the views, then asks the server for saved invoice details and prefills
 * the forms from them. A top radio group switches between two panels: electronic (type 1) and VAT
 * (type 2). Each panel has its own enterprise/non-enterprise choice that shows or hides an extra
 * section. Submitting validates only the chosen panel and sends one add-invoice request, and a
 * success closes the activity.
 */
package com.sylatro.susanyun.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.framewidget.util.ShowUtils;
import com.mdx.framework.Frame;
import com.mdx.framework.dialog.DataSelectDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.commons.AddressChoose;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMyInvoice;
import com.sylatro.susanyun.R;

public class FrgKaijfpiao extends BaseFrg implements DataSelectDialog.OnSelected {
    /**
     * Views are bound once in findVMethod. As the submit branches show, the _dzi suffix marks
     * fields of the electronic panel and _zzi marks fields of the VAT panel.
     */
    public LinearLayout kaijfpiao_llayout_dzi,kaijfpiao_llayout_shao_dzi,kaijfpiao_llayout_shao_zzi,
            kaijfpiao_llayout_zzi;
    public RadioGroup kaijfpiao_radg,kaijfpiao_radg_dzi,kaijfpiao_radg_zzi;
    public RadioButton kaijfpiao_rbtn_dzfpiao,kaijfpiao_rbtn_fqy_dzi,kaijfpiao_rbtn_fqy_zzi,
            kaijfpiao_rbtn_qy_dzi,kaijfpiao_rbtn_qy_zzi,kaijfpiao_rbtn_zzfpiao;
    public EditText kaijfpiao_edit_bzhu_dzi,kaijfpiao_edit_bzhu_zzi,kaijfpiao_edit_dzhi_zzi,kaijfpiao_edit_email_dzi,kaijfpiao_edit_email_zzi,
            kaijfpiao_edit_fpnrong_dzi,kaijfpiao_edit_fpnrong_zzi,kaijfpiao_edit_phone_zzi,kaijfpiao_edit_sbhao_dzi,kaijfpiao_edit_sbhao_zzi,
            kaijfpiao_edit_sjren_zzi,kaijfpiao_edit_tpttou_dzi,kaijfpiao_edit_tpttou_zzi;
    public Button kaijfpiao_btn_tjiao;
    public TextView kaijfpiao_tv_dqu_zzi,kaijfpiao_tv_fpjer_dzi,kaijfpiao_tv_fpjer_zzi;

    /**
     * The order amount and order id come from the hosting activity's intent and are null when the
     * extra is absent. strMid is passed unchanged to the submit request.
     */
    private String strPrice,strMid;

    @Override
    protected void create(Bundle bundle) {
        setContentView(R.layout.frg_kaijfpiao);
        // The extras must be read before initView, because findVMethod copies strPrice into both
        // amount fields.
        strPrice=getActivity().getIntent().getStringExtra("price");
        strMid=getActivity().getIntent().getStringExtra("mid");
        initView();
        // Loading has to come after the views are bound, since the MCanInvoiceMoney callback
        // writes straight into these fields.
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        kaijfpiao_radg = (RadioGroup) findViewById(R.id.kaijfpiao_radg);
        kaijfpiao_rbtn_dzfpiao = (RadioButton) findViewById(R.id.kaijfpiao_rbtn_dzfpiao);
        kaijfpiao_rbtn_zzfpiao = (RadioButton) findViewById(R.id.kaijfpiao_rbtn_zzfpiao);
        kaijfpiao_llayout_zzi = (LinearLayout) findViewById(R.id.kaijfpiao_llayout_zzi);
        kaijfpiao_radg_zzi = (RadioGroup) findViewById(R.id.kaijfpiao_radg_zzi);
        kaijfpiao_rbtn_qy_zzi = (RadioButton) findViewById(R.id.kaijfpiao_rbtn_qy_zzi);
        kaijfpiao_rbtn_fqy_zzi = (RadioButton) findViewById(R.id.kaijfpiao_rbtn_fqy_zzi);
        kaijfpiao_edit_tpttou_zzi = (EditText) findViewById(R.id.kaijfpiao_edit_tpttou_zzi);
        kaijfpiao_edit_fpnrong_zzi = (EditText) findViewById(R.id.kaijfpiao_edit_fpnrong_zzi);
        kaijfpiao_tv_fpjer_zzi = (TextView) findViewById(R.id.kaijfpiao_tv_fpjer_zzi);
        kaijfpiao_edit_bzhu_zzi = (EditText) findViewById(R.id.kaijfpiao_edit_bzhu_zzi);
        kaijfpiao_edit_sjren_zzi = (EditText) findViewById(R.id.kaijfpiao_edit_sjren_zzi);
        kaijfpiao_edit_phone_zzi = (EditText) findViewById(R.id.kaijfpiao_edit_phone_zzi);
        kaijfpiao_tv_dqu_zzi = (TextView) findViewById(R.id.kaijfpiao_tv_dqu_zzi);
        kaijfpiao_edit_dzhi_zzi = (EditText) findViewById(R.id.kaijfpiao_edit_dzhi_zzi);
        kaijfpiao_edit_email_zzi = (EditText) findViewById(R.id.kaijfpiao_edit_email_zzi);
        kaijfpiao_llayout_dzi = (LinearLayout) findViewById(R.id.kaijfpiao_llayout_dzi);
        kaijfpiao_radg_dzi = (RadioGroup) findViewById(R.id.kaijfpiao_radg_dzi);
        kaijfpiao_rbtn_qy_dzi = (RadioButton) findViewById(R.id.kaijfpiao_rbtn_qy_dzi);
        kaijfpiao_rbtn_fqy_dzi = (RadioButton) findViewById(R.id.kaijfpiao_rbtn_fqy_dzi);
        kaijfpiao_edit_tpttou_dzi = (EditText) findViewById(R.id.kaijfpiao_edit_tpttou_dzi);
        kaijfpiao_edit_sbhao_dzi = (EditText) findViewById(R.id.kaijfpiao_edit_sbhao_dzi);
        kaijfpiao_edit_fpnrong_dzi = (EditText) findViewById(R.id.kaijfpiao_edit_fpnrong_dzi);
        kaijfpiao_tv_fpjer_dzi = (TextView) findViewById(R.id.kaijfpiao_tv_fpjer_dzi);
        kaijfpiao_edit_bzhu_dzi = (EditText) findViewById(R.id.kaijfpiao_edit_bzhu_dzi);
        kaijfpiao_edit_sbhao_zzi = (EditText) findViewById(R.id.kaijfpiao_edit_sbhao_zzi);
        kaijfpiao_edit_email_dzi = (EditText) findViewById(R.id.kaijfpiao_edit_email_dzi);
        kaijfpiao_btn_tjiao = (Button) findViewById(R.id.kaijfpiao_btn_tjiao);
        kaijfpiao_llayout_shao_dzi = (LinearLayout) findViewById(R.id.kaijfpiao_llayout_shao_dzi);
        kaijfpiao_llayout_shao_zzi = (LinearLayout) findViewById(R.id.kaijfpiao_llayout_shao_zzi);

        // Both the submit button and the region text are routed through onClick, each wrapped by
        // Helper.delayClickLitener.
        kaijfpiao_btn_tjiao.setOnClickListener(Helper.delayClickLitener(this));
        kaijfpiao_tv_dqu_zzi.setOnClickListener(Helper.delayClickLitener(this));

        // With no price extra, the amount fields keep whatever text the layout gives them.
        if(strPrice!=null){
            kaijfpiao_tv_fpjer_zzi.setText(strPrice);//获取金额和订单id传过来
            kaijfpiao_tv_fpjer_dzi.setText(strPrice);
        }


        LoadingShow = true;
        // A single region picker is built up front and reused on every tap, and picks come back
        // through onSelected.
        AddressChoose choose = new AddressChoose();
        addressdialog = new DataSelectDialog(getActivity(), choose);
        addressdialog.setOnSelected(this);

        // Shows exactly one of the two panels for the checked invoice kind, and any other id
        // leaves visibility unchanged.
        kaijfpiao_radg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.kaijfpiao_rbtn_dzfpiao){
                    kaijfpiao_llayout_zzi.setVisibility(View.GONE);
                    kaijfpiao_llayout_dzi.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.kaijfpiao_rbtn_zzfpiao){
                    kaijfpiao_llayout_zzi.setVisibility(View.VISIBLE);
                    kaijfpiao_llayout_dzi.setVisibility(View.GONE);
                }
            }
        });

        // The enterprise choice shows the extra section and the other choice hides it. The same
        // pattern repeats for the electronic panel below.
        kaijfpiao_radg_zzi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.kaijfpiao_rbtn_qy_zzi){
                    kaijfpiao_llayout_shao_zzi.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.kaijfpiao_rbtn_fqy_zzi){
                    kaijfpiao_llayout_shao_zzi.setVisibility(View.GONE);
                }
            }
        });

        kaijfpiao_radg_dzi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.kaijfpiao_rbtn_qy_dzi){
                    kaijfpiao_llayout_shao_dzi.setVisibility(View.VISIBLE);
                }else if(checkedId==R.id.kaijfpiao_rbtn_fqy_dzi){
                    kaijfpiao_llayout_shao_dzi.setVisibility(View.GONE);
                }
            }
        });
    }


    private DataSelectDialog addressdialog;

    @Override
    public void onSelected(Dialog dialog, String data1, String data2, String data3) {
        if (!TextUtils.isEmpty(data2)) {
            kaijfpiao_tv_dqu_zzi.setText(data1+data2+data3);
        }
    }



    /**
     * Requests the saved invoice profile. The string matches the name of the handler method below
     * that receives the reply.
     */
    public void loaddata() {
        ApisFactory.getApiMCanInvoiceMoney().load(getActivity(), this, "MCanInvoiceMoney");
    }
    /**
     * On success, copies title, tax number and content into both panels, and copies the shipping
     * and email fields into the VAT panel only. An error leaves every field untouched.
     */
    public void MCanInvoiceMoney(Son son) {
        if (son.getError() == 0) {
            MMyInvoice obj = (MMyInvoice) son.getBuild();
            kaijfpiao_edit_tpttou_dzi.setText(obj.title);
            kaijfpiao_edit_tpttou_zzi.setText(obj.title);
            kaijfpiao_edit_sbhao_dzi.setText(obj.compsn);
            kaijfpiao_edit_sbhao_zzi.setText(obj.compsn);
            kaijfpiao_edit_fpnrong_dzi.setText(obj.content);
            kaijfpiao_edit_fpnrong_zzi.setText(obj.content);
            kaijfpiao_edit_sjren_zzi.setText(obj.shipuser);
            kaijfpiao_edit_phone_zzi.setText(obj.shipphone);
            kaijfpiao_tv_dqu_zzi.setText(obj.city);
            kaijfpiao_edit_dzhi_zzi.setText(obj.address);
            kaijfpiao_edit_email_zzi.setText(obj.email);

        }
    }


    private int type=1;  //发票类型 1电子 2增值
    /**
     * Validates the panel checked in the top group and stops at the first empty required field
     * with a toast. It then sends MAddInovice with type converted to a double. If neither invoice
     * button is checked, nothing happens.
     */
    public void doSubmit(){
        if(kaijfpiao_radg.getCheckedRadioButtonId()==R.id.kaijfpiao_rbtn_dzfpiao){
            type=1;
            if(kaijfpiao_edit_tpttou_dzi.getText().toString().equals("")){
                ShowUtils.showToast(getActivity(),"请填写发票抬头");
                return;
            }

            String comptype = "";
            // Only the enterprise choice requires a tax number. In any other state the field is
            // cleared, so an empty tax number is sent.
            if(kaijfpiao_radg_dzi.getCheckedRadioButtonId()==R.id.kaijfpiao_rbtn_qy_dzi){
                comptype="企业单位";
                if(kaijfpiao_edit_sbhao_dzi.getText().toString().equals("")){
                    ShowUtils.showToast(getActivity(),"请填写纳税人识别号");
                    return;
                }
            }else{
                kaijfpiao_edit_sbhao_dzi.setText("");
                comptype="个人/非企业单位";
            }

            if(kaijfpiao_edit_fpnrong_dzi.getText().toString().equals("")){
                ShowUtils.showToast(getActivity(),"请输入发票内容");
                return;
            }

            if(kaijfpiao_edit_email_dzi.getText().toString().equals("")){
                ShowUtils.showToast(getActivity(),"请输入电子邮箱");
                return;
            }

            // The electronic request sends empty strings for recipient, phone, region and address,
            // since only the VAT panel collects those. The note field is never checked.
            ApisFactory.getApiMAddInovice().load(getActivity(), this, "MAddInovice",strMid,(double)type,comptype,
                    kaijfpiao_edit_tpttou_dzi.getText().toString(),kaijfpiao_edit_sbhao_dzi.getText().toString(),kaijfpiao_edit_fpnrong_dzi.getText().toString(),
                    kaijfpiao_edit_bzhu_dzi.getText().toString(),"","","","",
                    kaijfpiao_edit_email_dzi.getText().toString());


        }else if(kaijfpiao_radg.getCheckedRadioButtonId()==R.id.kaijfpiao_rbtn_zzfpiao){
            type=2;
            if(kaijfpiao_edit_tpttou_zzi.getText().toString().equals("")){
                ShowUtils.showToast(getActivity(),"请填写发票抬头");
                return;
            }

            String comptype = "";
            if(kaijfpiao_radg_zzi.getCheckedRadioButtonId()==R.id.kaijfpiao_rbtn_qy_zzi){
                comptype="企业单位";
                if(kaijfpiao_edit_sbhao_zzi.getText().toString().equals("")){
                    ShowUtils.showToast(getActivity(),"请填写纳税人识别号");
                    return;
                }
            }else{
                kaijfpiao_edit_sbhao_zzi.setText("");
                comptype="个人/非企业单位";
            }

            if(kaijfpiao_edit_fpnrong_zzi.getText().toString().equals("")){
                ShowUtils.showToast(getActivity(),"请输入发票内容");
                return;
            }

            if(kaijfpiao_edit_sjren_zzi.getText().toString().equals("")){
                ShowUtils.showToast(getActivity(),"请输入收件人");
                return;
            }

            // Only the length is checked, so "1380013800" (10 characters) is rejected while any 11
            // characters pass. Spaces are not trimmed and count toward the length.
            if(kaijfpiao_edit_phone_zzi.getText().toString().length()!=11){
                ShowUtils.showToast(getActivity(),"请输入正确手机号");
                return;
            }

            // The region text is normally set by the picker or by the prefill, and here it is only
            // checked for being empty.
            if(kaijfpiao_tv_dqu_zzi.getText().toString().equals("")){
                ShowUtils.showToast(getActivity(),"请选择地区");
                return;
            }

            if(kaijfpiao_edit_dzhi_zzi.getText().toString().equals("")){
                ShowUtils.showToast(getActivity(),"请输入详细地址");
                return;
            }

            // On this panel the note and email fields are sent as typed, without checks.
            ApisFactory.getApiMAddInovice().load(getActivity(), this, "MAddInovice",strMid,(double)type,comptype,
                    kaijfpiao_edit_tpttou_zzi.getText().toString(),kaijfpiao_edit_sbhao_zzi.getText().toString(),kaijfpiao_edit_fpnrong_zzi.getText().toString(),
                    kaijfpiao_edit_bzhu_zzi.getText().toString(),kaijfpiao_edit_sjren_zzi.getText().toString(),kaijfpiao_edit_phone_zzi.getText().toString(),
                    kaijfpiao_tv_dqu_zzi.getText().toString(),kaijfpiao_edit_dzhi_zzi.getText().toString(), kaijfpiao_edit_email_zzi.getText().toString());
        }
    }

    /**
     * After a successful add, notifies handlers registered as FrgMyfapiao with code 1002 and then
     * finishes the activity. On error the form stays open for another try.
     */
    public void MAddInovice(Son son) {
        if (son.getError() == 0) {
            MRet obj = (MRet) son.getBuild();
            ShowUtils.showToast(getActivity(),"提交成功");
            Frame.HANDLES.sentAll("FrgMyfapiao", 1002, "");
            getActivity().finish();

        }
    }




    @Override
    public void onClick(View v) {
        // Dispatches the two clicks registered in findVMethod: the submit button runs validation,
        // and the region text opens the shared picker.
        if (R.id.kaijfpiao_btn_tjiao == v.getId()) {
            doSubmit();
        } else if (R.id.kaijfpiao_tv_dqu_zzi == v.getId()) {
            addressdialog.show();
        }
    }


    @Override
    public void setActionBar(ActionBar actionbar, Context context) {
        super.setActionBar(actionbar, context);
        mHeadlayout.setTitle("开具发票");
    }
}
