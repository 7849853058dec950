/*
 * Marker class with no fields; an instance carries only its type.
 */
package com.garrilix.common.event

class SleepResultEvent
