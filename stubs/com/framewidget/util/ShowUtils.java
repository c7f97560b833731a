// Stand-in for the framewidget companion library's class com.framewidget.util.ShowUtils (short messages).
package com.framewidget.util;

import android.content.Context;
import android.widget.Toast;

public class ShowUtils {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
