package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterDecorator {

    fun decorate(adapter: BaseQuickAdapter<*, *>): DecorationHandle
}
