// Stand-in for the codbking PickTime library enum com.codbking.widget.bean.DateType (which fields the picker shows).
package com.codbking.widget.bean;

public enum DateType {
    /** year, month, day, hour, minute */
    TYPE_ALL,
    /** year, month, day, hour, minute */
    TYPE_YMDHM,
    /** year, month, day, hour */
    TYPE_YMDH,
    /** year, month, day */
    TYPE_YMD,
    /** hour, minute */
    TYPE_HM
}
