// Stand-in for the WeChat open SDK (not served here): only the members this app calls.
package com.tencent.mm.opensdk.modelbase;

/** An answer from WeChat, delivered to IWXAPIEventHandler.onResp. */
public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;

    /** Kind of the request answered (see BaseReq.getType). */
    public abstract int getType();
}
