/*
 * Opens a chat group: builds a ChatGroupFragment with its type, name and legal-jump flag, then
 * starts it through BaseReplaceFragmentActivity, which rebuilds the fragment from its class name
 * and arguments.
 */
package unnamed

import android.app.Activity
import androidx.core.os.bundleOf
import com.garrilix.feed.chat_group.ui.fragment.ChatGroupFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity

/** 进入红包群：在新页面中打开群聊页 */
object GroupPageHelper {
    @JvmStatic
    fun openGroup(activity: Activity?, type: Int, name: String?) {
        // Nothing opens for a null or finishing activity.
        if (activity == null || activity.isFinishing) return
        val fragment = ChatGroupFragment()
        fragment.arguments = bundleOf("chat_group_type" to type, "chat_group_name" to name, "chat_group_is_legal_jump" to true)
        BaseReplaceFragmentActivity.startFragment(fragment, activity)
    }
}
