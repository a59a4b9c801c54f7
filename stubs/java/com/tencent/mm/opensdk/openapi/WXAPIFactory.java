// Stand-in for WeChat's sign-in and pay service, under the WeChat open SDK's names: only the members this app calls.
// There is no WeChat app here, to which the served SDK (com.tencent.mm.opensdk:wechat-sdk-android)
// hands its requests: sendReq accepts every request and nothing answers by itself, so
// sign-in and payment stay pending (never paid). An answer can be driven (for example by a test)
// by starting the app's WXEntryActivity / WXPayEntryActivity with these intent extras (billing is
// never paid: a payment answer with code 0 is delivered as "cancelled", -2):
//   "wx_resp_type" (int, required: 1 = sign-in, 5 = payment), "wx_resp_err_code" (int, default 0),
//   "wx_resp_err_str" (String), "wx_auth_code" (String, sign-in code).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    public static final String EXTRA_TYPE = "wx_resp_type";
    public static final String EXTRA_ERR_CODE = "wx_resp_err_code";
    public static final String EXTRA_ERR_STR = "wx_resp_err_str";
    public static final String EXTRA_AUTH_CODE = "wx_auth_code";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new LocalApi();
    }

    private static final class LocalApi implements IWXAPI {

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return req != null;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            final int type = intent.getIntExtra(EXTRA_TYPE, 0);
            BaseResp resp;
            if (type == 1) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_AUTH_CODE);
                resp = auth;
            } else {
                resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return type;
                    }
                };
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            if (type == 5 && resp.errCode == BaseResp.ErrCode.ERR_OK) {
                resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            }
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            handler.onResp(resp);
            return true;
        }
    }
}
