/*
 * Carries a list of cart ids; the constructor keeps the list reference it is given, so later
 * changes to that list show through getCartIds.
 */
package com.pelmerio.beltroad.event;

import java.util.List;

public class SubmitOrderEvent {
    /**
     * 购物车id
     */
    List<Integer> cartIds;

    /**
     * 构造函数
     */
    public SubmitOrderEvent(List<Integer> cartIds){
        this.cartIds = cartIds;
    }

    public List<Integer> getCartIds() {
        return cartIds;
    }
}
