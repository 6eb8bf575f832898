/*
 * Holds one coupon's fields and adds two display strings: the coupon value passed through
 * StringUtils.subMoneyZero, and the end time after a validity label.
 */
package com.pelmerio.beltroad.bean;

import com.talratra.baselib.utlis.StringUtils;

public class Coupon {

    private int id;
    private String title;
    private String coupon_value;
    private String end_time_type;
    private int valid_day;
    private String end_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getCouponValueStr() {
        return StringUtils.subMoneyZero(coupon_value);
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getEnd_time_type() {
        return end_time_type;
    }

    public void setEnd_time_type(String end_time_type) {
        this.end_time_type = end_time_type;
    }

    public int getValid_day() {
        return valid_day;
    }

    public void setValid_day(int valid_day) {
        this.valid_day = valid_day;
    }

    public String getEnd_time() {
        return end_time;
    }

    /**
     * Puts the label 有效期： ("validity period:") before end_time, which is shown as stored, with no
     * date formatting.
     */
    public String getEndTimeStr() {
        return "有效期："+end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
