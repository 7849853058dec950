package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public class DataReporter implements DataReportClient {

    public static DataReportClient instance;
    public static DataReportService reportService;

    /**
     * A null context returns null and creates nothing. The first non-null context builds the
     * single instance, and later pkgVersion values are ignored.
     */
    public static DataReportClient getInstance(final Context context, String pkgVersion) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            // The service is assigned before the instance, because both methods below call it
            // through the static field.
            reportService = ReportServiceFactory.create(context, pkgVersion);
            instance = new DataReporter();
        }
        return instance;
    }

    @Override
    public boolean logCollect(String log) throws JSONException {
        return reportService.logCollect(log);
    }

    @Override
    public AdResponse reportData(ReportData certInfos) throws InterruptedException {
        DataReportRequest request = ReportConverter.toRequest(certInfos);
        DataReportResult reportResult = reportService.reportData(request);
        return ReportConverter.toResponse(reportResult);
    }
}
