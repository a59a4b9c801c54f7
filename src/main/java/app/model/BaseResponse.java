/*
 * Shared response fields: success starts false and message starts as an empty string.
 */
package app.model;

public class BaseResponse {
    public boolean success = false;
    public String message = "";
}
