package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * reportData may block and be interrupted. logCollect may fail with a JSONException.
 */
public interface DataReportService {

    DataReportResult reportData(DataReportRequest certInfo) throws InterruptedException;

    boolean logCollect(String log) throws JSONException;

}
