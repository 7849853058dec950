/*
 * Carries one nullable is_expire flag, false unless the constructor is given another value.
 */
package com.garrilix.common.bean.chat_group

data class ChatGroupNewerRedExpireBean(
    var is_expire: Boolean? = false
)
