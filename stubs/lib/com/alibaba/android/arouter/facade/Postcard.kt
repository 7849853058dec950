// Stand-in for ARouter's Postcard (com.alibaba.android.arouter.facade): a route path with its extras.
package com.alibaba.android.arouter.facade

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

class Postcard(val path: String) {
    val extras = Bundle()

    fun with(bundle: Bundle?) = apply { bundle?.let { extras.putAll(it) } }

    @JvmOverloads
    fun navigation(context: Context? = null): Any? = ARouter.getInstance().navigation(context, this)
}
