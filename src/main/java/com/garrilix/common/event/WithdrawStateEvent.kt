/*
 * Immutable holder of one boolean success flag and nothing else.
 */
package com.garrilix.common.event

class WithdrawStateEvent(val success: Boolean)
