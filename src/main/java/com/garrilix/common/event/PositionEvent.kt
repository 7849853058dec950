/*
 * Immutable holder of one integer position, with no other state.
 */
package com.garrilix.common.event

class PositionEvent(val position: Int)
