/*
 * Draws an image clipped to a speech bubble: a rounded rectangle with a triangular arrow on the
 * left or right edge, outlined with a stroke. The bubble path is rebuilt from the padded bounds
 * when the size changes, and onDraw clips the image to it before drawing the outline.
 * setImageOriginalSize can also fix the height to a multiple of the measured width, so the bubble
 * keeps the image's aspect ratio before the image loads.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinotra.alpha.R;
import com.prinotra.architecture.util.DensityUtil;

/**
 * Description  气泡view
 */
public class BubbleImageView extends AppCompatImageView {

    private float cornerRadius;// 圆角尺寸，pixel
    private float arrowWidth;// 倒三角底边宽
    private float arrowHeight;// 倒三角高
    private float arrowFromTop;// 倒三角顶端距View顶端距离
    private static final int LOCATION_LEFT = 0;
    private int arrowLocation;// 倒三角位置

    private Path path;// 画笔路径
    private Paint borderPath;//画路径得画笔

    /**
     * Zero means no ratio is set, so onMeasure keeps the parent's height spec.
     */
    private float heightToWidthRatio;// 图片的高比上宽,加载前根据图片原始尺寸设定

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dp defaults, used when no attribute set is given or an attribute is absent.
        cornerRadius = DensityUtil.dip2px(context, 5);
        arrowWidth = DensityUtil.dip2px(context, 6);
        arrowHeight = DensityUtil.dip2px(context, 8);
        arrowFromTop = DensityUtil.dip2px(context, 12);
        arrowLocation = LOCATION_LEFT;
        path = new Path();
        borderPath = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPath.setStyle(Paint.Style.STROKE);
        borderPath.setStrokeWidth(DensityUtil.dip2px(context, 1));
        borderPath.setColor(Color.GRAY);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleImageView);
            // Each styleable index is read into the field it is assigned to and falls back to the
            // dp default above. The TypedArray must be recycled once read.
            cornerRadius = a.getDimension(5, cornerRadius);
            arrowWidth = a.getDimension(3, arrowWidth);
            arrowHeight = a.getDimension(1, arrowHeight);
            arrowFromTop = a.getDimension(0, arrowFromTop);
            arrowLocation = a.getInt(2, arrowLocation);
            borderPath.setColor(a.getColor(4, Color.GRAY));
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        RectF drawRect = new RectF();
        drawRect.left = (getPaddingLeft());
        drawRect.top = (getPaddingTop());
        drawRect.right = (getRight() - getLeft() - getPaddingRight());
        drawRect.bottom = (getBottom() - getTop() - getPaddingBottom());
        // Any arrowLocation value other than LOCATION_LEFT builds the right-arrow path.
        if (arrowLocation == LOCATION_LEFT) {
            makeLeftPath(drawRect, path);
        } else {
            makeRightPath(drawRect, path);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a ratio set, the height becomes exactly width times ratio, rounded by adding 0.5.
        // For example, width 400 and ratio 1.5 give 600.
        super.onMeasure(widthMeasureSpec, heightToWidthRatio > 0
                ? MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * heightToWidthRatio + 0.5f), MeasureSpec.EXACTLY)
                : heightMeasureSpec);
    }

    public void setImageOriginalSize(int originWidth, int originHeight) {
        float ratio;
        // Non-positive sizes are ignored, so an earlier ratio stays in force. The ratio is capped
        // at 2, so 300x900 gives 2 rather than 3. A new layout is requested only when the value
        // changes.
        if (originWidth > 0 && originHeight > 0) {
            ratio = originHeight * 1.0f / originWidth;
            if (ratio > 2f) ratio = 2f;
            if (heightToWidthRatio != ratio) {
                heightToWidthRatio = ratio;
                requestLayout();
            }
        }
    }

    /**
     * The body's right edge is moved inward by arrowWidth, and the arrow tip sits on rect.right.
     * The outline runs clockwise from the top-left corner, with each arcTo sweeping 90 degrees
     * from the angle of its corner. The arrow is inserted on the right edge, arrowFromTop below
     * the top; its tip lies halfway down its height.
     */
    private void makeRightPath(RectF rect, Path path) {
        path.reset();
        float left = rect.left;
        float right = rect.right - arrowWidth;//右侧留了小块区域给箭头
        float top = rect.top;
        float bottom = rect.bottom;
        RectF arcRect = new RectF();

        path.moveTo(left, top + cornerRadius);
        arcRect.set(left, top, left + cornerRadius * 2, top + cornerRadius * 2);
        path.arcTo(arcRect, 180, 90);

        path.lineTo(right - cornerRadius, top);
        arcRect.set(right - cornerRadius * 2, top, right, top + cornerRadius * 2);
        path.arcTo(arcRect, 270, 90);

        path.lineTo(right, top + arrowFromTop);
        path.lineTo(rect.right, top + arrowFromTop + arrowHeight / 2);
        path.lineTo(right, top + arrowFromTop + arrowHeight);// 三角形
        path.lineTo(right, bottom - cornerRadius);

        arcRect.set(right - cornerRadius * 2, bottom - cornerRadius * 2, right, bottom);
        path.arcTo(arcRect, 0, 90);

        path.lineTo(left + cornerRadius, bottom);
        arcRect.set(left, bottom - cornerRadius * 2, left + cornerRadius * 2, bottom);
        path.arcTo(arcRect, 90, 90);

        path.close();
    }

    /**
     * The body's left edge is moved inward by arrowWidth. The path starts at the arrow tip on
     * rect.left and climbs to the upper base of the arrow, then goes clockwise around the four
     * corners. It ends at the arrow's lower base, and close() joins that point back to the tip.
     */
    private void makeLeftPath(RectF rect, Path path) {
        path.reset();
        float left = rect.left + arrowWidth;
        float right = rect.right;
        float top = rect.top;
        float bottom = rect.bottom;
        RectF arcRect = new RectF();

        path.moveTo(rect.left, top + arrowFromTop + arrowHeight / 2);
        path.lineTo(left, top + arrowFromTop);
        path.lineTo(left, top + cornerRadius);
        arcRect.set(left, top, left + cornerRadius * 2, top + cornerRadius * 2);
        path.arcTo(arcRect, 180, 90);

        path.lineTo(right - cornerRadius, top);
        arcRect.set(right - cornerRadius * 2, top, right, top + cornerRadius * 2);
        path.arcTo(arcRect, 270, 90);

        path.lineTo(right, bottom - cornerRadius);
        arcRect.set(right - cornerRadius * 2, bottom - cornerRadius * 2, right, bottom);
        path.arcTo(arcRect, 0, 90);

        path.lineTo(left + cornerRadius, bottom);
        arcRect.set(left, bottom - cornerRadius * 2, left + cornerRadius * 2, bottom);

        path.arcTo(arcRect, 90, 90);
        path.lineTo(left, top + arrowFromTop + arrowHeight);
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the clip from leaking into later drawing. Clipping before
        // super.onDraw confines the image to the bubble. The stroke is centred on that same path,
        // so only its inner half shows.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.drawPath(path, borderPath);
        canvas.restore();
    }
}
