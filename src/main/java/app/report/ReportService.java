/*
 * Declares the two report calls: a log upload that returns a success flag, and a data report that
 * returns its result.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * report service definition
 *
 */
public interface ReportService {
    boolean logCollect(String jsonParams) throws JSONException;

    DataReportResult reportData(DataReportRequest dataReportRequest) throws InterruptedException;
}
