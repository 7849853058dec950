/*
 * Fetches the user's data from the server, caches parts of it, and passes every answer on to the
 * optional listener.
 */
package unnamed

import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.network.ApiRequest

/** 从服务器刷新用户信息（昵称、头像、金币） */
class UserInfoRefresher(private val listener: ApiRequest.RequestCallback<AppConfigBean.UserDataBean>?) {

    fun refresh() {
        ApiRequest().requestUserInfo(object : ApiRequest.RequestCallback<AppConfigBean.UserDataBean> {
            override fun onSuccess(result: AppConfigBean.UserDataBean?, code: Int, message: String?) {
                // Nickname and avatar are written through UserManager, and gold only when
                // non-empty, so an empty value never overwrites the stored one. This happens
                // before the listener call, so the listener already reads the new values.
                if (result != null) {
                    UserManager.getInstance().nickName = result.uname
                    UserManager.getInstance().avatar = result.pic
                    if (!result.gold.isNullOrEmpty()) KeyValueStore.putString("KEY_USER_GOLD", result.gold)
                }
                listener?.onSuccess(result, code, message)
            }

            // Failure answers leave the cached values untouched.
            override fun onFail(result: AppConfigBean.UserDataBean?, code: Int, message: String?) {
                listener?.onFail(result, code, message)
            }

            override fun onError(isNetwork: Boolean, code: Int, errMsg: String?) {
                listener?.onError(isNetwork, code, errMsg)
            }
        })
    }
}
