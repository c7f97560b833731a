// Stand-in for the Umeng analytics SDK class com.umeng.analytics.MobclickAgent: no analytics service here.
package com.umeng.analytics;

public class MobclickAgent {

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
