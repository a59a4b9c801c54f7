/*
 * Response model with string fields on top of BaseResponse, plus helpers that read flag, success,
 * message and extraData.
 */
package app.model;

import app.util.StatusCodes;

/**
 * 该类的作用：接口响应数据模型，getResultCode 返回 1、2、3 三种请求结果
 */
public class ApiResponse extends BaseResponse {
    public String appKey;
    public String iconUrl;
    public String categoryName;
    public String extraData;
    public String flag;
    public String keyword;
    public String binding;
    public String statusCode;
    public String extraText = "";

    public boolean isEnabled() {
        // Only the exact string "1" counts; null or any other value gives false.
        return "1".equals(flag);
    }

    /**
     * Success gives 1 unless statusCode is invalid (2); failure gives 3 only for the APPKEY_ERROR
     * message, else 2.
     */
    public int getResultCode() {
        if (success) {
            return StatusCodes.isInvalid(statusCode) ? 2 : 1;
        }
        if ("APPKEY_ERROR".equals(message)) {
            return 3;
        }
        return 2;
    }

    public String getExtra() {
        // A null extraData reads as "0".
        return extraData == null ? "0" : extraData;
    }
}
