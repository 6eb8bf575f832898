package com.pelmerio.beltroad.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods to add to the cart; the cart tab adds them.
 */
public class AddCartEvent {
    List<Cart> list = new ArrayList<>();

    public AddCartEvent addCart(Cart cart) {
        list.add(cart);
        return this;
    }

    public List<Cart> getList() {
        return list;
    }

    /**
     * One goods and how many units, as the server's cart takes them.
     */
    public static class Cart {
        String goods_id;
        int num;

        public Cart(int goods_id, int num) {
            this(goods_id + "", num);
        }

        public Cart(String goods_id, int num) {
            this.goods_id = goods_id;
            this.num = num;
        }
    }
}
