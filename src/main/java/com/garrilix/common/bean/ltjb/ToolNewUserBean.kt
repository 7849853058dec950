/*
 * Models a user profile as header and about item lists plus identity and flag fields, each
 * nullable with empty, zero or false defaults.
 */
package com.garrilix.common.bean.ltjb

import androidx.annotation.Keep

@Keep
data class ToolNewUserBean(
    var header_list: List<HeaderList?>? = emptyList(),
    var aboutList: List<AboutList?>? = emptyList(),
    var is_vivo: Boolean? = false,
    var user_img: String? = "",
    var user_name: String? = "",
    var uid: Int? = 0,
    var zx_url: String? = "",
    var bind_wx: Boolean? = false,
) {
    data class HeaderList(
        var id: Int? = 0, var text: String? = "", var img: String? = "", var jlpc_id: Int? = 0
    )

    data class AboutList(
        var id: Int? = 0,
        var text: String? = "",
        var img: String? = "",
        var url: String? = "",
        var hasUpdate: Boolean? = false
    )

}
