/*
 * Has no fields or methods, so its type alone carries meaning.
 */
package com.garrilix.common.bean;

public class EventHSportsReLoad {
}
