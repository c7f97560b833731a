/*
 * Hands out API objects through static getters, one per imported API class, each returning a newly
 * constructed instance from that class's no-argument constructor. The class keeps no fields, so
 * the getters share no state and may be called in any order or mix. Return types come from two
 * imported packages, the shared com.daltetia.common.proto.apis and this module's
 * com.daltetia.fx.proto.apis. Each getter is declared with its concrete class rather than a common
 * supertype.
 */
package com.daltetia.fx.proto;

import com.daltetia.common.proto.apis.ApiMBindPhone;
import com.daltetia.common.proto.apis.ApiMCarTypeList;
import com.daltetia.common.proto.apis.ApiMChangePassword;
import com.daltetia.common.proto.apis.ApiMCheckMobileMsg;
import com.daltetia.common.proto.apis.ApiMClientAfterShare;
import com.daltetia.common.proto.apis.ApiMClientAliAccount;
import com.daltetia.common.proto.apis.ApiMClientBankEdit;
import com.daltetia.common.proto.apis.ApiMClientButtionList;
import com.daltetia.common.proto.apis.ApiMClientCancleOrder;
import com.daltetia.common.proto.apis.ApiMClientCodeLogin;
import com.daltetia.common.proto.apis.ApiMClientCompleteOrder;
import com.daltetia.common.proto.apis.ApiMClientDrawCash;
import com.daltetia.common.proto.apis.ApiMClientDriverMoney;
import com.daltetia.common.proto.apis.ApiMClientDriverRank;
import com.daltetia.common.proto.apis.ApiMClientDriverScore;
import com.daltetia.common.proto.apis.ApiMClientDriverTop;
import com.daltetia.common.proto.apis.ApiMClientGetPackage;
import com.daltetia.common.proto.apis.ApiMClientJoinTeamLeader;
import com.daltetia.common.proto.apis.ApiMClientLogin;
import com.daltetia.common.proto.apis.ApiMClientMapRobOrderList;
import com.daltetia.common.proto.apis.ApiMClientMoneyLog;
import com.daltetia.common.proto.apis.ApiMClientMyCommentList;
import com.daltetia.common.proto.apis.ApiMClientNearRobOrderList;
import com.daltetia.common.proto.apis.ApiMClientNewsList;
import com.daltetia.common.proto.apis.ApiMClientOrderList;
import com.daltetia.common.proto.apis.ApiMClientRegist;
import com.daltetia.common.proto.apis.ApiMClientRobOrder;
import com.daltetia.common.proto.apis.ApiMClientSetTarget;
import com.daltetia.common.proto.apis.ApiMClientSetWorkState;
import com.daltetia.common.proto.apis.ApiMClientSumStatistics;
import com.daltetia.common.proto.apis.ApiMClientUpdateCarInfo;
import com.daltetia.common.proto.apis.ApiMClientUpdateDriverInfo;
import com.daltetia.common.proto.apis.ApiMClientUpdateDriverLocation;
import com.daltetia.common.proto.apis.ApiMClientUpdateUserInfo;
import com.daltetia.common.proto.apis.ApiMClientUserSign;
import com.daltetia.common.proto.apis.ApiMClientUserTarget;
import com.daltetia.common.proto.apis.ApiMCodeLogin;
import com.daltetia.common.proto.apis.ApiMCreditLogList;
import com.daltetia.common.proto.apis.ApiMDelNotify;
import com.daltetia.common.proto.apis.ApiMDriverDetail;
import com.daltetia.common.proto.apis.ApiMExtNeedList;
import com.daltetia.common.proto.apis.ApiMFeedback;
import com.daltetia.common.proto.apis.ApiMFocusList;
import com.daltetia.common.proto.apis.ApiMForgetPassword;
import com.daltetia.common.proto.apis.ApiMGetMobileMsg;
import com.daltetia.common.proto.apis.ApiMGetNotifyList;
import com.daltetia.common.proto.apis.ApiMGetUserInfo;
import com.daltetia.common.proto.apis.ApiMLogin;
import com.daltetia.common.proto.apis.ApiMLogout;
import com.daltetia.common.proto.apis.ApiMMyTasks;
import com.daltetia.common.proto.apis.ApiMNewsList;
import com.daltetia.common.proto.apis.ApiMNotify;
import com.daltetia.common.proto.apis.ApiMNotifyList;
import com.daltetia.common.proto.apis.ApiMOauthLogin;
import com.daltetia.common.proto.apis.ApiMRechargePriceList;
import com.daltetia.common.proto.apis.ApiMRegist;
import com.daltetia.common.proto.apis.ApiMSysParamByCode;
import com.daltetia.common.proto.apis.ApiMSysParams;
import com.daltetia.common.proto.apis.ApiMUpdateUser;
import com.daltetia.common.proto.apis.ApiMUploadFile;
import com.daltetia.fx.proto.apis.ApiMAddComment;
import com.daltetia.fx.proto.apis.ApiMAddInovice;
import com.daltetia.fx.proto.apis.ApiMAddMyDriver;
import com.daltetia.fx.proto.apis.ApiMAddOrder;
import com.daltetia.fx.proto.apis.ApiMCanInvoiceMoney;
import com.daltetia.fx.proto.apis.ApiMDriverLocation;
import com.daltetia.fx.proto.apis.ApiMEditOrder;
import com.daltetia.fx.proto.apis.ApiMGetDistancePrice;
import com.daltetia.fx.proto.apis.ApiMMyCouponList;
import com.daltetia.fx.proto.apis.ApiMMyDriverList;
import com.daltetia.fx.proto.apis.ApiMMyInvoiceList;
import com.daltetia.fx.proto.apis.ApiMMyMoneyLog;
import com.daltetia.fx.proto.apis.ApiMMyUnInvoiceOrderList;
import com.daltetia.fx.proto.apis.ApiMOrderDetail;
import com.daltetia.fx.proto.apis.ApiMOrderList;
import com.daltetia.fx.proto.apis.ApiMRechargeMoney;
import com.daltetia.fx.proto.apis.ApiMToPay;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but nothing here needs an
 * instance because every member is static.
 */
