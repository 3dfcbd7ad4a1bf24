/*
 * Lays tag chips out in rows that wrap at the available width; in append mode, a trailing editable
 * chip lets the user add and delete tags. onMeasure and onLayout walk the visible children with
 * the same wrapping rule, so the measured height matches where the chips are placed. Tags come in
 * through setTags or Enter in the input chip, leave through Delete on an empty input chip, and are
 * read back with getTagsList. Several methods assume every child is a TagView and that the input
 * chip, when present, is the last child. Listeners report additions, deletions, clicks and whether
 * the input holds savable text.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.prinotra.alpha.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签组
 * 追加模式（tg_isAppendMode）下末尾有一个输入标签：回车添加标签，输入为空时按删除键先选中再删除最后一个标签
 */
public class TagGroup extends ViewGroup {

    /**
     * Read once from XML; decides whether an input chip is kept as the last child.
     */
    private final boolean isAppendMode;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int themeColor;
    private OnTagChangeListener onTagChangeListener;
    private OnTagClickListener onTagClickListener;
    private OnUpdateSaveStateListener onUpdateSaveStateListener;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup);
        isAppendMode = a.getBoolean(R.styleable.TagGroup_tg_isAppendMode, false);
        themeColor = a.getColor(R.styleable.TagGroup_tg_themeColor, 0xFFFF8C00);
        a.recycle();
        horizontalSpacing = dp(8);
        verticalSpacing = dp(8);
        // Created here so that an empty group in append mode still shows the input chip.
        if (isAppendMode) {
            appendInputTag();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // If the spec size is 0, the wrap test below is true for every chip after the first, so
        // each chip gets its own row.
        int maxWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A chip that does not fit starts a new row unless the row is empty, so a chip wider
            // than maxWidth still takes one row. Example: with maxWidth 200, spacing 8 and chips
            // of 80, the first two share a row at 168, and the third wraps because 176 + 80 > 200.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                height += lineHeight + verticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            // Removes the trailing spacing added just above, giving the real extent of the widest
            // row.
            usedWidth = Math.max(usedWidth, lineWidth - horizontalSpacing);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // Only an EXACTLY width is used as given; otherwise the width shrinks to the widest row
        // plus padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same wrap test as onMeasure, written in absolute x, so rows break at the same chips when
        // the laid-out width equals the measured spec size.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * 内容高度
     */
    public int getViewHeight() {
        // Re-measures at the current width with unlimited height and overwrites the measured size.
        // Before the first layout getWidth() is 0, so each chip lands on its own row.
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    /**
     * Removes every child, including the input chip, which is rebuilt empty at the end. Unlike
     * submitInput, this path does not filter duplicates.
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags != null) {
            for (String tag : tags) {
                appendTag(tag);
            }
        }
        if (isAppendMode) {
            appendInputTag();
        }
    }

    public List<String> getTagsList() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            // The cast relies on every child being a TagView; the input chip is skipped by its
            // state.
            TagView tagView = (TagView) getChildAt(i);
            if (tagView.state == TagView.STATE_NORMAL) {
                tags.add(tagView.getText().toString());
            }
        }
        return tags;
    }

    public TagView getInputTag() {
        // Only the last child is checked, so the input chip is assumed to sit at the end.
        if (!isAppendMode || getChildCount() == 0) {
            return null;
        }
        TagView last = (TagView) getChildAt(getChildCount() - 1);
        return last.state == TagView.STATE_INPUT ? last : null;
    }

    public String getInputTagText() {
        TagView inputTag = getInputTag();
        return inputTag == null ? null : inputTag.getText().toString().trim();
    }

    public TagView getLastNormalTagView() {
        // In append mode the input chip is assumed to be last; with only that chip the index is -1
        // and null is returned.
        int index = isAppendMode ? getChildCount() - 2 : getChildCount() - 1;
        return index < 0 ? null : (TagView) getChildAt(index);
    }

    /**
     * At most one chip is checked, because every path that checks a chip calls uncheckAll first.
     */
    private TagView getCheckedTag() {
        for (int i = 0; i < getChildCount(); i++) {
            TagView tagView = (TagView) getChildAt(i);
            if (tagView.isChecked) {
                return tagView;
            }
        }
        return null;
    }

    private void uncheckAll() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setChecked(false);
        }
    }

    private void appendTag(CharSequence tag) {
        TagView tagView = new TagView(getContext(), TagView.STATE_NORMAL, tag);
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TagView clicked = (TagView) v;
                // Clicking the checked chip unchecks it, and clicking another chip moves the check
                // there; outside append mode a click only notifies.
                if (isAppendMode) {
                    TagView checked = getCheckedTag();
                    uncheckAll();
                    if (checked != clicked) {
                        clicked.setChecked(true);
                    }
                }
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(clicked);
                }
            }
        });
        // Inserts before the input chip so it stays last; inside setTags the input chip has been
        // removed, so tags go to the end.
        addView(tagView, isAppendMode && getInputTag() != null ? getChildCount() - 1 : getChildCount());
    }

    private void appendInputTag() {
        final TagView inputTag = new TagView(getContext(), TagView.STATE_INPUT, null);
        inputTag.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts IME Done, IME_NULL or an Enter key event; returning true consumes it, so
            // TextView's own default action for Done is skipped.
            boolean enter = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            if (enter) {
                submitInput(inputTag);
            }
            return enter;
        });
        inputTag.setOnKeyListener((v, keyCode, event) -> {
            // Deleting needs two presses: with the input empty, the first Delete checks the last
            // normal tag and the next removes it and fires onDelete. For tags [a, b], the presses
            // check b, remove b, then check a.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && TextUtils.isEmpty(inputTag.getText())) {
                TagView last = getLastNormalTagView();
                if (last != null) {
                    if (last.isChecked) {
                        removeView(last);
                        if (onTagChangeListener != null) {
                            onTagChangeListener.onDelete(TagGroup.this, last.getText().toString());
                        }
                    } else {
                        uncheckAll();
                        last.setChecked(true);
                    }
                }
                // Consumed whenever the input is empty, even when there is no tag to delete.
                return true;
            }
            return false;
        });
        inputTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the input cancels a pending delete, so the two-press sequence starts
                // over.
                uncheckAll();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onUpdateSaveStateListener != null) {
                    // Reports whether the trimmed input has content; for example, "  " gives
                    // false.
                    onUpdateSaveStateListener.onUpdateState(s.toString().trim().length() > 0);
                }
            }
        });
        addView(inputTag);
    }

    private void submitInput(TagView inputTag) {
        String text = inputTag.getText().toString().trim();
        // Blank text and exact, case-sensitive duplicates of an existing tag are ignored, and the
        // typed text stays in the field.
        if (text.isEmpty() || getTagsList().contains(text)) {
            return;
        }
        appendTag(text);
        // Clearing fires the TextWatcher, which reports false to onUpdateSaveStateListener.
        inputTag.setText("");
        if (onTagChangeListener != null) {
            onTagChangeListener.onAppend(this, text);
        }
    }

    public void setOnTagChangeListener(OnTagChangeListener onTagChangeListener) {
        this.onTagChangeListener = onTagChangeListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnUpdateSaveStateListener(OnUpdateSaveStateListener onUpdateSaveStateListener) {
        this.onUpdateSaveStateListener = onUpdateSaveStateListener;
    }

    public interface OnTagChangeListener {
        void onAppend(TagGroup tagGroup, String tag);

        void onDelete(TagGroup tagGroup, String tag);
    }

    public interface OnTagClickListener {
        void onTagClick(TagView tagView);
    }

    public interface OnUpdateSaveStateListener {
        void onUpdateState(boolean isCanSave);
    }

    /**
     * 单个标签；输入标签可编辑，普通标签只可点击
     */
    public class TagView extends AppCompatEditText {
        static final int STATE_NORMAL = 1;
        static final int STATE_INPUT = 2;

        /**
         * Fixed at creation: STATE_NORMAL chips count as tags, and the STATE_INPUT chip is the
         * editor.
         */
        final int state;
        /**
         * 外部选中（如我的标签已加入编辑栏）
         */
        public boolean isSelected;
        /**
         * 追加模式下待删除
         */
        boolean isChecked;

        TagView(Context context, int state, CharSequence text) {
            super(context);
            this.state = state;
            setPadding(dp(12), dp(4), dp(12), dp(4));
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            setMinWidth(dp(40));
            setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            if (state == STATE_INPUT) {
                setHint("添加标签");
                setSingleLine(true);
                setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else {
                setText(text);
                setFocusable(false);
                setCursorVisible(false);
                setKeyListener(null);
            }
            updateLook();
        }

        @Override
        public void setSelected(boolean selected) {
            // Stores the flag before updateLook reads it, so the chip's colours follow the new
            // state.
            isSelected = selected;
            super.setSelected(selected);
            updateLook();
        }

        void setChecked(boolean checked) {
            isChecked = checked;
            updateLook();
        }

        private void updateLook() {
            // Builds a new background on every call; the input state takes priority, then checked
            // or selected.
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(14));
            if (state == STATE_INPUT) {
                // A dashed grey outline with 4 dp dashes and 2 dp gaps marks the input chip.
                background.setStroke(dp(1), Color.LTGRAY, dp(4), dp(2));
                background.setColor(Color.TRANSPARENT);
                setTextColor(Color.BLACK);
            } else if (isChecked || isSelected) {
                background.setColor(themeColor);
                setTextColor(Color.WHITE);
            } else {
                background.setStroke(dp(1), themeColor);
                background.setColor(Color.WHITE);
                setTextColor(themeColor);
            }
            setBackground(background);
        }
    }
}
