package com.pelmerio.beltroad.bean;

import java.util.List;

/**
 * The user's orders, newest first.
 */
public class OrderList {

    private List<OrderItem> order;

    public List<OrderItem> getOrder() {
        return order;
    }
}
