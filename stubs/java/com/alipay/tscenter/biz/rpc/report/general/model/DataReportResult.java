// Stand-in for the Alipay security SDK's report result (not served here): only the members this app calls.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
