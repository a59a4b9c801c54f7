/*
 * Adapts the ReportClient returned for the given context and URL to the LegacyReportService
 * interface through an anonymous class that forwards both calls.
 */
package legacyreport;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

import app.report.ReportClient;

/**
 * Builds the legacy report service: it reports through the shared {@link ReportClient}.
 */
public final class LegacyReportFactory {
    /**
     * Static factory only; no instances.
     */
    private LegacyReportFactory() {
    }

    public static LegacyReportService create(Context context, String url) {
        // The client is fetched once per create call and captured by the returned service, so
        // later calls reuse it instead of looking it up again.
        final ReportClient client = ReportClient.getInstance(context, url);
        return new LegacyReportService() {
            @Override
            public boolean logCollect(String jsonParams) throws JSONException {
                // Returns the client's result unchanged, and a JSONException from the client
                // reaches the caller as is.
                return client.logCollect(jsonParams);
            }

            @Override
            public DataReportResult reportData(DataReportRequest dataReportRequest) throws InterruptedException {
                return client.reportData(dataReportRequest);
            }
        };
    }
}
