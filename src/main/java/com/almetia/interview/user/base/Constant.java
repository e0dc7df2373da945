/*
 * Holds the app's shared string keys and the server endpoints as static fields. The endpoints are
 * BASE_HTTP, BASEURL_URL, BASEURL_IMG and wsUrl, and they are mutable. setIsTestServer rewrites
 * all four together and records the choice in isServer. Code that reads an endpoint therefore gets
 * the value chosen by the most recent call, or the initial value if no call has been made.
 */
package com.almetia.interview.user.base;

public class Constant {
    public static final String ACCOUNT = "account";
    public static final String PWD = "password";
    public static final String AUTO_LOGIN = "auto_login";
    public static final String USERINFO = "userInfo";
    public static final String ICON_URL = "icon_url";
    public static final String CHAT_INFO = "chatInfo";
    public static final String ROOM = "room";
    public static final String USER_TYPE = "user";
    public static final String SYSTEM_TYPE = "3";

    public static final String APP_ID = "YOUR_APP_ID";

    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static String WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static boolean isServer;

    public static String BASE_HTTP = "http://192.168.8.126";//服务器
    public static String BASEURL_URL = "http://192.168.8.126:8081/";
    /**
     * 正式
     */
    public static String BASEURL_IMG = "http://img.jobportal.example/";

    public static String ACTIVITY_TYPE = "main";
    public static String interview_id = "";
    public static int mainType = 0;

    public static final String CONNECTOR = "_#&&#_";

    public static final String App_Common_UploadImg_Img = "App.Common_UploadImg.Img";
    public static final String LOGOUT = "logout";

    /**
     * true takes the test branch and false the other one. Each branch assigns all four endpoint
     * fields, so no value from an earlier call or from the initializers survives.
     */
    public static void setIsTestServer(boolean isServer) {
        Constant.isServer = isServer;
        if (isServer) {
            BASE_HTTP = "http://api.test.jobportal.example";
            BASEURL_URL = "http://govmobile.test.jobportal.example/";
            BASEURL_IMG = "http://testimg.jobportal.example/";
            wsUrl = "ws://192.168.10.30:2345/ws";//测试
        }else {
            Constant.BASE_HTTP = "http://api.jobportal.example";
            BASEURL_URL = "http://govmobile.jobportal.example/";
            BASEURL_IMG = "http://img.jobportal.example/";
            Constant.wsUrl = "ws://203.0.113.10:2345/ws";//正式
        }
}

    /**
     * This field is declared below the method that assigns it, which Java allows. Its initializer
     * only holds until setIsTestServer first runs.
     */
    public static String wsUrl = "ws://192.168.8.126:2345/ws";//服务器链接
}
