// Stand-in for the SuperTextView library, which Maven Central does not serve: only the members this app calls.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prinotra.alpha.R;

/** 带圆角、填充色和描边的 TextView（stv_corner、stv_solid、stv_stroke_width、stv_stroke_color） */
public class SuperTextView extends AppCompatTextView {
    private float mCorner;
    private int mSolid;
    private int mStrokeWidth;
    private int mStrokeColor;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        mCorner = a.getDimension(R.styleable.SuperTextView_stv_corner, 0);
        mSolid = a.getColor(R.styleable.SuperTextView_stv_solid, 0);
        mStrokeWidth = a.getDimensionPixelSize(R.styleable.SuperTextView_stv_stroke_width, 0);
        mStrokeColor = a.getColor(R.styleable.SuperTextView_stv_stroke_color, 0);
        boolean styled = a.hasValue(R.styleable.SuperTextView_stv_solid)
                || a.hasValue(R.styleable.SuperTextView_stv_stroke_width);
        a.recycle();
        // Only stv_solid or stv_stroke_width gets a background built here, as a GradientDrawable,
        // so stv_corner alone changes nothing. The library's view paints its own shape in onDraw
        // and supports many more attributes, such as per-corner rounding, shaders and drawables.
        if (styled) {
            updateBackground();
        }
    }

    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(mCorner);
        drawable.setColor(mSolid);
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        setBackground(drawable);
    }

    public int getSolid() {
        return mSolid;
    }

    /** 设置填充色 */
    public SuperTextView setSolid(int solid) {
        mSolid = solid;
        updateBackground();
        return this;
    }
}
