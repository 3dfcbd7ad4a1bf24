/*
 * A checked text view for tabs that draws its label bold when checked and in the normal typeface
 * otherwise. When the app-wide font scale is enabled, the constructor halves the extra size that
 * the scale adds to the text.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.prinotra.architecture.util.FontSetting;

public class MainTabCheckTextView extends AppCompatCheckedTextView {

    public MainTabCheckTextView(Context context) {
        this(context, null);
    }

    public MainTabCheckTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabCheckTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontSetting fontSetting = FontSetting.getInstance(context);
        if (fontSetting.isScaleEnabled()) {
            float textSize = getTextSize();
            // Example: a scale rate of 1.4 gives a scale of 0.2, so 28 px text becomes 28 / 1.4 *
            // 1.2 = 24 px, half of the 40% growth.
            float scale = (fontSetting.getScaleRate() - 1) * 0.5f;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (textSize / fontSetting.getScaleRate()) * (1 + scale));
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            // The typeface is set on every call, before the checked state itself changes.
            setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            setTypeface(Typeface.DEFAULT);
        }
        super.setChecked(checked);
    }
}
