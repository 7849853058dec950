/*
 * Failure details whose defaults are: not a server error, code 0, and an empty message.
 */
package com.garrilix.common.bean

class RequestFailModel(var isServerError: Boolean = false, var errCode: Int = 0, var errMsg: String = "")
