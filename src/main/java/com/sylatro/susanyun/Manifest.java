/*
 * Holds the app's JPUSH_MESSAGE permission name as a string constant.
 */
package com.sylatro.susanyun;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.sylatro.susanyun.permission.JPUSH_MESSAGE";
    }
}
