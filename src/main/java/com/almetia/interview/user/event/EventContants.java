/*
 * Holds shared string tags that name refresh and update events. Each value is unique, so matching
 * uses equals on the value rather than on the constant's name.
 */
package com.almetia.interview.user.event;

public class EventContants {

    public static final String UPDATA_select_more = "select_more";
    // 刷新城市
    public static final String UPDATA_select_city = "select_city";
    // 刷新行业
    public static final String UPDATA_select_industry = "select_industry";
    // 刷新关键字
    public static final String UPDATA_select_keyword= "select_keyword";

    // 提交评论
    public static final String UPDATA_comments_info = "comments_info";

    /**
     * The value here is "perfect_info", not a string built from the constant's name. It differs
     * from "perfect_persoanl_info", so the two tags don't match each other.
     */
    public static final String UPDATA_interview_result = "perfect_info";
    //工作管理

    public static final String UPDATA_job_manager = "job_manager";
    public static final String UPDATA_perfect_persoanl_info = "perfect_persoanl_info";

    public static final String UPDATA_modify_area = "modify_area";
    public static final String UPDATA_modify_edittext = "modify_edittext";


    public static final String UPDATA_modify_phone = "modify_phone";

    public static final String UPDATA_modify_adcode = "modify_adcode";

    public static final String OUT_CALL = "out_call";

    public static final String UPDATA_hang_up = "hang_up";
}
