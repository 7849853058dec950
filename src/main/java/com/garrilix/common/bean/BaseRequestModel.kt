/*
 * Empty open base type that request models can extend; it declares no members.
 */
package com.garrilix.common.bean

open class BaseRequestModel
