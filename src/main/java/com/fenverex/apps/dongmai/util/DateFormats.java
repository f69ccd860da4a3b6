package com.fenverex.apps.dongmai.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 列表与资料中显示的日期格式。
 */
public class DateFormats {

    /** 生日：1985-01-01 */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /** 通知、兑换记录：2015.08.20 */
    public static final SimpleDateFormat DOT_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

    /** 评论时间：08-20 14:30 */
    public static final SimpleDateFormat MONTH_DAY_TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
}
