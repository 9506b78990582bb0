/*
 * Converts a formatted timestamp into Unix seconds, as text, for countdown arithmetic.
 */
package com.galdaza.jlpharmacyyh.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the countdowns.
 */
public class DateUtils {

    /**
     * 把 "yyyy-MM-dd HH:mm:ss" 格式的时间转成秒数（自1970年起）的字符串，格式不对时返回 null
     */
    public static String dataOne(String time) {
        // The text is read in the device's default time zone, e.g. "1970-01-01 08:00:00" on a
        // UTC+8 device gives "0". Milliseconds are cut off by the division.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date date = sdf.parse(time);
            return String.valueOf(date.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