public class ApisFactory {
    /**
     * From here through getApiMBindPhone, the return types come from com.daltetia.common.proto.apis.
     * The getters after that return types from com.daltetia.fx.proto.apis. Both packages are imported
     * by simple name, so a class added to one package must not share a simple name with a class
     * already imported from the other, or this file stops compiling.
     */
    public static ApiMCarTypeList getApiMCarTypeList() {
        // Uses new on every call instead of caching, so two calls never return the same reference
        // and state set on one result is never seen through another. Any exception the constructor
        // throws reaches the caller unchanged, since the getter adds no handling.
        return new ApiMCarTypeList();
    }

    public static ApiMExtNeedList getApiMExtNeedList() {
        return new ApiMExtNeedList();
    }

    public static ApiMCreditLogList getApiMCreditLogList() {
        return new ApiMCreditLogList();
    }

    public static ApiMUploadFile getApiMUploadFile() {
        return new ApiMUploadFile();
    }

    public static ApiMFeedback getApiMFeedback() {
        return new ApiMFeedback();
    }

    /**
     * ApiMSysParams here and ApiMSysParamByCode below are two separate imported classes, so
     * switching a caller from one getter to the other hands it an object of a different type.
     */
    public static ApiMSysParams getApiMSysParams() {
        return new ApiMSysParams();
    }

    public static ApiMSysParamByCode getApiMSysParamByCode() {
        return new ApiMSysParamByCode();
    }

    /**
     * ApiMNotifyList, ApiMNotify, ApiMDelNotify and ApiMGetNotifyList are four distinct classes
     * with four getters. ApiMNotifyList and ApiMGetNotifyList are easy to mix up, and each getter
     * yields only its own type.
     */
    public static ApiMNotifyList getApiMNotifyList() {
        return new ApiMNotifyList();
    }

    public static ApiMNotify getApiMNotify() {
        return new ApiMNotify();
    }

    public static ApiMDelNotify getApiMDelNotify() {
        return new ApiMDelNotify();
    }

    public static ApiMGetNotifyList getApiMGetNotifyList() {
        return new ApiMGetNotifyList();
    }

    /**
     * ApiMNewsList is a different class from ApiMClientNewsList, whose getter appears further
     * down, although both come from the shared package.
     */
    public static ApiMNewsList getApiMNewsList() {
        return new ApiMNewsList();
    }

    public static ApiMRechargePriceList getApiMRechargePriceList() {
        return new ApiMRechargePriceList();
    }

    public static ApiMFocusList getApiMFocusList() {
        return new ApiMFocusList();
    }

    public static ApiMDriverDetail getApiMDriverDetail() {
        return new ApiMDriverDetail();
    }

    public static ApiMMyTasks getApiMMyTasks() {
        return new ApiMMyTasks();
    }

