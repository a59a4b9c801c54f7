/*
 * Returns report services for a context and URL, or null when the context is null; the current
 * service is the ReportClient singleton and the legacy one comes from LegacyReportFactory.
 */
package app.report;

import android.content.Context;

import legacyreport.LegacyReportFactory;
import legacyreport.LegacyReportService;

/**
 * external api for report service
 *
 */
public class ReportFacade {
    public static ReportService getReportService(Context context, String url){
        if(context == null){
            return null;
        }
        return ReportClient.getInstance(context, url);
    }

    public static LegacyReportService getLegacyReportService(Context context, String url){
        if(context == null){
            return null;
        }
        return LegacyReportFactory.create(context, url);
    }

    public static String emptyValue(){
        return null;
    }
}
