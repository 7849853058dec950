// Stand-in for hjq TitleBar (com.hjq.bar): a bar with a back button on the left and the title
// (app:title in the layout, or setTitle) in the middle.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView titleView;
    private OnTitleBarListener listener;

    /**
     * Only this layout-inflation constructor exists here, whereas the library also offers
     * TitleBar(Context) for building the bar in code.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        ImageView leftView = new ImageView(context);
        leftView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setContentDescription("返回");
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        addView(leftView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{androidx.appcompat.R.attr.title});
        titleView.setText(a.getText(0));
        a.recycle();
        setMinimumHeight(size);
    }

    public CharSequence getTitle() { return titleView.getText(); }

    public void setTitle(CharSequence title) { titleView.setText(title); }

    public void setOnTitleBarListener(OnTitleBarListener listener) { this.listener = listener; }
}
