/*
 * Navigates to an ARouter path, attaching the optional bundle as extras.
 */
package unnamed

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

fun navigate(path: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(path).with(bundle).navigation()
}
