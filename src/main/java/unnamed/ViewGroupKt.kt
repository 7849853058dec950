/*
 * Inflates a layout using this group for layout params without attaching it; the caller must add
 * the view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutId: Int): View {
    return LayoutInflater.from(context).inflate(
        layoutId, this,//this:ViewParent
        false //attachParent
    )
}
