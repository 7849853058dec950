/*
 * Sets a view's layout height, reassigning the params so the view relays out.
 */
package unnamed

import android.view.View

fun setViewHeight(view:View, height:Int){
    val layoutParams = view.layoutParams
    layoutParams.height=height
    view.layoutParams=layoutParams
}
