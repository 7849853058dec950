package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

/**
 * Reads text, state, gradient, shadow and stroke colors from a TypedArray. It then applies either
 * spans or a ColorStateList, never both.
 */
public final class TextStyleHelper {
    private final TextView textView;
    
    // 颜色状态
    private int textColor;
    private Integer pressedColor;
    private Integer checkedColor;
    private Integer disabledColor;
    private Integer focusedColor;
    private Integer selectedColor;
    
    // 渐变颜色 - 支持2色或3色渐变
    private int[] gradientColors;
    
    // 阴影颜色
    private int shadowColor;
    
    // 描边属性
    private int strokeWidth;
    private int strokeColor;
    
    public TextStyleHelper(TextView textView, TypedArray a, TextStyleAttrs attr) {
        this.textView = textView;
        
        // 初始化默认颜色
        this.textColor = a.getColor(attr.textColorIndex(), textView.getTextColors().getDefaultColor());
        
        // 颜色状态
        if (a.hasValue(attr.pressedColorIndex())) {
            this.pressedColor = a.getColor(attr.pressedColorIndex(), textColor);
        }
        // The checked color is read only for an index above 0. An index of 0 or below leaves it
        // unset.
        if (attr.checkedColorIndex() > 0 && a.hasValue(attr.checkedColorIndex())) {
            this.checkedColor = a.getColor(attr.checkedColorIndex(), textColor);
        }
        if (a.hasValue(attr.disabledColorIndex())) {
            this.disabledColor = a.getColor(attr.disabledColorIndex(), textColor);
        }
        if (a.hasValue(attr.focusedColorIndex())) {
            this.focusedColor = a.getColor(attr.focusedColorIndex(), textColor);
        }
        if (a.hasValue(attr.selectedColorIndex())) {
            this.selectedColor = a.getColor(attr.selectedColorIndex(), textColor);
        }
        
        //  渐变颜色 - 支持2色或3色渐变
        if (a.hasValue(attr.gradientStartColorIndex()) && a.hasValue(attr.gradientEndColorIndex())) {
            // 检查是否有中间色（3色渐变）
            if (a.hasValue(attr.gradientCenterColorIndex())) {
                gradientColors = new int[]{
                        a.getColor(attr.gradientStartColorIndex(), textColor),
                        a.getColor(attr.gradientCenterColorIndex(), textColor),
                        a.getColor(attr.gradientEndColorIndex(), textColor)
                };
            } else {
                gradientColors = new int[]{
                        a.getColor(attr.gradientStartColorIndex(), textColor),
                        a.getColor(attr.gradientEndColorIndex(), textColor)
                };
            }
        }
        
        //  阴影颜色
        shadowColor = a.getColor(attr.shadowColorIndex(), 0);
        if (a.hasValue(attr.strokeColorIndex())) {
            strokeColor = a.getColor(attr.strokeColorIndex(), 0);
        }
        
        if (a.hasValue(attr.strokeWidthIndex())) {
            strokeWidth = a.getDimensionPixelSize(attr.strokeWidthIndex(), 0);
        }
    }
    
    /**
     * A solid color drops any gradient, so apply() uses the color list unless a stroke remains.
     * Nothing is redrawn until apply() runs.
     */
    public TextStyleHelper setTextColor(int color) {
        this.textColor = color;
        clearGradient();
        return this;
    }
    
    public void clearGradient() {
        this.gradientColors = null;
    }
    
    /**
     * Zeroing either field is enough to make hasStroke() false.
     */
    public void clearStroke() {
        this.strokeColor = 0;
        this.strokeWidth = 0;
    }

    
    /**
     * 在原有的Spannable基础上应用自定义文本样式
     */
    public SpannableStringBuilder applyStyles(CharSequence originalText) {
        // Styles a copy of the text, so the caller's CharSequence is not modified.
        SpannableStringBuilder spannable = new SpannableStringBuilder(originalText);
        
        // 创建并应用个span
        GradientSpan gradientSpan = null;
        if (hasGradient()) {
            gradientSpan = new GradientSpan();
            gradientSpan.setColors(gradientColors);
             gradientSpan.setShadowColor(shadowColor);
            // 使用默认渐变样式
            gradientSpan.setGradientStyle(null);
        }
        
        StrokeSpan strokeSpan = null;
        if (hasStroke()) {
            strokeSpan = new StrokeSpan();
            strokeSpan.setStrokeColor(strokeColor);
            strokeSpan.setStrokeWidth(strokeWidth);
        }
        
        // 组合不同的span效果
        if (gradientSpan != null && strokeSpan != null) {
            // 同时有渐变和描边时使用混合效果
             MixedSpan mixedSpan = new MixedSpan(strokeSpan, gradientSpan);
            // The span covers the whole text. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at
            // either edge later is not styled.
            spannable.setSpan(mixedSpan, 0, spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (gradientSpan != null) {
            spannable.setSpan(gradientSpan, 0, spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (strokeSpan != null) {
            spannable.setSpan(strokeSpan, 0, spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
    
    /**
     * 应用到TextView
     */
    public void apply() {
        // When a gradient or stroke is present, the state colors are not applied at all.
        if (hasGradient() || hasStroke()) {
            CharSequence styledText = applyStyles(textView.getText());
            textView.setText(styledText);
        } else {
            textView.setTextColor(buildColorStateList());
        }
    }
    
    public boolean hasGradient() {
        return gradientColors != null && gradientColors.length > 0;
    }
    
    public boolean hasStroke() {
        // A stroke counts only with a nonzero color and a positive width, so a color value of 0
        // disables it.
        return strokeColor != 0 && strokeWidth > 0;
    }
    
    // 构建颜色状态列表
    public ColorStateList buildColorStateList() {
        // With no state colors set, one color is used for every state.
        if (pressedColor == null && checkedColor == null && disabledColor == null &&
                focusedColor == null && selectedColor == null) {
            return ColorStateList.valueOf(textColor);
        }
        
        // The capacity of 6 covers five optional states plus the default entry.
        int[][] states = new int[6][];
        int[] colors = new int[6];
        int i = 0;
        
        // ColorStateList uses the first matching entry, so this order sets priority: pressed beats
        // checked, checked beats disabled, and so on.
        if (pressedColor != null) {
            states[i] = new int[]{android.R.attr.state_pressed};
            colors[i++] = pressedColor;
        }
        if (checkedColor != null) {
            states[i] = new int[]{android.R.attr.state_checked};
            colors[i++] = checkedColor;
        }
        if (disabledColor != null) {
            // A negative attribute matches when the state is absent, so this entry means "not
            // enabled".
            states[i] = new int[]{-android.R.attr.state_enabled};
            colors[i++] = disabledColor;
        }
        if (focusedColor != null) {
            states[i] = new int[]{android.R.attr.state_focused};
            colors[i++] = focusedColor;
        }
        if (selectedColor != null) {
            states[i] = new int[]{android.R.attr.state_selected};
            colors[i++] = selectedColor;
        }
        
        // 默认状态
        states[i] = new int[]{};
        colors[i++] = textColor;
        
        // 调整数组大小
        if (i != states.length) {
            int[][] adjustedStates = new int[i][];
            int[] adjustedColors = new int[i];
            System.arraycopy(states, 0, adjustedStates, 0, i);
            System.arraycopy(colors, 0, adjustedColors, 0, i);
            states = adjustedStates;
            colors = adjustedColors;
        }
        
        return new ColorStateList(states, colors);
    }
}
