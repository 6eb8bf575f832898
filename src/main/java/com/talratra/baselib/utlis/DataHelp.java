/*
 * Static helpers that turn strings and floats into display text (amounts, ten-thousand units,
 * percentages, sex labels, clock time) and that check phone, password and name input. The parse
 * helpers catch bad input and return fallbacks, so the formatters built on them do not throw on
 * malformed numbers.
 */
package com.talratra.baselib.utlis;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataHelp {
    /**
     * Created lazily by currentTime and reused on later calls.
     */
    public static SimpleDateFormat hhmm;
    
    public static String float2Amount(float amount) {
        // Gives two decimals and a leading zero: 3.456f becomes "3.46".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(amount);
    }
    
    public static String str2Amount(String amount) {
        // Gives two decimals but no forced integer digit: "0.5" becomes ".50", and unparseable
        // input becomes ".00".
        DecimalFormat df = new DecimalFormat(".00");
        return df.format(parseFloat(amount));
    }
    
    public static String str2w(String amount) {
        // Decimals are cut off first: "25000" gives 2, so the result is "2万". Below 10000, or when
        // unparseable (−1), the input comes back unchanged.
        int amountInt = parseInt(amount);
        int w = amountInt / 10000;
        return w == 0 ? amount : (w + "万");
    }
    
    public static String percent2Str(float percent, float sumAmount) {
        // 创建一个数值格式化对象
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后2位
        numberFormat.setMaximumFractionDigits(2);
        // Up to two decimals, trailing zeros dropped: 1 of 3 gives "33.33%", and 1 of 4 gives
        // "25%".
        return numberFormat.format(percent / sumAmount * 100) + "%";
    }

    public static String percent2Str(float percent) {
        // Takes a fraction: 0.1234f gives "12.3%".
        return String.format("%.1f", percent * 100) + "%";
    }

    public static long parseLong(String longStr) {
        try {
            return Long.parseLong(longStr);
        } catch (Exception e) {
            // Null or "1.5" both yield 0, which looks the same as a real zero.
            return 0;
        }
    }

    public static float parseFloat(String floatStr) {
        try {
            return Float.parseFloat(floatStr);
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public static int parseInt(String intStr) {
        // "12.9" gives 12, "" gives 0 via "0", and "abc" gives −1.
        return parseInt(floatStr2IntStr(intStr), -1);
    }

    public static int parseInt(String intStr, int defaultInt) {
        if (TextUtils.isEmpty(intStr)) return defaultInt;
        try {
            return Integer.parseInt(intStr);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultInt;
        }
    }

    public static String floatStr2IntStr(String floatStr) {
        if (TextUtils.isEmpty(floatStr))
            return "0";
        // Truncates, with no rounding: "-3.7" becomes "-3".
        return -1 == floatStr.indexOf(".") ? floatStr : floatStr.substring(0, floatStr.indexOf("."));
    }

    public static String currentTime() {
        if (hhmm == null) hhmm = new SimpleDateFormat("hh:mm");
        return hhmm.format(new Date());
    }

    /**
     * Anything other than "1" or "2", null included, gives "保密".
     */
    public static String getSexStr(String sex) {
        if ("1".equals(sex))
            return "男";
        else if ("2".equals(sex))
            return "女";
        else return "保密";
    }

    /**
     * 判断是不是一个合法的手机号码
     */
    public static boolean mobileValidate(String text) {
        // Eleven digits: a 1, then 3, 5, 7 or 8. matches needs the whole string and a non-null
        // text.
        String ptn = "[1][3578]\\d{9}";
        return text.matches(ptn);
    }

    /**
     * 判断是否有字母数字下划线
     */
    public static boolean pswValidate(String text) {
        String pattern = "^[a-zA-Z0-9_]+$";
        return text.matches(pattern);
    }

    /**
     * 判断是否有字母数字中文下划线
     */
    public static boolean nameValidate(String text) {
        String pattern = "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$";
        return text.matches(pattern);
    }
}
