/*
 * Formats the current system time as strings for report stamps, using the default time zone and a
 * new formatter on every call.
 */
package com.dalnedex.snet.networkdiagnosis.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {
    public static Date getCurTimeInDate()
    {
        return new Date(System.currentTimeMillis());
    }
    public static String getCurrDate() {
        // Two-digit year, month and day joined by dashes; the time pattern below uses 24-hour
        // hours.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
        String yymmdd = format.format(getCurTimeInDate());
        return yymmdd;
    }
    public static String getCurrTimeFmt() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        String hhmmss = format.format(getCurTimeInDate());
        return hhmmss;
    }
}
