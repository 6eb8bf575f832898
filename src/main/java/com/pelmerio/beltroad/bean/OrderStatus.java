/*
 * Models one step of an order's progress: a numeric status plus checked and end flags. getName
 * maps the status to a Chinese label and getImageResource maps it to an icon. Both lookups use the
 * same codes 1 to 8, so a new status needs a case in each.
 */
package com.pelmerio.beltroad.bean;

import com.pelmerio.beltroad.R;

/**
 * 订单状态
 */
public class OrderStatus {
    public OrderStatus(int status) {
        this.status = status;
    }

    int status;
    boolean checked;
    boolean end;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    /**
     * Maps 1 awaiting payment, 2 paid, 3 preparing goods, 4 in delivery, 5 awaiting self-pickup, 6
     * picked up, 7 received and 8 cancelled; any other code returns the empty string.
     */
    public String getName() {
        String name = "";
        switch (status) {
            case 1: {
                name = "待支付";
                break;
            }
            case 2: {
                name = "已支付";
                break;
            }
            case 3: {
                name = "备货中";
                break;
            }
            case 4: {
                name = "配送中";
                break;
            }
            case 5: {
                name = "待自提";
                break;
            }
            case 6: {
                name = "已自提";
                break;
            }
            case 7: {
                name = "已收货";
                break;
            }
            case 8: {
                name = "已取消";
            }
            default:
                break;
        }
        return name;
    }

    /**
     * Several statuses share an icon: 1 and 2 use the payment icon, 3 and 5 the cargo icon, 4 the
     * delivery icon, 6 and 7 the signed icon, and 8 a mipmap cancel image. Any other code returns
     * 0, which is not a valid Android resource id, so callers must handle it.
     */
    public int getImageResource() {
        int resId = 0;
        switch (status) {
//            待支付状态图标：order_pay_status
//            待发货状态图标：order_cargo_status
//            配送中状态图标：order_delivery_status
//            已签收状态图标：order_sign_status
            case 1:
            case 2: {
                resId = R.drawable.order_pay_status;
                break;
            }
            case 3:
            case 5: {
                resId = R.drawable.order_cargo_status;
                break;
            }
            case 4: {
                resId = R.drawable.order_delivery_status;
                break;
            }
            case 8: {
                resId = R.mipmap.cancel_red;
                break;
            }
            case 6:
            case 7: {
                resId = R.drawable.order_sign_status;
                break;
            }
            default:
                break;
        }
        return resId;
    }
}
