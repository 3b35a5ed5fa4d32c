/*
 * Collects string constants whose values repeat their own names, so code elsewhere can share one
 * spelling of each key instead of repeating string literals.
 */
package com.elrolix.someone.http.api;

/**
 * Interface fields are implicitly public static final, so each entry is a compile-time constant.
 */
public interface AppFiled {
    String sp_name_user = "sp_name_user";
    String isFirstShow = "isFirstShow";
    String saveTime = "saveTime";
    String orderNo = "orderNo";
    String userOtherData = "userOtherData";
    String touristsFirstComeIn = "touristsFirstComeIn";
    String userUpdateGaidFirstComeIn = "userUpdateGaidFirstComeIn";
    String isCreateAlarm = "isCreateAlarm";
    String firstOpen = "firstOpen";
    String homeFirstOpen = "homeFirstOpen";
    String firstOpenPush = "firstOpenPush";
    String firstShowJinJianSuccess = "firstShowJinJianSuccess";

    String appsFlyerIdMainToken = "appsFlyerIdMainToken";
    String appsFlyerIdLauncherToken = "appsFlyerIdLauncherToken";
}
