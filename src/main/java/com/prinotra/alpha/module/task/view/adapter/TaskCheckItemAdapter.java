/*
 * Binds each checklist entry to a row that shows its name either as a pattern-aware read-only text
 * view or as an edit field, beside a check toggle and a delete button. Editing needs permission, a
 * valid status and an unfinished task; these are set through init and updateStatus, and a row's
 * name also locks once that entry is checked. Taps, focus loss and the enter key switch a row
 * between display and edit mode. Results are reported through OnCheckItemEditListener, and the
 * check toggle flips the entity's state itself before reporting.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.task.common.TaskRepeatEditListener;
import com.prinotra.alpha.module.task.model.CheckItemEntity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.view.patterntextview.EmailPattern;
import com.prinotra.alpha.view.patterntextview.OnSpanClickListener;
import com.prinotra.alpha.view.patterntextview.PatternTextView;
import com.prinotra.alpha.view.patterntextview.PhonePattern;
import com.prinotra.alpha.view.touchablespan.TouchableBaseSpan;
import com.prinotra.alpha.widget.filter.EmojiFilter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Description  任务清单适配器
 */

public class TaskCheckItemAdapter extends BaseAdapter<CheckItemEntity> {
    /**
     * ARGB text colours for the name views: the first for checked entries, the second for open
     * ones.
     */
    private final static int COLOR_CHECK_STATE_FINISHED = 0xff8c8f92;
    private final static int COLOR_CHECK_STATE_UNFINISHED = 0xff4a4a4a;

    /**
     * Gate for whether the edit field may open; it is consulted in convertEdit before any switch
     * to edit mode.
     */
    TaskRepeatEditListener taskRepeatEditListener;
    OnCheckItemEditListener onCheckItemEditListener;
    /**
     * The three flags below together decide editability as hasPermission && valid && !isFinish,
     * and every click and focus handler re-reads them when the event fires rather than at bind
     * time.
     */
    boolean hasPermission;
    boolean valid;
    boolean isFinish;

    /**
     * Must be called before rows are bound, or hasPermission stays false and every row binds
     * read-only.
     */
    public void init(TaskRepeatEditListener taskRepeatEditListener, boolean hasPermission) {
        this.taskRepeatEditListener = taskRepeatEditListener;
        this.hasPermission = hasPermission;
    }


    public void setOnCheckItemEditListener(OnCheckItemEditListener onCheckItemEditListener) {
        this.onCheckItemEditListener = onCheckItemEditListener;
    }

    /**
     * Rebinds all rows only when either flag actually changes, because each row's clickability,
     * delete button and edit field state are derived from these flags during binding.
     */
    public void updateStatus(boolean valid, boolean isFinish) {
        if (this.valid != valid
                || this.isFinish != isFinish) {
            this.valid = valid;
            this.isFinish = isFinish;
            notifyDataSetChanged();
        }
    }

    /**
     * Callbacks for row actions. onItemLoseFocus receives only a changed, non-empty name;
     * onItemFinishClick is called after the entity's state has already been flipped;
     * onItemDeleteClick carries the entity and its bound position.
     */
    public interface OnCheckItemEditListener {
        void onItemLoseFocus(CheckItemEntity checkItemEntity, int position, String newName);

        void onItemFinishClick(CheckItemEntity checkItemEntity, int position, String newName);

        void onItemDeleteClick(CheckItemEntity checkItemEntity, int position);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_task_check_layout;
    }


