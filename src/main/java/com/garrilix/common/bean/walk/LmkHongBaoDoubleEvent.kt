/*
 * Event carrying a single read-only string, did, and nothing else.
 */
package com.garrilix.common.bean.walk

class LmkHongBaoDoubleEvent(val did: String)
