package com.talratra.baselib.utlis;

public class StringUtils {
    /**
     * Drops the zeros after the point of an amount: "10.00" gives "10", "10.50" gives "10.5".
     */
    public static String subMoneyZero(String money) {
        if (money == null || money.indexOf('.') < 0) return money;
        return money.replaceAll("0+$", "").replaceAll("\\.$", "");
    }
}
