/*
 * Receives a WeChat auth bean or a tip message; onBindWxEvent does nothing by default.
 */
package unnamed

import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent

/** 微信绑定的结果 */
interface WalkCallback {
    fun onWechatAuth(code: WechatBean?)

    fun onTip(message: String?)

    fun onBindWxEvent(event: BindWXEvent?) {}
}
