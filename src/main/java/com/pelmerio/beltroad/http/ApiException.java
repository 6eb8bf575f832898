package com.pelmerio.beltroad.http;

/**
 * A failed call: the server's code and message, or one of the app's own for HTTP, parse and
 * unknown errors.
 */
public class ApiException extends RuntimeException {
    public static final String permissionExpireErrorMsg = "登录已过期，请重新登录";
    public static final String networkMsg = "网络不可用，请检查网络设置";
    public static final String normalError = "服务器开小差了，请稍后再试";
    public static final String parseMsg = "数据解析错误";
    public static final String unknownMsg = "未知错误";
    public static final String loginError = "请重新登录";

    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
