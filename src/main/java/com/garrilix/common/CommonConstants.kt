/*
 * Holds two mutable global strings that start empty. @JvmField exposes them to Java as static
 * fields.
 */
package com.garrilix.common

object CommonConstants {
    @JvmField
    var yiDunOneClickBusinessId = ""

    @JvmField
    var kfUrl = ""
}
