// Stand-in for the Alipay security SDK's RPC config (not served here): only the members this app calls.
package com.alipay.android.phone.mrpc.core;

/**
 * RPC settings: the gateway URL the services talk to.
 */
public class aa {
    private String url;

    /** Sets the gateway URL. */
    public void a(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
