/*
 * Chooses start-page loading texts from a stored flag. When KEY_TO_MAIN_ACTIVITY reads as 1, which
 * is also the fallback passed to KeyValueStore, the tool strings are used, and any other value
 * selects the feed strings. Both text methods check the flag on every call.
 */
package unnamed

import android.content.Context
import com.garrilix.common.R

object StartPageTexts {
    private val TAG = StartPageTexts::class.java.simpleName
    /**
     * 是否执行跳转展示页面（默认为true：前往主界面）
     */
    @JvmStatic
    fun isToMainActivity(): Boolean {
        return KeyValueStore.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1
    }

    /**
     * 获取加载百分比的提示文本（默认为true：前往主界面）
     */
    @JvmStatic
    fun getLoadingTextWithProgress(context: Context, progress: Int): String{
        // progress fills the format argument of whichever string resource is chosen.
        return if (isToMainActivity()) context.getString(R.string.tool_start_page_loading_text_progress, progress)
        else context.getString(R.string.feed_start_page_loading_text_progress, progress)
    }

    /**
     * 获取不同场景下的加载提示文本（默认为true：前往主界面）
     */
    @JvmStatic
    fun getLoadingText(context: Context): String{
        return if (isToMainActivity()) context.getString(R.string.tool_start_page_loading_text)
        else context.getString(R.string.feed_start_page_loading_text)
    }
}
