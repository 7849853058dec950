/*
 * Holds three display strings for one item, each defaulting to empty text.
 */
package com.garrilix.common.model.walk

data class NewUserMoreModel(
    var title: String = "",
    var subTitle: String = "",
    var image: String = ""
)
