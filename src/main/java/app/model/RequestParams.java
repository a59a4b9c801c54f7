/*
 * Mutable holder of request fields, all public and unset after construction; success is a string
 * here and extraData is a string-to-string map.
 */
package app.model;

import java.util.Map;

public class RequestParams {
    public String appKey;
    public String title;
    public String flag;
    public String success;
    public String binding;
    public String message;
    public String keyword;
    public String iconUrl;
    public String categoryName;
    public Map<String, String> extraData;

    public RequestParams() {
    }
}
