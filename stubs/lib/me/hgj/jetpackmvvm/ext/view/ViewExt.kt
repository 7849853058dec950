// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): view visibility extensions.
package me.hgj.jetpackmvvm.ext.view

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
