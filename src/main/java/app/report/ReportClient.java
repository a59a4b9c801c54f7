/*
 * Sends log text and static data reports through two RPC service objects that the constructor
 * creates from a context and a service URL, and getInstance keeps one shared instance. reportData
 * turns the asynchronous upload into a blocking call. It clears the static lastResult, starts a
 * ReportUploadTask thread that writes its outcome there, and polls that field until it is set or
 * the wait runs out. Because lastResult is static and volatile, every instance shares it and each
 * thread sees the latest value.
 */
package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import util.CommonUtils;

/**
 * default report service
 *
 */
public class ReportClient implements ReportService {
    public static ReportClient instance;
    public static volatile DataReportResult lastResult;
    public w rpcClient = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;

    /**
     * Creates the instance on the first call only; the serviceUrl passed to later calls is
     * ignored.
     */
    public static synchronized ReportClient getInstance(Context context, final String serviceUrl){
        if(instance == null){
            instance = new ReportClient(context, serviceUrl);
        }

        return instance;
    }

    /**
     * 缓存上次上报结果
     */
    public static DataReportResult setLastResult(DataReportResult result) {
        lastResult = result;
        return result;
    }

    public static DataReportService getDataReportService(ReportClient ref){
        return ref.dataReportService;
    }

    public ReportClient(Context context, final String serviceUrl){
        final aa rpcConfig = new aa();
        rpcConfig.a(serviceUrl);
        rpcClient = new h(context);
        bugTrackService = rpcClient.a(BugTrackMessageService.class, rpcConfig);
        dataReportService = rpcClient.a(DataReportService.class, rpcConfig);
    }

    @Override
    /**
     * 上报日志信息
     */
    public boolean logCollect(String collectLog) throws JSONException {
        boolean result = false;
        // Empty input, a missing service, a thrown call or an empty response all leave the result
        // false; a reply that is not JSON, or has no success key, throws JSONException.
        if(!CommonUtils.isEmpty(collectLog) ){
            if(bugTrackService != null){
                String _result = null;
                try {
                    _result = bugTrackService.logCollect(
                            CommonUtils.encode(collectLog));
                } catch (Throwable e){
                    // a failed upload leaves the response empty
                }

                if(!CommonUtils.isEmpty(_result)){
                    return (Boolean)( (new JSONObject(_result) ).get("success") );
                }
            }
        }

        return result;
    }

    @Override
    /**
     * 上报静态特征信息
     */
    public synchronized DataReportResult reportData(DataReportRequest dataReportRequest) throws
            InterruptedException {
        DataReportResult result = null;
        if(dataReportRequest == null){
            return result;
        }

        if(dataReportService != null){
            // Clears the shared slot so the loop below waits for this upload's outcome rather than
            // an earlier one.
            result = setLastResult(null);
            ReportUploadTask task = new ReportUploadTask(this, dataReportRequest);
            new Thread(task).start();

            // block to get result up to 5 min
            for(int watchdog = 5 * 60 * 1000 / 50; result == null && watchdog >= 0; --watchdog){
                Thread.sleep(50L);
                result = getLastResult();
            }
        }

        // Null when the request is null, the service is missing, or the wait ended before the task
        // wrote a result.
        return getLastResult();
    }

    public static DataReportResult getLastResult(){
        return lastResult;
    }
}