    /**
     * ApiMClientOrderList comes from the shared package, while ApiMOrderList, returned by a getter
     * near the end, comes from the fx package. They are separate imported classes and are not
     * interchangeable here.
     */
    public static ApiMClientOrderList getApiMClientOrderList() {
        return new ApiMClientOrderList();
    }

    public static ApiMClientMapRobOrderList getApiMClientMapRobOrderList() {
        return new ApiMClientMapRobOrderList();
    }

    public static ApiMClientNearRobOrderList getApiMClientNearRobOrderList() {
        return new ApiMClientNearRobOrderList();
    }

    public static ApiMClientRobOrder getApiMClientRobOrder() {
        return new ApiMClientRobOrder();
    }

    /**
     * ApiMClientMoneyLog is the shared-package class, and the fx-package ApiMMyMoneyLog has its
     * own getter further down.
     */
    public static ApiMClientMoneyLog getApiMClientMoneyLog() {
        return new ApiMClientMoneyLog();
    }

    public static ApiMClientCompleteOrder getApiMClientCompleteOrder() {
        return new ApiMClientCompleteOrder();
    }

    public static ApiMClientUserTarget getApiMClientUserTarget() {
        return new ApiMClientUserTarget();
    }

    public static ApiMClientSumStatistics getApiMClientSumStatistics() {
        return new ApiMClientSumStatistics();
    }

    public static ApiMClientSetTarget getApiMClientSetTarget() {
        return new ApiMClientSetTarget();
    }

    /**
     * The three Client registration and login getters starting here each have a counterpart
     * without the Client prefix near the end of the shared block: getApiMRegist, getApiMLogin and
     * getApiMCodeLogin. Each pair names two separate classes.
     */
    public static ApiMClientRegist getApiMClientRegist() {
        return new ApiMClientRegist();
    }

    public static ApiMClientLogin getApiMClientLogin() {
        return new ApiMClientLogin();
    }

    public static ApiMClientCodeLogin getApiMClientCodeLogin() {
        return new ApiMClientCodeLogin();
    }

    public static ApiMClientUpdateUserInfo getApiMClientUpdateUserInfo() {
        return new ApiMClientUpdateUserInfo();
    }

    public static ApiMClientUpdateDriverInfo getApiMClientUpdateDriverInfo() {
        return new ApiMClientUpdateDriverInfo();
    }

    public static ApiMClientUpdateCarInfo getApiMClientUpdateCarInfo() {
        return new ApiMClientUpdateCarInfo();
    }

    public static ApiMClientBankEdit getApiMClientBankEdit() {
        return new ApiMClientBankEdit();
    }

    public static ApiMClientAliAccount getApiMClientAliAccount() {
        return new ApiMClientAliAccount();
    }

    public static ApiMClientDrawCash getApiMClientDrawCash() {
        return new ApiMClientDrawCash();
    }

    public static ApiMClientNewsList getApiMClientNewsList() {
        return new ApiMClientNewsList();
    }

    public static ApiMClientUserSign getApiMClientUserSign() {
        return new ApiMClientUserSign();
    }

    public static ApiMClientButtionList getApiMClientButtionList() {
        return new ApiMClientButtionList();
    }

    public static ApiMClientDriverRank getApiMClientDriverRank() {
        return new ApiMClientDriverRank();
    }

    public static ApiMClientDriverTop getApiMClientDriverTop() {
        return new ApiMClientDriverTop();
    }

    public static ApiMClientDriverMoney getApiMClientDriverMoney() {
        return new ApiMClientDriverMoney();
    }

    public static ApiMClientDriverScore getApiMClientDriverScore() {
        return new ApiMClientDriverScore();
    }

    public static ApiMClientMyCommentList getApiMClientMyCommentList() {
        return new ApiMClientMyCommentList();
    }

    public static ApiMClientAfterShare getApiMClientAfterShare() {
        return new ApiMClientAfterShare();
    }

    public static ApiMClientJoinTeamLeader getApiMClientJoinTeamLeader() {
        return new ApiMClientJoinTeamLeader();
    }

    public static ApiMClientSetWorkState getApiMClientSetWorkState() {
        return new ApiMClientSetWorkState();
    }

    /**
     * Paired by name with getApiMDriverLocation at the end of the file, but that getter returns
     * the fx-package ApiMDriverLocation, a different class from this shared-package one.
     */
    public static ApiMClientUpdateDriverLocation getApiMClientUpdateDriverLocation() {
        return new ApiMClientUpdateDriverLocation();
    }

    public static ApiMClientCancleOrder getApiMClientCancleOrder() {
        return new ApiMClientCancleOrder();
    }

