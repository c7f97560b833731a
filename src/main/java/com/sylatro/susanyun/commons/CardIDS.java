/*
 * Integer type codes for the list cards; every Card subclass in the card package sets one of them
 * as its type in its constructor.
 */
package com.sylatro.susanyun.commons;

/**
 * Codes run from 8001 to 8015 with no repeats, so no two of these card classes share a type.
 */
public class CardIDS {
    public static final int CARDID_MYYOUHQUAN = 8001;//我的优惠券
    public static final int CARDID_CHONGZHIPRICE = 8002;//充值价格
    public static final int CARDID_BANNERIMGV = 8003;//首页滚动图
    public static final int CARDID_MYJIFEN = 8004;//我的积分
    public static final int CARDID_MYSIJI = 8005;//我的司机
    public static final int CARDID_INDEXZDIAN = 8006;//首页宅电
    public static final int CARDID_ORDERLISTSSON = 8007;//订单下有订单的
    public static final int CARDID_EWAIXUQIU = 8008;//额外需求
    public static final int CARDID_YUEMXI = 8009;//余额明细
    public static final int CARDID_MAPSEARCHLIST = 8010;//地图搜索
    public static final int CARDID_MYFAPIAO = 8011;//我的发票
    public static final int CARDID_ACTCENTER = 8012;//活动
    public static final int CARDID_ORDERLIST = 8013;//订单
    public static final int CARDID_MYFAPIAOZDIAN = 8014;//发票的操作
    public static final int CARDID_MYMESSAGE = 8015;//我的消息
}
