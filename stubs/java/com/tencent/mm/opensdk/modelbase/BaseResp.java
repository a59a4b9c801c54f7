// Stand-in for WeChat's sign-in and pay service, under the WeChat open SDK's names: only the members this app calls.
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
