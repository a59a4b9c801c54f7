// Stand-in for the Alipay security SDK's RPC client (not served here): only the members this app calls.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.lang.reflect.Proxy;

/**
 * RPC client without a network: every service call answers "not uploaded" (null, false, or a
 * failed DataReportResult), so callers take their failure path at once.
 */
public class h implements w {
    public final Context context;

    public h(Context context) {
        this.context = context;
    }

    @Override
    public <T> T a(Class<T> service, aa config) {
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (p, method, args) -> {
            Class<?> type = method.getReturnType();
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? p == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(p) : "rpc:" + service.getName();
            }
            if (type == DataReportResult.class) {
                DataReportResult result = new DataReportResult();
                result.success = false;
                result.resultCode = "rpc not available";
                return result;
            }
            return type == boolean.class ? Boolean.FALSE : null;
        });
        return service.cast(proxy);
    }
}
