/*
 * Receives a WeChat bind outcome: the bound account bean or a failure message.
 */
package unnamed

import com.garrilix.common.bean.tx.WechatBean

/** 微信绑定结果 */
interface BindResultListener {
    fun onWxBound(bean: WechatBean)

    fun onBindFail(msg: String)
}
