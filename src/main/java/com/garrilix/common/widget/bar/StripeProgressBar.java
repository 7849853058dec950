package com.garrilix.common.widget.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 斜条纹进度条：底色上画出已完成的部分
 */
public class StripeProgressBar extends View {

    public interface StripeProgressBarListener {
        void getProgressBarWidth(int width);
    }

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public StripeProgressBar(Context context) {
        this(context, null);
    }

    public StripeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#FFE7C9"));
        progressPaint.setColor(Color.parseColor("#FF5A2E"));
        stripePaint.setColor(Color.parseColor("#FF8A5C"));
        stripePaint.setStrokeWidth(6f);
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    /** 已完成部分的宽度（像素） */
    public int getProgressBarWidth() {
        return getWidth() * progress / max;
    }

    public void getProgressBarWidth(StripeProgressBarListener listener) {
        if (listener != null) listener.getProgressBarWidth(getProgressBarWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        int end = getProgressBarWidth();
        if (end <= 0) return;
        rect.set(0, 0, end, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
        canvas.save();
        canvas.clipRect(rect);
        for (int x = -getHeight(); x < end; x += 16) {
            canvas.drawLine(x, getHeight(), x + getHeight(), 0, stripePaint);
        }
        canvas.restore();
    }
}
