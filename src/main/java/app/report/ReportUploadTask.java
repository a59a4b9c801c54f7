/*
 * Runnable that performs one data report upload on its own thread and stores the outcome in
 * ReportClient's shared lastResult, which reportData polls.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import util.CommonUtils;

public class ReportUploadTask implements Runnable {
    public final ReportClient client;
    public final DataReportRequest request;

    public ReportUploadTask(ReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            ReportClient.setLastResult(
                    ReportClient.getDataReportService(client).reportData(request));
        } catch (Throwable e){
            ReportClient.setLastResult(new DataReportResult());
            ReportClient.getLastResult().success = false;
            ReportClient.getLastResult().resultCode = "static data rpc upload error, " +
                    CommonUtils.throwableToString(e);
            CommonUtils.throwableToString(e);
        }
    }
}
