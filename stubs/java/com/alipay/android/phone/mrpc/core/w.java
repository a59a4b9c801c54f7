// Stand-in for the Alipay security SDK's RPC client interface (not served here): only the members this app calls.
package com.alipay.android.phone.mrpc.core;

/**
 * Makes service proxies that reach the gateway of a config.
 */
public interface w {
    /** Returns an implementation of the service interface. */
    <T> T a(Class<T> service, aa config);
}
