/*
 * Marker event with no fields, so its type alone carries the signal.
 */
package com.garrilix.common.bean.walk

class MusicTaskEvent
