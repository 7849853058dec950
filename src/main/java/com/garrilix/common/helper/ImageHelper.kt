/*
 * Builds Glide options that reuse one image as both placeholder and error image; a resource id or
 * a Drawable qualifies, and anything else, null included, gives empty defaults.
 */
package com.garrilix.common.helper

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions

object ImageHelper {
    /** 占位图、失败图：资源 id 或 Drawable */
    @JvmStatic
    fun defaultOptions(defaultImg: Any?): RequestOptions = when (defaultImg) {
        is Int -> RequestOptions().placeholder(defaultImg).error(defaultImg)
        is Drawable -> RequestOptions().placeholder(defaultImg).error(defaultImg)
        else -> RequestOptions()
    }
}
