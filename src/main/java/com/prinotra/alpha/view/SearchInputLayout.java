/*
 * A search box with two states held in the visibility of two rows: a placeholder row when idle,
 * and an input row with the edit field and a cancel button. Tapping the placeholder or touching
 * the field shows the input row, makes the field focusable and focused, and opens the keyboard.
 * cancel reverses all of this, hides the keyboard and clears the text. Hidden rows use INVISIBLE,
 * so they keep their space. Text listeners, editor actions and text reads are passed through to
 * the inner ClearEditText.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.ui.ClearEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description 带搜索功能的输入框
 */
public class SearchInputLayout extends FrameLayout implements View.OnClickListener {
    ClearEditText search_input_et;
    TextView search_input_cancel_tv;
    LinearLayout search_no_input_ll;
    LinearLayout search_input_ll;

    public SearchInputLayout(Context context) {
        this(context, null);
    }

    public SearchInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化布局
     */
    private void init() {
        // Inflating without attaching keeps the layout params read from the XML root, which the
        // addView call below reuses.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.search_input_layout, this, false);
        search_input_ll = (LinearLayout) contentView.findViewById(R.id.search_input_ll);
        search_no_input_ll = (LinearLayout) contentView.findViewById(R.id.search_no_input_ll);
        search_input_et = (ClearEditText) contentView.findViewById(R.id.search_input_et);
        search_input_cancel_tv = (TextView) contentView.findViewById(R.id.search_input_cancel_tv);
        search_no_input_ll.setOnClickListener(this);
        search_input_cancel_tv.setOnClickListener(this);
        this.addView(contentView, contentView.getLayoutParams());
        //触摸输入框时展开输入状态并弹出软键盘
        search_input_et.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                search_input_ll.setVisibility(VISIBLE);
                search_no_input_ll.setVisibility(INVISIBLE);
                // Focusability must be turned back on because cancel, showInput(false) and
                // clearEtFocus turn it off; otherwise requestFocus would fail.
                search_input_et.setFocusable(true);
                search_input_et.requestFocus();
                search_input_et.setFocusableInTouchMode(true);

                SystemUtils.showSoftKeyBoard(getContext(), search_input_et);
                // Does not consume the touch, so the EditText's own touch handling still runs.
                return false;
            }
        });
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        search_input_et.addTextChangedListener(textWatcher);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        search_input_et.setOnEditorActionListener(onEditorActionListener);
    }

    public EditText getSearchInputEt() {
        return search_input_et;
    }


    public CharSequence getText() {
        return search_input_et.getText();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_input_cancel_tv) {
            // Cancel acts only while the placeholder row is hidden, that is, in the input state.
            if (search_no_input_ll.getVisibility() != VISIBLE) {
                cancel();
            }
        } else if (id == R.id.search_no_input_ll) {
            // Switches to the input state only if it is not already showing, so repeated taps do
            // not refocus the field or reopen the keyboard.
            if (search_input_ll.getVisibility() != VISIBLE) {
                search_input_ll.setVisibility(VISIBLE);
                search_no_input_ll.setVisibility(INVISIBLE);
                search_input_et.setFocusable(true);
                search_input_et.requestFocus();
                search_input_et.setFocusableInTouchMode(true);
                SystemUtils.showSoftKeyBoard(getContext(), search_input_et);
            }
        }
        // Every click is reported to the analytics helper after either branch runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void cancel() {
        search_input_et.clearFocus();
        search_input_et.setFocusable(false);
        SystemUtils.hideSoftKeyBoard(getContext(), search_input_et);
        search_no_input_ll.setVisibility(VISIBLE);
        search_input_ll.setVisibility(INVISIBLE);
        // Clearing the text also notifies any TextWatcher added through addTextChangedListener.
        search_input_et.setText("");
    }


    /**
     * Same state switch as the click and touch paths, but the keyboard is neither shown nor hidden
     * here; hiding also does nothing if the idle state is already showing.
     */
    public void showInput(boolean show) {
        if (show) {
            search_input_ll.setVisibility(VISIBLE);
            search_no_input_ll.setVisibility(INVISIBLE);
            search_input_et.setFocusable(true);
            search_input_et.requestFocus();
            search_input_et.setFocusableInTouchMode(true);
        } else {
            if (search_no_input_ll.getVisibility() != VISIBLE) {
                search_input_et.clearFocus();
                search_input_et.setFocusable(false);
                search_no_input_ll.setVisibility(VISIBLE);
                search_input_ll.setVisibility(INVISIBLE);
                search_input_et.setText("");
            }
        }
    }

    /**
     * Drops only the focus and the keyboard: the input row stays visible and the typed text is
     * kept.
     */
    public void clearEtFocus() {
        search_input_et.clearFocus();
        search_input_et.setFocusable(false);
        SystemUtils.hideSoftKeyBoard(getContext(), search_input_et);
    }
}
