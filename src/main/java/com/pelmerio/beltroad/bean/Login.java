package com.pelmerio.beltroad.bean;

/**
 * A login answer: the sign that later calls carry.
 */
public class Login {

    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
