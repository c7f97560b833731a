/*
 * Shows a dialog where the user types a phone number. On confirm it checks that the trimmed text
 * has exactly 11 characters, hands the number to Frame.HANDLES.sentAll under the target FrgMysiji
 * with code 1001, and clears the field while leaving the dialog open. Cancel only dismisses it.
 */
package com.sylatro.susanyun.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.framewidget.util.ShowUtils;
import com.mdx.framework.Frame;
import com.sylatro.susanyun.R;

public class AddDriverDialog extends Dialog {

    private EditText adddriver_edt_phone;
    private TextView adddriver_tv_cancle,adddriver_tv_collect;


    /**
     * Create a dialog window that uses the default dialog frame style.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public AddDriverDialog(@NonNull Context context) {
        super(context);
    }

    public AddDriverDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adddriver);
        initView();

    }

    /**
     * Runs from onCreate after setContentView, because findViewById finds these views only once
     * the layout is inflated; before that every view field is null.
     */
    public void initView() {
        adddriver_edt_phone = (EditText) findViewById(R.id.adddriver_edt_phone);
        adddriver_tv_cancle = (TextView) findViewById(R.id.adddriver_tv_cancle);
        adddriver_tv_collect = (TextView) findViewById(R.id.adddriver_tv_collect);


        adddriver_tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        adddriver_tv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the trimmed length is checked, not the characters. " 13800000000 " passes,
                // while "138 0000 0000" keeps its inner spaces, has length 13 and gets the toast.
                if (adddriver_edt_phone.getText().toString().trim().length() != 11) {
                    ShowUtils.showToast(getContext(), "请输入正确手机号");
                    return;
                }
                Frame.HANDLES.sentAll("FrgMysiji", 1001, adddriver_edt_phone.getText().toString().trim());
                // The dialog is not dismissed here. Once the field is cleared and its hint
                // restored, the user can add another number straight away.
                adddriver_edt_phone.setText("");
                adddriver_edt_phone.setHint("请输入司机的手机号码");
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
