/*
 * Declares a class with no fields, so its instances carry only their type.
 */
package com.garrilix.common.bean.walk

class SleepRecordEvent
