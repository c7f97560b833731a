/*
 * Keeps app-wide static state and small helpers. init reads Frame.CONTEXT, so it must run after
 * Frame.init. It restores UserId and Verify from the default SharedPreferences and registers an
 * ApiConfig listener that returns appid, deviceid, userid and verify pairs. Login later writes
 * both to the preferences and to the fields, so the listener picks up the new login.
 * progressDialog and dissDialog share the static p and must be called in that order. The other
 * methods are independent helpers for the keyboard, preferences, input checks, dates, byte
 * conversion, and share and call dialogs.
 */
package com.sylatro.susanyun;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.mdx.framework.Frame;
import com.mdx.framework.config.ApiConfig;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.OnApiInitListener;
import com.mdx.framework.utility.BitmapRead;
import com.mdx.framework.utility.Device;
import com.daltetia.common.proto.MSysParams;
import com.sylatro.susanyun.dialog.ShareDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class F {
    /**
     * Empty until init restores it or Login sets it; the listener from init reads UserId and
     * Verify on each call, so a change applies to later requests.
     */
    public static String UserId = "";
    public static String Verify = "";
    public static MSysParams mSysParams;
    public static Location mlocation;
    public static String aboutusUrl = "";
    public static String phoneUr = "";
    public static int isShare;
    public static String DEVICEID = "";
    public static boolean isshow = false;
    public static Map<Integer, Map<String, String>> msginfo = new HashMap<Integer, Map<String, String>>();
    public static String cookie = "";
    public static String APPNAME;
    public static int ICON_SHARE;
    /**
     * Shared by progressDialog and dissDialog, and holds only the most recently shown dialog.
     */
    public static ProgressDialog p;
    public static String WEIXINKEY, WEIXINID, WEIXINSEC, QQID, QQSEC, SINAID,
            SINASEC;

    public static void init() {
        SharedPreferences pre = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        // userid is loaded only when a verify entry exists, because Login always writes the two
        // together.
        if (pre.contains("verify")) {
            Verify = pre.getString("verify", "");
            UserId = pre.getString("userid", "");
        }
        DEVICEID = Device.getId();
        // The listener ignores its arguments and builds a fresh array each time, so it reports the
        // current UserId and Verify, not the values at registration.
        ApiConfig.setAutoApiInitParams(new OnApiInitListener() {
            @Override
            public String[][] onApiInitListener(Object... objects) {
                String[][] map = {{"appid", BaseConfig.getAppid()},
                        {"deviceid", Device.getId()}, {"userid", UserId},
                        {"verify", Verify}};
                return map;
            }
        });

    }

    /**
     * Formats with two decimals in the default locale, rounding half up; for example 3.14159f
     * gives "3.14".
     */
    public static String go2Wei(Float pice) {
        return String.format("%.2f", pice);
    }

    public static void Login(String userid, String verify) {
        SharedPreferences pre = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        // commit writes synchronously, so the pair is already stored for init to reload if the
        // process restarts right after Login.
        pre.edit().putString("verify", verify).putString("userid", userid)
                .commit();
        UserId = userid;
        Verify = verify;
    }

    public static void LoginName(String name, String psd) {
        SharedPreferences pre = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        pre.edit().putString("name", name).putString("psd", psd).commit();
    }

    /**
     * Returns the preferences themselves, not a name; callers read the name and psd keys that
     * LoginName writes.
     */
    public static SharedPreferences getName() {
        return PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
    }

    /**
     * 隐藏键盘
     */
    public static void closeSoftKey(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so no particular view needs focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示键盘
     */
    public static void showSoftKey(Activity activity) {
        InputMethodManager ipm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so calling this while the keyboard is showing
        // hides it.
        ipm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(String cs) {
        return cs == null || cs.trim().length() == 0;
    }

    public static String strNull(Object object) {
        if (object == null) {
            return "";
        }
        return object.toString();
    }

    public static Integer intNull(Object object) {
        if (object == null) {
            return 0;
        }
        // object must be null or an Integer: null becomes 0 and any other type throws
        // ClassCastException.
        return (Integer) object;
    }

    /**
     * 显示操作中进度框
     */
    public static void progressDialog(Context context) {
        // The dialog is indeterminate and has an empty title; assigning to p replaces any earlier
        // reference, so dissDialog closes only the latest one.
        p = ProgressDialog.show(context, "", "操作中...", true);
    }

    public static void dissDialog() {
        p.dismiss();
    }

    /* 判断是否为11位手机号码 */
    public static boolean isMobile(String s) {
        // Only the length is checked, so any 11 characters pass; s must not be null.
        if (s.length() == 11) {
            return true;
        }
        return false;
    }

    /**
     * 身份证校验
     */
    public static boolean personIdValidation(String sfz) {

        // matches requires the whole string to fit one of three shapes: 17 digits followed by x or
        // X, 15 digits, or 18 digits; only the shape is checked.
        String regex = "[0-9]{17}[xX]";
        String reg1 = "[0-9]{15}";
        String regex2 = "[0-9]{18}";
        return sfz.matches(regex) || sfz.matches(reg1) || sfz.matches(regex2);

    }

    /**
     * 保存搜索记录
     */
    public static void saveSearchHistory(String byt) {
        SharedPreferences pre = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        // All history is one string under the key history; each save replaces the last, and
        // getSearchHistory returns "" until the first save.
        pre.edit().putString("history", byt).commit();
    }

    /**
     * 获取搜索记录
     */
    public static String getSearchHistory() {
        SharedPreferences pre = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        return pre.getString("history", "");
    }

    /**
     * 保存城市名字
     */

    public static void saveCity(String cityname) {
        SharedPreferences pre = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        pre.edit().putString("city", cityname).commit();
    }

    /**
     * 获取城市名字
     **/

    public static String getCity() {
        SharedPreferences pre = PreferenceManager
                .getDefaultSharedPreferences(Frame.CONTEXT);
        return pre.getString("city", "");
    }

    /**
     * 获取应用版本名
     *
     * @throws Exception
     */
    public static String getVersionName(Context context) throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo = packageManager.getPackageInfo(
                context.getPackageName(), 0);
        return packInfo.versionName;
    }

    public static byte[] bitmap2Byte(String url) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encoding as JPEG at quality 100 drops any transparency in the source image.
        BitmapRead.decodeSampledBitmapFromFile(url, 720.0F, 0.0F).compress(Bitmap.CompressFormat.JPEG, 100, baos);
        try {
            baos.flush();
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
            // written bytes.
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value is ignored and transparency is kept.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

    /**
     * 将文件转成byte数组
     */
    public static byte[] file2Bytes(String path) {
        try {
            File f = new File(path);
            FileInputStream in = new FileInputStream(f);
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            int readBytes;
            // Each pass appends only the count that read returned; an empty file gives an empty
            // array.
            byte[] buf = new byte[10240];
            while ((readBytes = in.read(buf)) != -1)
                bout.write(buf, 0, readBytes);
            in.close();
            bout.close();
            return bout.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after a missing file or a read error, so callers must handle null.
        return null;
    }

    public static boolean openGPSSettings(Context context) {
        LocationManager alm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only reports whether the GPS provider is enabled; no settings screen is opened.
        if (alm
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        return false;
    }

    /**
     * 获取指定月份第一天的date类型
     */

    public static Date getMonthStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Steps back DATE minus 1 days and keeps the time of day; for the 17th, DATE is 17, so it
        // adds -16 and lands on the 1st.
        c.add(Calendar.DAY_OF_MONTH, 1 - c.get(Calendar.DATE));
        return c.getTime();
    }

    /**
     * 获取指定月份最后一天的date类型
     */
    public static Date getMonthEnd(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, 1);
        // Going forward a month, then back by the new day number, ends on the last day of the
        // original month: Mar 15 becomes Apr 15, and going back 15 days gives Mar 31; Jan 31
        // clamps to Feb 28 in a common year, and going back 28 days gives Jan 31.
        c.add(Calendar.DAY_OF_MONTH, -c.get(Calendar.DATE));
        return c.getTime();
    }

    /**
     * 获取指定年月中，后一天的日期
     */

    public static Date getNext(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // add rolls over month and year, so Dec 31 gives Jan 1 of the next year; the time of day
        // is kept.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /**
     * 判断两个日期是否为同年同月
     */
    public static boolean isSameDateY(Date date, Date date1) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date1);
        boolean isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        // Months are compared only when the years match, so March of two different years gives
        // false.
        boolean isSameMonth = isSameYear
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        return isSameMonth;
    }


    /**
     * 保留两位小数
     */
    public static String go2Wei(Double pice) {
        return String.format("%.2f", pice);
    }

    /**
     * 底部弹出分享框
     */
    public static void getShare(Context context, String m, String s, String link, String img) {
        ShareDialog menuDialog = new ShareDialog(context, R.style.dialog, m, s, link, img);
        // context must be an Activity, because its WindowManager supplies the display width.
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        Window window = menuDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Full display width plus bottom gravity puts the dialog along the bottom edge; these
        // attributes are set before show.
        wl.width = display.getWidth();
        wl.gravity = Gravity.BOTTOM;
        menuDialog.getWindow().setAttributes(wl);
        menuDialog.show();
    }

    public static void showphonedialog(final Context context, final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("是否呼叫电话？")
                .setMessage(phone)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Intent.ACTION_CALL,
                                Uri.parse("tel:" + phone));
                        // ACTION_CALL dials without asking again, so CALL_PHONE is checked at tap
                        // time; if it is missing, the click returns and the dialog stays open.
                        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();

    }
}
