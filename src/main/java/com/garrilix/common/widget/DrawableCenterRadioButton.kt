/*
 * Centres a radio button's left compound drawable and its text as one group across the button's
 * full width; with no left drawable it draws as a plain radio button.
 */
package com.garrilix.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class DrawableCenterRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatRadioButton(context, attrs, defStyle) {

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        var drawableWidth = 0;
        val drawableCompound = compoundDrawables
        val drawableLeft = drawableCompound[0]
        if (drawableLeft != null) {
            val textWidth = paint.measureText(text.toString())
            drawableWidth = drawableLeft.intrinsicWidth
            val drawablePadding = compoundDrawablePadding
            // Free width left beside the drawable, the padding and the text; translating by half
            // of it splits it evenly on both sides. For example, width 200, drawable 24, text 100
            // and padding 8 give 68, so the canvas shifts 34px.
            val left = width - drawableWidth - textWidth - drawablePadding
            canvas?.translate((left / 2), 0f)
        }
        super.onDraw(canvas)
    }
}
