/*
 * Single auth_str value, which defaults to empty rather than null.
 */
package com.garrilix.common.bean.walk

data class ZfbAuthBean(var auth_str: String = "")
