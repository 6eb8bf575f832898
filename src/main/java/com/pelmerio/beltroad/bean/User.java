/*
 * Holds a user's profile figures and adds display forms on top of the raw fields. These are a
 * masked mobile number, money and red-pack amounts with a yuan sign, and the coupon count as text.
 * Money is stored as text and parsed only when a float is requested.
 */
package com.pelmerio.beltroad.bean;

import com.talratra.baselib.utlis.DataHelp;

public class User {

    private int redpack;
    private int coupon;
    private String username;
    private String mobile;
    private String money;
    private String avatar;
    private ReceivingLocation defaultLocation;

    public int getRedpack() {
        return redpack;
    }

    public void setRedpack(int redpack) {
        this.redpack = redpack;
    }

    public int getCoupon() {
        return coupon;
    }

    public String getCouponStr() {
        return coupon + "";
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Only an 11-character number is masked, keeping the first three and last four characters, so
     * "12345678901" becomes "123****8901". Any other length is returned unchanged, and mobile must
     * be non-null.
     */
    public String getMobileStr() {
        if (mobile.length() == 11) {
            return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length());
        } else
            return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Converts the stored money text with DataHelp.parseFloat on every call.
     */
    public float getMoney() {
        return DataHelp.parseFloat(money);
    }

    /**
     * Uses the raw money text, not the parsed float, so the stored formatting is shown as is.
     */
    public String getMoneyStr() {
        return "￥" + money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * redpack is an int, so it is shown without decimals; for example, 5 gives ￥5.
     */
    public String getRedpackStr() {
        return "￥" + redpack;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ReceivingLocation getDefaultLocation() {
        return defaultLocation;
    }

    public void setDefaultLocation(ReceivingLocation defaultLocation) {
        this.defaultLocation = defaultLocation;
    }
}
