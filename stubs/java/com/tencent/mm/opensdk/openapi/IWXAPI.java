// Stand-in for WeChat's sign-in and pay service, under the WeChat open SDK's names: only the members this app calls.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Hands a request to WeChat; true when it was accepted. */
    boolean sendReq(BaseReq req);

    /** Reads a WeChat answer carried by the intent and passes it to the handler; false if none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
