// Stand-in for hjq ShapeView (com.hjq.shape): builds a view's rounded, filled and stroked background
// from the layout attributes shape_radius, shape_solidColor, shape_strokeColor, shape_strokeWidth
// (res/values/attrs_stubs.xml) and the setters.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.zalrelix.djcl.R;

public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor, strokeColor, strokeWidth;
    private float radius;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        // A view with none of these attributes keeps its own background, whereas hjq ShapeView
        // applies its built shape either way.
        boolean styled = a.getIndexCount() > 0;
        a.recycle();
        if (styled) intoBackground();
    }

    public ShapeDrawableBuilder setSolidColor(int color) { solidColor = color; return this; }

    public ShapeDrawableBuilder setStrokeColor(int color) { strokeColor = color; return this; }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
