/*
 * The three states ResourceWrapper factories stamp: loading, success, error.
 */
package com.garrilix.common.network

enum class Status {
    LOADING, SUCCESS, ERROR
}
