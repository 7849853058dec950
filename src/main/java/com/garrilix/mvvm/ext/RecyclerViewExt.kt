package com.garrilix.mvvm.ext

import androidx.recyclerview.widget.RecyclerView

/** 设置列表的布局管理器和适配器；isScroll 为 false 时列表自身不滚动（嵌在外层滚动里） */
fun RecyclerView.setupRecyclerView(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isScroll: Boolean = true): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    isNestedScrollingEnabled = isScroll
    return this
}
