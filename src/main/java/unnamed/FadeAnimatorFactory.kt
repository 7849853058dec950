/*
 * Builds a single 300 ms linear animator that raises a view's alpha from startAlpha, 0 by default,
 * to fully opaque.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimatorFactory(private val startAlpha: Float = 0f) : AnimatorFactory {
    override fun createAnimators(view: View): Array<Animator> {
        // The animator is returned unstarted, so the caller must start it.
        val fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        return arrayOf(fadeAnimator)
    }
}
