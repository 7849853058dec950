/*
 * Contract for turning any quick adapter into the load-more module it returns.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

interface AdapterDecorator {

    fun decorate(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule
}
