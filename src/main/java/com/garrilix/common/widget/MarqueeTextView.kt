/*
 * Single-line text view that scrolls its text as a marquee without end. It does this by reporting
 * itself as always focused and by ignoring focus loss. A TextView runs its marquee only while it
 * is focused or selected, so this keeps the scroll going without real input focus.
 */
package com.garrilix.common.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        initView()
    }
    private fun initView() {
        //重点，必须设置成跑马灯效果
        setEllipsize(TextUtils.TruncateAt.MARQUEE)
        //设置为一直跑，如果想跑指定长度，设置具体数字
        setMarqueeRepeatLimit(-1)
        // The marquee only scrolls a single line, so the view is forced to one line here.
        setSingleLine()
    }
//    重写获取焦点的方法
    override fun isFocused(): Boolean {
        // 跑马灯TextView重点
        return true
    }

    /**
     * A focus loss would stop the marquee, so only focus gains reach the parent.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // 只在获得焦点时交给父类处理，失去焦点时忽略
        if (focused) super.onFocusChanged(true, direction, previouslyFocusedRect)
    }

    /**
     * Same idea as onFocusChanged: losing window focus is never passed on, so the scroll keeps
     * running after a dialog or another window takes focus.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        // 只在窗口获得焦点时交给父类处理
        if (hasWindowFocus) super.onWindowFocusChanged(true)
    }
}
