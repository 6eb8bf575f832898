package com.pelmerio.beltroad.bean;

/**
 * The server's signature over an Alipay auth string.
 */
public class AliSign {

    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
