/*
 * Wraps one couponId string that the constructor sets; the class has no setter.
 */
package com.pelmerio.beltroad.event;

public class NewbieCouponEvent {
    String couponId;

    public String getCouponId() {
        return couponId;
    }

    /**
     * 构造函数
     */
    public NewbieCouponEvent(String couponId){
        this.couponId = couponId;
    }
}
