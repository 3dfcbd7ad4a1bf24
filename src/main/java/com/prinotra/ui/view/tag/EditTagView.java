/*
 * Lets the user type tags: a ViewGroup holds one EditText plus a wrapping run of removable chips
 * (TagView), and tagViewList mirrors the chips in order. init reads styled attributes or fixed
 * defaults, then initEditView adds the input as child 0 and wires its key, editor and text
 * listeners. appendTag adds chips after the input, so getChildCount() is the number of tags plus
 * one. onMeasure and onLayout wrap children into rows using horizontalSpacing and verticalSpacing,
 * and onLayout reports the measured row count and size to OnGridListener. Chips are taken away by
 * DEL on an empty input, by clicking a chip or its close icon, or by removeTag.
 */
package com.prinotra.ui.view.tag;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinotra.ui.R;
import com.prinotra.ui.common.utils.ReturnKeyUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 输入标签控件
 */
public class EditTagView extends ViewGroup {

    /**
     * Passed to the input's LengthFilter, so it caps how many characters a typed tag can have;
     * zero or a negative value from XML means no limit.
     */
    private int tagMaxLength;
    private int tagTextColor;
    private int tagBackground;
    private int tagCloseIcon;
    private int tagPaddingLeft;
    private int tagPaddingTop;
    private int tagPaddingRight;
    private int tagPaddingBottom;
    /**
     * Held in sp, as is inputTextSize, because TextView.setTextSize(float) takes sp.
     */
    private float tagTextSize;

    private float inputTextSize;
    private int inputTextColor;
    private String inputHint;
    private int inputHintColor;
    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * Filled by onMeasure. row counts wraps, so 0 means one line; width and height are the wrapped
     * content size including padding. onLayout hands these values to OnGridListener.
     */
    int row;
    int width = 0;
    int height = 0;

    /**
     * Chips in display order, kept in step with the child views; the input is not in it.
     */
    private List<TagView> tagViewList;
    private EditText inputView;
    private OnInputChangedListener onInputChangedListener;
    private OnBackspaceTriggeredListener onBackspaceTriggeredListener;
    private OnSpaceKeyListener onSpaceKeyListener;
    private OnTagRemovedListener onTagRemovedListener;
    /**
     * Defaults to IME_ACTION_DONE; only IME_ACTION_SEARCH is acted on by the editor-action
     * listener.
     */
    private int imeOptions;

    private String imeActionLabel;

    public void setOnGridListener(OnGridListener onGridListener) {
        this.onGridListener = onGridListener;
    }

    private OnGridListener onGridListener;

    public EditTagView(Context context) {
        this(context, null);
    }

    public EditTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressWarnings("ResourceType")
    private void init(Context context, AttributeSet attrs) {
        tagViewList = new ArrayList<>();
        float density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditTagView);

            // tag
            tagBackground = a.getResourceId(R.styleable.EditTagView_etv_tagBackground, 0);
            tagCloseIcon = a.getResourceId(R.styleable.EditTagView_etv_tagCloseIcon, 0);
            tagMaxLength = a.getInt(R.styleable.EditTagView_etv_tagMaxLength, Integer.MAX_VALUE);
            if (tagMaxLength <= 0) {
                tagMaxLength = Integer.MAX_VALUE;
            }
            // The fallbacks are in dp and converted with density, so 5dp at density 2 becomes
            // 10px.
            tagPaddingLeft = a.getDimensionPixelSize(R.styleable.EditTagView_etv_tagPaddingLeft, (int) (5 * density));
            tagPaddingRight = a.getDimensionPixelSize(R.styleable.EditTagView_etv_tagPaddingRight, (int) (5 * density));
            tagPaddingTop = a.getDimensionPixelSize(R.styleable.EditTagView_etv_tagPaddingTop, (int) (2 * density));
            tagPaddingBottom = a.getDimensionPixelSize(R.styleable.EditTagView_etv_tagPaddingBottom, (int) (2 * density));
            // getDimension returns pixels, so dividing by scaledDensity gives sp back: at
            // scaledDensity 3, 14sp reads as 42px and is stored as 14. The else branch stores sp
            // directly.
            tagTextSize = a.getDimension(R.styleable.EditTagView_etv_tagTextSize, 14f * scaledDensity) / scaledDensity;
            tagTextColor = a.getColor(R.styleable.EditTagView_etv_tagTextColor, Color.BLACK);

