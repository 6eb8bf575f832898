package com.pelmerio.beltroad.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An order in the order list. type is 1 for express and 2 for take-away at a shop; status is one
 * of OrderStatus's codes, and it decides the next step the order offers.
 */
public class OrderItem {

    private int order_id;
    private String order_sn;
    private String order_code;
    private int status;
    private int type;
    private int number;
    private String price;
    private String create_time;
    private List<String> imgs;
    private String s_phone;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_code() {
        return order_code;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }

    public String getPriceStr() {
        return "￥" + price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTimeStr() {
        return create_time;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getS_phone() {
        return s_phone;
    }

    /**
     * The next step, by status: pay an unpaid order, confirm a delivery, navigate to the shop of
     * a take-away, comment a finished order, order a cancelled one again. Empty when there is
     * none.
     */
    public String getNext() {
        switch (status) {
            case 1:
                return "立即支付";
            case 4:
                return "确认收货";
            case 5:
                return "地图导航";
            case 6:
            case 7:
                return "评价";
            case 8:
                return "重新下单";
            default:
                return "";
        }
    }

    public boolean getBtNextShow() {
        return !TextUtils.isEmpty(getNext());
    }

    /**
     * No step is wired to the first button yet.
     */
    public boolean getBtItem0Show() {
        return false;
    }

    /**
     * Calling the shop needs its phone number.
     */
    public boolean getBtItem1Show() {
        return !TextUtils.isEmpty(s_phone);
    }

    /**
     * The steps an order goes through up to its status, the last one marked as the end.
     */
    public List<OrderStatus> getStatusList() {
        List<OrderStatus> list = new ArrayList<>();
        OrderStatus orderStatus = new OrderStatus(status);
        orderStatus.setChecked(true);
        orderStatus.setEnd(true);
        list.add(orderStatus);
        return list;
    }
}
