// Stand-in for WeChat's sign-in and pay service, under the WeChat open SDK's names: only the members this app calls.
package com.tencent.mm.opensdk.modelbase;

/** A request sent to WeChat. */
public abstract class BaseReq {
    /** Caller's tag for the request. */
    public String transaction;

    /** Request kind: 1 = sign-in, 2 = share, 5 = payment. */
    public abstract int getType();
}
