package unnamed

import android.os.Bundle

fun navigate(path: String, bundle: Bundle? = null) {
    Router.getInstance().build(path).with(bundle).navigation()
}
