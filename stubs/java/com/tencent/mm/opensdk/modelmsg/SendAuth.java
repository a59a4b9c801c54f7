// Stand-in for WeChat's sign-in and pay service, under the WeChat open SDK's names: only the members this app calls.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** WeChat sign-in. */
public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return 1;
        }
    }

    public static class Resp extends BaseResp {
        /** Authorisation code, exchanged by the app for an access token. */
        public String code;

        @Override
        public int getType() {
            return 1;
        }
    }
}
