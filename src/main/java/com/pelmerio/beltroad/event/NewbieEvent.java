/*
 * Carries one Index.CouponBean given to the constructor; the class has a getter and no setter, and
 * it stores the passed reference as is.
 */
package com.pelmerio.beltroad.event;

import com.pelmerio.beltroad.bean.Index;

public class NewbieEvent {

    public Index.CouponBean getCoupon() {
        return coupon;
    }

    Index.CouponBean coupon;

    /**
     * 构造函数
     */
    public NewbieEvent(Index.CouponBean coupon){
        this.coupon = coupon;
    }
}