            // input
            inputTextSize = a.getDimension(R.styleable.EditTagView_etv_inputTextSize, 16f * scaledDensity) / scaledDensity;
            inputTextColor = a.getColor(R.styleable.EditTagView_etv_inputTextColor, Color.BLACK);
            inputHint = a.getString(R.styleable.EditTagView_etv_inputHint);
            inputHintColor = a.getColor(R.styleable.EditTagView_etv_inputHintColor, Color.GRAY);
            horizontalSpacing = a.getDimensionPixelSize(R.styleable.EditTagView_etv_horizontalSpacing, (int) (8 * density));
            verticalSpacing = a.getDimensionPixelSize(R.styleable.EditTagView_etv_verticalSpacing, (int) (4 * density));

            // Read from the standard android: attributes declared in this view's styleable.
            imeOptions = a.getInt(R.styleable.EditTagView_android_imeOptions, EditorInfo.IME_ACTION_DONE);
            imeActionLabel = a.getString(R.styleable.EditTagView_android_imeActionLabel);

            a.recycle();
        } else {
            tagBackground = 0;
            tagCloseIcon = 0;
            tagMaxLength = Integer.MAX_VALUE;
            tagPaddingLeft = tagPaddingRight = (int) (5 * density);
            tagPaddingTop = tagPaddingBottom = (int) (2 * density);
            tagTextSize = 14f;
            tagTextColor = Color.BLACK;

            inputTextSize = 16f;
            inputTextColor = Color.BLACK;
            inputHint = null;
            inputHintColor = Color.GRAY;
            imeOptions = EditorInfo.IME_ACTION_DONE;
            imeActionLabel = null;
            horizontalSpacing = (int) (8 * density);
            verticalSpacing = (int) (4 * density);
        }

        // The input is added here, before any tag, so it stays child index 0.
        initEditView(context);
        // Animates chips and the input as they are added or removed.
        setLayoutTransition(new LayoutTransition());
    }

    private void initEditView(Context context) {
        inputView = new EditText(context);
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(tagMaxLength)});
        float density = getResources().getDisplayMetrics().density;

        inputView.setEllipsize(TextUtils.TruncateAt.END);
        inputView.setBackground(null);
        inputView.setTextSize(inputTextSize);
        inputView.setTextColor(inputTextColor);
        inputView.setHint(inputHint);
        inputView.setHintTextColor(inputHintColor);
        inputView.setMinimumWidth((int) (80 * density));
        inputView.setMinimumHeight((int) (24 * density));
        inputView.setPadding(0, 0, 0, 0);
        inputView.setGravity(Gravity.CENTER_VERTICAL);
        inputView.setImeOptions(imeOptions);
        inputView.setImeActionLabel(imeActionLabel, imeOptions);
        inputView.setInputType(InputType.TYPE_CLASS_TEXT);

        // inputView must be assigned before this call, because addView triggers onViewAdded and
        // its checkHint reads inputView; with one child, that shows the hint.
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputView.requestFocus();

        inputView.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action fires onBackspaceTriggeredListener and consumes the event.
            // Other actions return false and get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && onBackspaceTriggeredListener != null) {
                onBackspaceTriggeredListener.onBackspaceTriggered(EditTagView.this);
                return true;
            }
            return false;
        });

        inputView.setOnKeyListener((v, keyCode, event) -> {
            // A space key-down goes to onSpaceKeyListener, and its return value decides whether
            // the key is consumed and so kept out of the text.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_SPACE && onSpaceKeyListener != null) {
                return onSpaceKeyListener.onSpaceKey(EditTagView.this);
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                // backFlag makes removal need a DEL while it is already at -1. Starting from text
                // "a", the DEL that empties it sets 1 to 0 in afterTextChanged, and its key-up
                // sets 0 to -1. The next DEL on the empty field removes the last chip and resets
                // to 0, and the press after that only re-arms to -1.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // 输入框为空时再次按删除键，移除最后一个标签
                    if (backFlag == -1) {
                        backFlag = 0;
                        int childCount = getChildCount();
                        // childCount - 2 is the last chip's index in tagViewList, since the
                        // children are the input plus one per chip. This path does not call
                        // onTagRemovedListener.
                        if (childCount > 1) {
                            TagView tagView = tagViewList.remove(childCount - 2);
                            if (tagView != null) {
                                removeView(tagView);
                                return true;
                            }
                        }
                    } else if (backFlag == 0) {
                        backFlag = -1;
                    }
                }
            }
            return false;
        });

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ReturnKeyUtil decides what counts as a return key and what replaces it.
                if (ReturnKeyUtil.hasReturnKey(s.toString())) {
                    // The watcher is detached around setText so the rewrite doesn't re-enter
                    // onTextChanged.
                    inputView.removeTextChangedListener(this);
                    inputView.setText(ReturnKeyUtil.replaceReturnKey(s.toString()));
                    // Puts the cursor back at the end, which setText would otherwise reset;
                    // skipped when the text is empty.
                    if (!TextUtils.isEmpty(inputView.getText().toString())) {
                        inputView.setSelection(inputView.getText().toString().length());
                    }
                    inputView.addTextChangedListener(this);
                    if (onBackspaceTriggeredListener != null) {
                        // Posted so the callback runs after the current text-change dispatch
                        // returns. The listener is checked again because it may be cleared before
                        // the message runs.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (onBackspaceTriggeredListener != null) {
                                    onBackspaceTriggeredListener.onBackspaceTriggered(EditTagView.this);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps backFlag in step with the text: non-empty text gives 1, emptying gives 0,
                // and an empty change while at 0 gives -1.
                if (s.length() == 0) {
                    if (backFlag == 0) {
                        backFlag = -1;
                    } else if (backFlag == 1) {
                        backFlag = 0;
                    }
                } else {
                    backFlag = 1;
                }

                // 如果检测onSpaceKeyListener不为空，且当前用户输入有空格键，则判断为空格键，并交由onSpaceKeyListener处理，否则将回调交给onInputChangedListener
                if (!(s.length() > 0 && onSpaceKeyListener != null && s.toString().contains(" ")
                        ? onSpaceKeyListener.onSpaceKey(EditTagView.this) : false)) {

                    // The test looks at the whole text, so onSpaceKey is asked on every change
                    // while any space remains, including pasted text, and a true return suppresses
                    // onInputChanged each time.
                    if (onInputChangedListener != null) {
                        onInputChangedListener.onInputChanged(s);
                    }
                }
            }
        });
    }

    /**
     * State for removing chips with DEL: 1 while text is present, 0 just after the text empties,
     * and -1 when the next DEL key-up on an empty input should remove the last chip.
     */
    private int backFlag;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    /**
     * attachment may be null; such chips can still be removed by a click or by DEL, but not by
     * removeTag. The chip copies the current onTagRemovedListener, so setting a new listener later
     * doesn't reach existing chips.
     */
    public void appendTag(String text, Object attachment) {
        TagView tagView = new TagView(this, text, attachment);
        tagView.setOnTagRemovedListener(onTagRemovedListener);
        tagViewList.add(tagView);
        addView(tagView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 16));
        inputView.requestFocus();
    }

    public void removeTag(Object attachment) {
        if (attachment == null || tagViewList == null) {
            return;
        }
        Iterator<TagView> iterator = tagViewList.iterator();
        while (iterator.hasNext()) {
            TagView tagView = iterator.next();
            // Compares with equals on the given attachment and removes only the first match.
            // removeTag doesn't notify onTagRemovedListener.
            if (attachment.equals(tagView.attachment)) {
                removeView(tagView);
                iterator.remove();
                return;
            }
        }
    }

    /**
     * Clearing the input runs the TextWatcher, so onInputChanged then gets empty text and backFlag
     * goes from 1 to 0.
     */
    public void appendInputAsTag() {
        String s = getInputText();
        if (!TextUtils.isEmpty(s)) {
            appendTag(s, null);
            inputView.setText("");
        }
    }

    public EditText getInputView() {
        return inputView;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        checkHint();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        checkHint();
    }

    private void checkHint() {
        // The hint shows only while the input is the sole child, that is, when there are no chips.
        if (getChildCount() <= 1) {
            inputView.setHint(inputHint);
        } else {
            inputView.setHint(null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);


        // measureChildren skips GONE children and measures the rest against this view's own spec.
        measureChildren(widthMeasureSpec, heightMeasureSpec); //计算每个孩子应占用的空间


        height = row = width = 0;
        int rowLineHeight = 0, rowLineWidth = 0;

        int childCount = getChildCount();
        // Simulates wrapping in child order, where the input is index 0. Example: inner width 300,
        // spacing 8 and three 100px children give 108, then 216, then 316 > 300, which starts a
        // new row at 108. row becomes 1, and the first row's height plus verticalSpacing is added.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (child.getVisibility() == View.GONE)
                continue;
            rowLineWidth += childWidth;

            if (rowLineWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                rowLineWidth = childWidth;
                height += rowLineHeight + verticalSpacing;
                rowLineHeight = childHeight;
                row++;
            } else
                rowLineHeight = Math.max(rowLineHeight, childHeight);
            rowLineWidth += horizontalSpacing;
        }
        // The last row is never added inside the loop.
        height += rowLineHeight;
        height += getPaddingTop() + getPaddingBottom();
        // With no wrap, the width is the single row, which still carries one trailing
        // horizontalSpacing, plus padding. Once anything wraps, the full spec size is used.
        if (row == 0) {
            width = rowLineWidth;
            width += getPaddingLeft() + getPaddingRight();
        } else {
            width = sizeWidth;
        }


        // 测量并保存layout的宽高
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? sizeWidth
                : width, (heightMode == MeasureSpec.EXACTLY) ? sizeHeight
                : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();

        int width = r - l;
        int right = width - paddingRight;

        int childLeft = paddingLeft;
        int childTop = paddingTop;

        int lineHeight = 0;

        List<TagView> list = tagViewList;
        int size = list.size();
        // Places chips in list order and the input last, at index size, so on screen the input
        // follows the chips even though it is child 0.
        for (int i = 0; i < size + 1; i++) {
            View view = i == size ? inputView : list.get(i);

            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();

            if (view.getVisibility() == View.GONE)
                continue;

            // Wraps before placing a child that would pass the right padding edge, and the new
            // row's height starts from this child.
            if (childLeft + childWidth > right) {
                childLeft = paddingLeft;
                childTop += lineHeight + verticalSpacing;
                lineHeight = childHeight;
            } else {
                lineHeight = Math.max(lineHeight, childHeight);
            }
            view.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            childLeft += childWidth + horizontalSpacing;
        }


        // Reports the values saved by the last onMeasure (this.width, not the local width computed
        // from l and r).
        if (onGridListener != null)
            onGridListener.onGridChange(row, this.width, this.height);
    }

    public void clearInputText() {
        inputView.setText(null);
    }

    public String getInputText() {
        return inputView.getText().toString();
    }

    /**
     * Returns a new list of chip texts in display order; changing it does not affect the chips.
     */
    public List<String> getTagList() {
        List<String> result = new ArrayList<>(tagViewList.size());
        for (TagView tagView : tagViewList) {
            result.add(tagView.text);
        }
        return result;
    }

    /**
     * Attachments in the same order as getTagList, including nulls from appendInputAsTag.
     */
    public List<Object> getTagAttachmentList() {
        List<Object> result = new ArrayList<>(tagViewList.size());
        for (TagView tagView : tagViewList) {
            result.add(tagView.attachment);
        }
        return result;
    }

    public int getTagCount() {
        return tagViewList.size();
    }

    public void setHint(String hint) {
        // Stored even while chips exist, so the hint appears once the last chip is gone.
        inputHint = hint;
        checkHint();
    }

    public void setOnInputChangedListener(OnInputChangedListener onInputChangedListener) {
        this.onInputChangedListener = onInputChangedListener;
    }

    public void setOnBackspaceTriggeredListener(OnBackspaceTriggeredListener onBackspaceTriggeredListener) {
        this.onBackspaceTriggeredListener = onBackspaceTriggeredListener;
    }

    public void setOnSpaceKeyListener(OnSpaceKeyListener onSpaceKeyListener) {
        this.onSpaceKeyListener = onSpaceKeyListener;
    }

    public void setOnTagRemovedListener(OnTagRemovedListener onTagRemovedListener) {
        this.onTagRemovedListener = onTagRemovedListener;
    }

    /**
     * One chip: a horizontal LinearLayout holding the text and a close icon. Clicking either the
     * chip or the icon removes it.
     */
    private static class TagView extends LinearLayout implements View.OnClickListener {
        private final TextView textView;
        private final ImageView closeView;
        private final String text;
        private final Object attachment;
        private OnTagRemovedListener onTagRemovedListener;

        public TagView(EditTagView editTagView, String text, Object attachment) {
            super(editTagView.getContext());
            setGravity(Gravity.CENTER);
            this.text = text;
            this.attachment = attachment;

            textView = new TextView(editTagView.getContext());
            addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            closeView = new ImageView(editTagView.getContext());
            addView(closeView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            textView.setMaxLines(1);
            textView.setText(text);
            textView.setPadding(editTagView.tagPaddingLeft, editTagView.tagPaddingTop, editTagView.tagPaddingRight, editTagView.tagPaddingBottom);
            textView.setTextSize(editTagView.tagTextSize);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(editTagView.tagTextColor);
            LinearLayout.LayoutParams textViewLayoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // Weight 1 gives the text any leftover width in the chip; with one line and END
            // ellipsize, long text is cut with an ellipsis.
            textViewLayoutParams.weight = 1;

            // 4dp on the icon's left and 8dp on its right.
            int closeIconPadding = (int) (4 * getResources().getDisplayMetrics().density);
            closeView.setImageResource(editTagView.tagCloseIcon);
            closeView.setPadding(closeIconPadding, 0, closeIconPadding * 2, 0);
            closeView.setOnClickListener(this);
            setOnClickListener(this);
            setBackgroundResource(editTagView.tagBackground);
        }

        public void setOnTagRemovedListener(OnTagRemovedListener onTagRemovedListener) {
            this.onTagRemovedListener = onTagRemovedListener;
        }

        @Override
        public void onClick(View v) {
            // Only notifies and detaches when this chip was still in tagViewList, and the listener
            // fires before removeView. The click then goes to the Sensors Data auto-track helper
            // whether or not anything was removed.
            ViewParent parent = getParent();
            if (parent instanceof EditTagView) {
                EditTagView editTagView = (EditTagView) parent;
                if (editTagView.tagViewList.remove(this)) {
                    if (onTagRemovedListener != null) {
                        onTagRemovedListener.onTagRemoved(attachment);
                    }
                    editTagView.removeView(this);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface OnInputChangedListener {
        void onInputChanged(CharSequence text);
    }


    /**
     * Called for the search editor action and, posted, after a return key in the text is replaced.
     */
    public interface OnBackspaceTriggeredListener {
        void onBackspaceTriggered(EditTagView editTagView);
    }

    /**
     * Return true to consume the space: on key-down it stops the key, and on a text change it
     * suppresses onInputChanged.
     */
    public interface OnSpaceKeyListener {
        boolean onSpaceKey(EditTagView editTagView);
    }


    public interface OnTagRemovedListener {
        void onTagRemoved(Object attachment);
    }

    /**
     * row is the number of wraps counted in onMeasure, so the view has row + 1 lines.
     */
    public interface OnGridListener {
        void onGridChange(int row, int width, int height);
    }
}
