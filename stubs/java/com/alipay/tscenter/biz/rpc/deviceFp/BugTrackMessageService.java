// Stand-in for the Alipay security SDK's log-upload service interface (not served here): only the members this app calls.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    /** Uploads an encoded log; answers the server's JSON reply. */
    String logCollect(String encodedLog);
}