    public static ApiMClientGetPackage getApiMClientGetPackage() {
        return new ApiMClientGetPackage();
    }

    public static ApiMGetUserInfo getApiMGetUserInfo() {
        return new ApiMGetUserInfo();
    }

    /**
     * ApiMGetMobileMsg and ApiMCheckMobileMsg are separate classes, each with its own getter, and
     * nothing in this file links or orders their use.
     */
    public static ApiMGetMobileMsg getApiMGetMobileMsg() {
        return new ApiMGetMobileMsg();
    }

    public static ApiMCheckMobileMsg getApiMCheckMobileMsg() {
        return new ApiMCheckMobileMsg();
    }

    public static ApiMRegist getApiMRegist() {
        return new ApiMRegist();
    }

    public static ApiMLogin getApiMLogin() {
        return new ApiMLogin();
    }

    public static ApiMCodeLogin getApiMCodeLogin() {
        return new ApiMCodeLogin();
    }

    /**
     * ApiMOauthLogin is a third login class beside ApiMLogin and ApiMCodeLogin just above, and
     * each of these getters returns only its own type.
     */
    public static ApiMOauthLogin getApiMOauthLogin() {
        return new ApiMOauthLogin();
    }

    public static ApiMUpdateUser getApiMUpdateUser() {
        return new ApiMUpdateUser();
    }

    public static ApiMForgetPassword getApiMForgetPassword() {
        return new ApiMForgetPassword();
    }

    public static ApiMChangePassword getApiMChangePassword() {
        return new ApiMChangePassword();
    }

    public static ApiMLogout getApiMLogout() {
        return new ApiMLogout();
    }

    /**
     * The note above getApiMCarTypeList names this getter as the end of the shared-package block.
     * A new shared-package getter should go above this one, or that note must be changed to match.
     */
    public static ApiMBindPhone getApiMBindPhone() {
        return new ApiMBindPhone();
    }

    /**
     * ApiMMyCouponList lives in com.daltetia.fx.proto.apis and is a different class from
     * MCouponList in the enclosing com.daltetia.fx.proto package.
     */
    public static ApiMMyCouponList getApiMMyCouponList() {
        return new ApiMMyCouponList();
    }

    public static ApiMOrderList getApiMOrderList() {
        return new ApiMOrderList();
    }

    public static ApiMOrderDetail getApiMOrderDetail() {
        return new ApiMOrderDetail();
    }

    public static ApiMMyDriverList getApiMMyDriverList() {
        return new ApiMMyDriverList();
    }

    public static ApiMAddMyDriver getApiMAddMyDriver() {
        return new ApiMAddMyDriver();
    }

    public static ApiMMyMoneyLog getApiMMyMoneyLog() {
        return new ApiMMyMoneyLog();
    }

    public static ApiMRechargeMoney getApiMRechargeMoney() {
        return new ApiMRechargeMoney();
    }

    /**
     * The four invoice-related getters from here on return four separate fx-package classes. None
     * calls another, so they pass no result between them.
     */
    public static ApiMMyUnInvoiceOrderList getApiMMyUnInvoiceOrderList() {
        return new ApiMMyUnInvoiceOrderList();
    }

    public static ApiMMyInvoiceList getApiMMyInvoiceList() {
        return new ApiMMyInvoiceList();
    }

    public static ApiMCanInvoiceMoney getApiMCanInvoiceMoney() {
        return new ApiMCanInvoiceMoney();
    }

    public static ApiMAddInovice getApiMAddInovice() {
        return new ApiMAddInovice();
    }

    /**
     * ApiMAddOrder, ApiMGetDistancePrice and ApiMEditOrder are separate classes, and each getter
     * builds only its own. No getter in this file passes data to another.
     */
    public static ApiMAddOrder getApiMAddOrder() {
        return new ApiMAddOrder();
    }

    public static ApiMGetDistancePrice getApiMGetDistancePrice() {
        return new ApiMGetDistancePrice();
    }

    public static ApiMEditOrder getApiMEditOrder() {
        return new ApiMEditOrder();
    }

    public static ApiMToPay getApiMToPay() {
        return new ApiMToPay();
    }

    public static ApiMAddComment getApiMAddComment() {
        return new ApiMAddComment();
    }

    /**
     * Every API class is imported by its exact name rather than with a wildcard. A new getter
     * therefore needs its own import line added to the list above, naming the package the class
     * really lives in.
     */
    public static ApiMDriverLocation getApiMDriverLocation() {
        return new ApiMDriverLocation();
    }
}
