/*
 * Gson fills the fields straight from the response. isSuccess compares code only with 200, so a
 * response without a code (0) counts as a failure.
 */
package com.dalbelia.basemodule.mode;

import com.google.gson.annotations.SerializedName;

/**
 * 接口返回的统一外层：{"code":200,"message":"...","data":...}。
 * 服务端的提示文字可能以 "message" 或 "msg" 返回，两者都映射到 message。
 */
public class HttpResult<T> {

    /** 成功时的业务码 */
    public static final int CODE_SUCCESS = 200;

    private int code;

    @SerializedName(value = "message", alternate = {"msg"})
    private String message;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Named getMsg while the setter is setMessage; both use the same field.
     */
    public String getMsg() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
