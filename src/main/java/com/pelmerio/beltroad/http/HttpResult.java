package com.pelmerio.beltroad.http;

/**
 * The envelope of every answer: code 200 with data, or another code with a message.
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
