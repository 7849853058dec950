/*
 * Receives fetch success or failure, and the success or failure of each show and click report.
 */
package unnamed

import com.garrilix.common.bean.TAAdBean

interface TuiAdCallback {
    fun onFetchSuccess(bean: TAAdBean?, body: String?)

    fun onFetchFail(code: String?, status: Int)

    fun onReportShowSuccess()

    fun onReportShowFail()

    fun onReportClickSuccess()

    fun onReportClickFail()
}
