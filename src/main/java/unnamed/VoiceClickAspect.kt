/*
 * AspectJ aspect whose two advice methods log a click, call AdDisplayController.reset, then let
 * the intercepted call proceed. The companion creates the single instance when it initializes.
 * aspectOf returns that instance or throws NoAspectBoundException.
 */
package unnamed

import android.util.Log
import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.ProceedingJoinPoint

class VoiceClickAspect {
  fun onClick(joinPoint: ProceedingJoinPoint) {
    // Any Exception from reset or from the intercepted call is caught and dropped, so the click
    // does not throw to its caller. Throwables that are not Exceptions still propagate.
    try {
      Log.e("ralrolio", "点击了...")
      AdDisplayController.reset()
      joinPoint.proceed()
    } catch (e: Exception) {
    }
  }

  @Throws(Throwable::class)
  fun onSoundEffect(joinPoint: ProceedingJoinPoint, soundEffect: VoiceClick?) {
    // Same handling as onClick. The soundEffect annotation value is received but not read.
    try {
      Log.e("ralrolio", "点击了音效注解...")
      AdDisplayController.reset()
      joinPoint.proceed()
    } catch (e: Exception) {
    }
  }

  companion object {
    @JvmField
    var perSingletonInstance: VoiceClickAspect? = null
    private var initFailureCause: Throwable? = null

    @JvmStatic
    fun aspectOf(): VoiceClickAspect =
        perSingletonInstance
            ?: throw NoAspectBoundException("com.garrilix.common.aspect.VoiceAspect",
                initFailureCause)

    /**
     * If creating the instance throws, the cause is stored, and each later aspectOf call throws
     * NoAspectBoundException carrying it.
     */
    init {
      try {
        postClinit()
      } catch (e: Throwable) {
        initFailureCause = e
      }
    }

    private fun postClinit() {
      perSingletonInstance = VoiceClickAspect()
    }
  }
}
