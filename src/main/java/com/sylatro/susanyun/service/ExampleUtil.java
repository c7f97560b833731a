package com.sylatro.susanyun.service;

public class ExampleUtil {

    /**
     * True for null, "" and a string of blanks only.
     */
    public static boolean isEmpty(String s) {
        // "" and "  " are empty; " a " is not.
        if (null == s) {
            return true;
        }
        if (s.length() == 0) {
            return true;
        }
        // trim also covers the length check above.
        if (s.trim().length() == 0) {
            return true;
        }
        return false;
    }
}
