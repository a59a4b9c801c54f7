// Stand-in for the Alipay security SDK's report request (not served here): only the members this app calls (none).
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
