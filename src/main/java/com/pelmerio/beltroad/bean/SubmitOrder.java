package com.pelmerio.beltroad.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A submitted order. paid is 1 when the balance paid it all; otherwise response carries the
 * Alipay order string, or resp the WeChat pay request, by pay_type (2 Alipay, 1 WeChat).
 */
public class SubmitOrder {

    private int order_id;
    private int paid;
    private int pay_type;
    private String response;
    private RespBean resp;

    public int getOrder_id() {
        return order_id;
    }

    public int getPaid() {
        return paid;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getResponse() {
        return response;
    }

    public RespBean getResp() {
        return resp;
    }

    /**
     * The fields of a WeChat pay request, as the server signed them.
     */
    public static class RespBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