    @Override
    public void onBindHolder(BaseViewHolder holder, CheckItemEntity itemEntity, int index) {
        if (itemEntity == null) return;
        ImageView checkImageView = holder.obtainView(R.id.check_item_checktext_tv);
        ImageView deleteImageView = holder.obtainView(R.id.check_item_delete_image);
        EditText nameViewEt = holder.obtainView(R.id.check_item_name_et);
        PatternTextView nameViewTv = holder.obtainView(R.id.check_item_name_tv);

        // A checked entry shows the highlighted box and the finished colour on both name views, so
        // the two views look the same whichever one is visible.
        if (itemEntity.state) {
            checkImageView.setImageResource(R.mipmap.checkbox_square_checked_highlight);
            nameViewEt.setTextColor(COLOR_CHECK_STATE_FINISHED);
            nameViewTv.setTextColor(COLOR_CHECK_STATE_FINISHED);
        } else {
            checkImageView.setImageResource(R.mipmap.checkbox_square);
            nameViewEt.setTextColor(COLOR_CHECK_STATE_UNFINISHED);
            nameViewTv.setTextColor(COLOR_CHECK_STATE_UNFINISHED);
        }
        // For example, permission true, valid true and isFinish false gives true, which makes the
        // box clickable and the delete button visible; any one failing hides delete and disables
        // the box.
        boolean isCanEditable = hasPermission && valid && !isFinish;

        checkImageView.setClickable(isCanEditable);
        deleteImageView.setVisibility(isCanEditable ? View.VISIBLE : View.GONE);
        setItemText(nameViewEt, nameViewTv, itemEntity.name);
        //完成状态不允许修改
        isCanEditable = isCanEditable && !itemEntity.state;
        // From here on the value also requires the entry to be unchecked, so a checked entry keeps
        // its toggle and delete button but its name field cannot be focused or edited.
        nameViewEt.setEnabled(isCanEditable);
        nameViewEt.setFocusable(isCanEditable);
        nameViewEt.setCursorVisible(isCanEditable);
        nameViewEt.setFocusableInTouchMode(isCanEditable);

        // setFilters replaces any filters left on a recycled view; input is stripped by
        // EmojiFilter and capped at 500 characters.
        nameViewEt.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(500)});
        nameViewEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus loss the typed text is copied to the display view first, so the row
                // shows the new text even before the listener responds.
                if (hasPermission && valid && !isFinish && !hasFocus) {
                    nameViewTv.setText(nameViewEt.getText());
                    nameViewTv.setVisibility(View.VISIBLE);
                    nameViewEt.setVisibility(View.GONE);
                    // An unchanged name ends here without a callback, and an empty name is handed
                    // to updateItem instead of being reported.
                    if (TextUtils.equals(nameViewEt.getText().toString(), itemEntity.name)) {
                        return;
                    }
                    if (TextUtils.isEmpty(nameViewEt.getText().toString())) {
                        updateItem(itemEntity);
                        return;
                    }
                    if (onCheckItemEditListener != null) {
                        onCheckItemEditListener.onItemLoseFocus(itemEntity, index, nameViewEt.getText().toString());
                    }
                }
            }
        });
        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasPermission && valid && !isFinish) {
                    // Writing the stored name back into a focused field means the focus loss that
                    // follows sees text equal to itemEntity.name and returns early, so a
                    // half-typed edit is not reported before the delete.
                    if (nameViewEt.isFocused()) {
                        setItemText(nameViewEt, nameViewTv, itemEntity.name);
                    }
                    if (onCheckItemEditListener != null) {
                        onCheckItemEditListener.onItemDeleteClick(itemEntity, index);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        checkImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasPermission && valid && !isFinish) {
                    // Uses the in-progress text only when the field is focused and non-empty, so
                    // toggling during an edit sends the typed name; otherwise the stored name is
                    // sent.
                    String newName = itemEntity.name;
                    if (nameViewEt.isFocused() && !TextUtils.isEmpty(nameViewEt.getText().toString())) {
                        newName = nameViewEt.getText().toString();
                    }
                    itemEntity.state = !itemEntity.state;
                    if (onCheckItemEditListener != null) {
                        onCheckItemEditListener.onItemFinishClick(itemEntity, index, newName);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        nameViewEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a real enter key event is handled. An IME action with a null event returns
                // false and leaves the default editor behaviour in place.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    nameViewTv.setText(nameViewEt.getText().toString());
                    nameViewTv.setVisibility(View.VISIBLE);
                    nameViewEt.setVisibility(View.GONE);
                    // Focus is handed to the row view and the keyboard is hidden after the display
                    // view is restored.
                    SystemUtils.setViewFocus(holder.itemView);
                    SystemUtils.hideSoftKeyBoard(v.getContext(), v);
                    return true;
                }
                return false;
            }
        });

        /**
         * 点击后edittext响应编辑
         */
        nameViewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also requires the entry to be unchecked, matching the locked edit field for
                // checked entries.
                if (hasPermission && valid && !isFinish && !itemEntity.state) {
                    convertEdit(nameViewEt, nameViewTv);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Receives the narrowed value that includes the entry's checked state, captured at bind
        // time, unlike the other handlers, which re-read the fields.
        initPatternTextView(nameViewEt, nameViewTv, isCanEditable);

    }

    /**
     * 初始化 解析器
     */
    private void initPatternTextView(EditText nameViewEt, PatternTextView nameViewTv, boolean isCanEditable) {
        // Returns true for the three handled span types after showing a type-specific menu, and
        // false for any other type. The edit-item entry is always consumed, even when editing is
        // not allowed; other email and phone actions fall through to the base interceptor, while
        // other link actions return false.
        nameViewTv.setOnSpanClickListener(new OnSpanClickListener() {
            @Override
            public boolean onSpanClick(View view, TouchableBaseSpan span, String text, Object extra) {
                switch (span.getType()) {
                    // 邮箱
                    case 0:
                        span.showMenu(new String[]{SystemUtils.getString(getContext(), R.string.send_email).toString(),
                                SystemUtils.getString(getContext(), R.string.copy).toString(),
                                SystemUtils.getString(getContext(), R.string.add_to_phone_address).toString(),
                                SystemUtils.getString(getContext(), R.string.task_edit_check_item).toString()}, new EmailPattern.EmailActionInterceptor() {
                            @Override
                            public boolean interceptAction(String action, TouchableBaseSpan span) {
                                if (TextUtils.equals(getContextString(R.string.task_edit_check_item), action)) {
                                    if (isCanEditable) {
                                        convertEdit(nameViewEt, nameViewTv);
                                    }
                                    return true;
                                }
                                return super.interceptAction(action, span);
                            }
                        });
                        break;
                    // 电话
                    case 2:
                        span.showMenu(new String[]{SystemUtils.getString(getContext(), R.string.call).toString(),
                                SystemUtils.getString(getContext(), R.string.copy).toString(),
                                SystemUtils.getString(getContext(), R.string.add_to_phone_address).toString(),
                                SystemUtils.getString(getContext(), R.string.task_edit_check_item).toString()}, new PhonePattern.PhoneActionInterceptor() {
                            @Override
                            public boolean interceptAction(String action, TouchableBaseSpan span) {
                                if (TextUtils.equals(getContextString(R.string.task_edit_check_item), action)) {
                                    if (isCanEditable) {
                                        convertEdit(nameViewEt, nameViewTv);
                                    }
                                    return true;
                                }
                                return super.interceptAction(action, span);
                            }
                        });
                        break;
                    // 链接
                    case 1:
                        span.showMenu(new String[]{SystemUtils.getString(getContext(), R.string.visit_url).toString(),
                                SystemUtils.getString(getContext(), R.string.copy).toString(),
                                SystemUtils.getString(getContext(), R.string.task_edit_check_item).toString()}, new TouchableBaseSpan.ActionInterceptor() {
                            @Override
                            public boolean interceptAction(String action, TouchableBaseSpan span) {
                                if (TextUtils.equals(getContextString(R.string.task_edit_check_item), action)) {
                                    if (isCanEditable) {
                                        convertEdit(nameViewEt, nameViewTv);
                                    }
                                    return true;
                                }
                                return false;
                            }
                        });
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
    }

    /**
     * 切换编辑状态
     */
    private void convertEdit(EditText etInput, TextView view) {
        // When the listener reports that its dialog is needed (asked with 12), the row stays in
        // display mode.
        if (taskRepeatEditListener != null && taskRepeatEditListener.isNeedShowEditRepeatDialog(12)) {
            return;
        }
        view.setVisibility(View.GONE);
        etInput.setVisibility(View.VISIBLE);
        // The focus, cursor and keyboard steps are posted 10 ms later so they run after the field
        // has been made visible; the cursor is placed after the last character.
        etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                SystemUtils.setViewFocus(etInput);
                //光标到最后
                etInput.setSelection(etInput.getText().length());
                //弹出键盘
                SystemUtils.showSoftKeyBoard(getContext(), etInput);
            }
        }, 10);
    }

    /**
     * Keeps both name views in sync so switching between them never shows stale text.
     */
    private void setItemText(EditText editText, TextView textView, String content) {
        editText.setText(content);
        textView.setText(content);
    }

    /**
     * Counts entries whose state is true, skipping null entries; null data gives 0. For example,
     * [checked, null, unchecked, checked] gives 2.
     */
    public int getFinshedItemCount() {
        int finishCount = 0;
        List<CheckItemEntity> data = getData();
        if (data != null) {
            for (int i = 0; i < getData().size(); i++) {
                CheckItemEntity checkItemEntity = getData().get(i);
                if (checkItemEntity != null
                        && checkItemEntity.state) {
                    finishCount += 1;
                }
            }
        }
        return finishCount;
    }

    public RecyclerView getRecyclerView() {
        return attachedRecyclerView;
    }
}
