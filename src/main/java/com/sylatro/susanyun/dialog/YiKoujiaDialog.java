/*
 * Shows a dialog with a price field. Confirm rejects an empty field with a toast; otherwise it
 * hands the raw text to Frame.HANDLES.sentAll for FrgQuerenddan with code 1001 and closes. Cancel
 * only closes. Its views and context are public fields.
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

public class YiKoujiaDialog extends Dialog {

    public EditText yikoujia_edt_price;
    public TextView yikoujia_tv_cancel, yikoujia_tv_qding;
    public Context context;

    public YiKoujiaDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public YiKoujiaDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yikoujia);
        initView();
    }

    /**
     * Called from onCreate after the layout is set, so the public view fields stay null until the
     * dialog is first created.
     */
    public void initView() {
        yikoujia_edt_price = (EditText) findViewById(R.id.yikoujia_edt_price);
        yikoujia_tv_cancel = (TextView) findViewById(R.id.yikoujia_tv_cancel);
        yikoujia_tv_qding = (TextView) findViewById(R.id.yikoujia_tv_qding);

        yikoujia_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        yikoujia_tv_qding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a completely empty string is refused. " " passes because the text is not
                // trimmed, and the untrimmed text is what gets sent.
                if (yikoujia_edt_price.getText().toString().equals("")) {
                    ShowUtils.showToast(context, "请输入价格");
                    return;
                }
                Frame.HANDLES.sentAll("FrgQuerenddan", 1001, yikoujia_edt_price.getText().toString());
                dismiss();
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
