/*
 * Contract for building an array of animators that target a given view.
 */
package unnamed

import android.animation.Animator
import android.view.View

// 动画工厂接口
interface AnimatorFactory {
    fun createAnimators(view: View): Array<Animator>
}
