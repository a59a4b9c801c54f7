package legacyreport;

import app.report.ReportService;

/**
 * The report service as the older entry point hands it out.
 */
public interface LegacyReportService extends ReportService {
}
