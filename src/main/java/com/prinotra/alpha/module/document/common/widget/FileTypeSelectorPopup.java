/*
 * Shows a full-width drop-down below an anchor view with a 4-column grid of file types for the
 * user to pick from. show takes the current choice from the list's selected flags, binds the list
 * and sizes the window to the space under the anchor. A tap on a grid item moves the selection
 * flag and reports the item through OnTypeSelectedListener. Releasing a touch below or beside the
 * content panel dismisses the popup without telling the listener.
 */
package com.prinotra.alpha.module.document.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FileAdapterFileTypeGridBinding;
import com.prinotra.alpha.module.document.model.FileTypeModel;
import com.prinotra.alpha.module.document.view.adapter.FileTypeAdapter;
import com.prinotra.alpha.module.document.viewmodel.FileTypeItemVM;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.PopupWindow;

import java.util.List;

/**
 * Description  文件类型筛选pop
 */
public class FileTypeSelectorPopup extends PopupWindow {
    private final FileTypeAdapter adapter;
    /**
     * The item currently flagged as selected, kept so its flag can be cleared on the next pick;
     * null until show finds one or the user taps an item.
     */
    private FileTypeModel selectedType;

    public FileTypeSelectorPopup(Context context, final OnTypeSelectedListener onTypeSelectedListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rootView = inflater.inflate(R.layout.layout_file_type_selector_popup, null);

        final View popupLL = rootView.findViewById(R.id.popup_layout);
        RecyclerView popup_recyclerview = rootView.findViewById(R.id.popup_recyclerview);
        popup_recyclerview.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new FileTypeAdapter();
        popup_recyclerview.setAdapter(adapter);
        // With a null listener no click handler is set, so taps leave the selection flags
        // unchanged.
        if (onTypeSelectedListener != null) {
            adapter.setOnItemClickListener(new OnItemClickListener<FileAdapterFileTypeGridBinding, FileTypeModel, FileTypeItemVM>() {
                @Override
                public void onItemClick(PrinoTraBindingAdapter<FileAdapterFileTypeGridBinding, FileTypeModel, FileTypeItemVM> adapter, PrinoTraBindingViewHolder<FileAdapterFileTypeGridBinding, FileTypeModel, FileTypeItemVM> holder, View view, int position) {
                    FileTypeModel fileTypeModel = FileTypeSelectorPopup.this.adapter.getItem(position);

                    if (fileTypeModel != null) {
                        // The previous choice is cleared before the new one is marked and recorded.
                        if (selectedType != null) {
                            selectedType.setItemSelect(false);
                        }
                        fileTypeModel.setItemSelect(true);
                        selectedType = fileTypeModel;
                    }
                    // The listener is called even when the tapped position yields no item, and in
                    // that case it receives null.
                    onTypeSelectedListener.onTypeSelected(FileTypeSelectorPopup.this, fileTypeModel);
                }
            });
        }
        setContentView(rootView);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        // Dismissal is handled by the root view's touch listener below.
        setFocusable(false);
        setOutsideTouchable(false);
        // 实例化一个ColorDrawable颜色为半透明
        setBackgroundDrawable(new ColorDrawable(0x33000000));

        rootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The content panel's bottom, left and right edges bound the area where a release
                // keeps the popup open; the panel's top is never checked.
                final int height = popupLL.getBottom();
                final int left = popupLL.getLeft();
                final int right = popupLL.getRight();

                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > height || x < left || x > right) {
                        dismiss();
                    }
                }
                // Returning true consumes every event, including the DOWN and MOVE events that
                // come before the checked UP.
                return true;
            }
        });
    }

    public void show(View anchor, List<FileTypeModel> models) {
        if (models != null) {
            for (FileTypeModel model : models) {
                // Only the first model flagged as selected is remembered, so the next tap clears
                // that flag.
                if (model.isItemSelected()) {
                    this.selectedType = model;
                    break;
                }
            }
        }
        adapter.bindData(true, models);
        showInner(anchor);
    }

    /**
     * 计算屏幕高度显示pop
     *
     * @param anchor
     */
    private void showInner(View anchor) {

        // With a null anchor the data is still bound, but nothing is shown.
        if (anchor != null) {
            Rect localRect = new Rect();
            anchor.getGlobalVisibleRect(localRect);
            int anchorBottom = localRect.bottom;
            anchor.getWindowVisibleDisplayFrame(localRect);
            // The height is the space from the anchor's visible bottom to the bottom of the
            // window's visible frame; an anchor ending at 300 px in a frame ending at 1900 px
            // gives 1600.
            int popupHeight = localRect.bottom - anchorBottom;
            setHeight(popupHeight);
            showAsDropDown(anchor);
        }
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(FileTypeSelectorPopup fileTypeSelectorPopup, FileTypeModel fileTypeModel);
    }
}
