/*
 * Bundles a success flag with two strings, authCode and alipayOpenId. The constructor sets all
 * three, and each can be replaced through its setter. The fields are package-private, so code in
 * the same package can also read and write them directly.
 */
package com.pelmerio.beltroad.event;

public class AliAuthEvent {
    boolean succeed;
    String authCode;
    String alipayOpenId;

    public AliAuthEvent(boolean succeed, String authCode, String alipayOpenId) {
        this.succeed = succeed;
        this.authCode = authCode;
        this.alipayOpenId = alipayOpenId;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public void setAlipayOpenId(String alipayOpenId) {
        this.alipayOpenId = alipayOpenId;
    }
}
