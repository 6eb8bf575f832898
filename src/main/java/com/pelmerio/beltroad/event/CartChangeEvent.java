package com.pelmerio.beltroad.event;

/**
 * The number of units checked in the cart, for the badges.
 */
public class CartChangeEvent {
    int total;

    public CartChangeEvent(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
