/*
 * AspectJ aspect that reports an analytics event for each method annotated with TrackAction.
 * trackAround reports before the body runs when action.after is false. trackAfter reports once the
 * body finishes, by return or throw, when after is true. Both skip desc "random-close", log the
 * fields, and replace desc "old-new" with a new-user or old-user label. aspectOf hands out one
 * shared instance.
 */
package unnamed

import android.util.Log
import com.garrilix.common.app.AppConfig
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.After
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

@Aspect
@Suppress("SENSELESS_COMPARISON")
class TrackActionAspect {

    /**
     * 埋点切面
     *
     * @param joinPoint 切入点
     */
    @Around("execution(@unnamed.TrackAction * *(..)) && @annotation(action)")
    @Throws(Throwable::class)
    fun trackAround(joinPoint: ProceedingJoinPoint, action: TrackAction?) {
        // When after is true, nothing is reported here and control goes straight to proceed;
        // trackAfter reports instead.
        if (action != null && !action.after) {
            if ("random-close" == action.desc) {
                // random-close must still run the annotated method, so it proceeds before
                // returning early.
                joinPoint.proceed()
                return
            }
            Log.e("TrackAction", "track-action-name:" + action.name)
            Log.e("TrackAction", "track-action-key:" + action.key)
            Log.e("TrackAction", "track-action-desc:" + action.desc)
            if ("old-new" == action.desc) {
                val userData =
                    AdSwitchConfig.appConfig.userData
                // Missing user data counts as an old user. Only non-null data with isOld false is
                // reported as 新用户 (new user).
                if (userData != null && !userData.isOld) {
                    TrackReporter.report(
                        AppConfig.INSTANCE,
                        action.name,
                        action.key,
                        "新用户"
                    )
                } else {
                    TrackReporter.report(
                        AppConfig.INSTANCE,
                        action.name,
                        action.key,
                        "老用户"
                    )
                }
            } else {
                TrackReporter.report(AppConfig.INSTANCE, action.name, action.key, action.desc)
            }
        }
        // Runs the intercepted method for every action, after any report above; an exception from
        // it reaches the caller.
        joinPoint.proceed()
    }

    /**
     * 埋点切面
     *
     * @param action 埋点注解
     */
    @After("execution(@unnamed.TrackAction * *(..)) && @annotation(action)")
    fun trackAfter(action: TrackAction?) {
        // Actions that are not after were handled by trackAround, so each event is reported once.
        if (action != null && action.after) {
            if ("random-close" == action.desc) {
                return
            }
            Log.e("TrackAction", "track-action-name-after:" + action.name)
            Log.e("TrackAction", "track-action-key-after:" + action.key)
            Log.e("TrackAction", "track-action-desc-after:" + action.desc)
            Log.e("TrackAction", "track-action-desc-after:" + action.after)
            if ("old-new" == action.desc) {
                val userData =
                    AdSwitchConfig.appConfig.userData
                if (userData != null && !userData.isOld) {
                    TrackReporter.report(
                        AppConfig.INSTANCE,
                        action.name,
                        action.key,
                        "新用户"
                    )
                } else {
                    TrackReporter.report(
                        AppConfig.INSTANCE,
                        action.name,
                        action.key,
                        "老用户"
                    )
                }
            } else {
                TrackReporter.report(AppConfig.INSTANCE, action.name, action.key, action.desc)
            }
        }
    }

    companion object {
        /**
         * aspectOf returns this single eagerly created instance.
         */
        private val instance = TrackActionAspect()

        @JvmStatic
        fun aspectOf(): TrackActionAspect = instance
    }
}
