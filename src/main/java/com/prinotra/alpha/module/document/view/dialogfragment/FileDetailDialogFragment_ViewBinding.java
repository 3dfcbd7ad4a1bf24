/*
 * Makes taps on the dialog's title, version, type icon and size views all call the fragment's
 * single onClick handler, alongside whatever bindings the parent class sets up. The constructor
 * lets the parent bind first, then finds each view by id in the source view and attaches a
 * debouncing listener. unbind must run only once: it detaches the listeners, drops the view
 * references, then lets the parent release its own.
 */
package com.prinotra.alpha.module.document.view.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;

public class FileDetailDialogFragment_ViewBinding extends FileDetailsBaseDialogFragment_ViewBinding {

    /**
     * Non-null while bound; unbind nulls it, so a second unbind call throws.
     */
    private FileDetailDialogFragment target;

    private View fileTitleView;

    private View fileVersionView;

    private View fileTypeView;

    private View fileSizeView;

    public FileDetailDialogFragment_ViewBinding(final FileDetailDialogFragment target,
            View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the layout lacks this id; the text names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.file_title_tv, "method 'onClick'");
        fileTitleView = view;
        // Filters out rapid repeat clicks before forwarding to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.file_version_tv, "method 'onClick'");
        fileVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.file_type_iv, "method 'onClick'");
        fileTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.file_size_tv, "method 'onClick'");
        fileSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing listeners drops each anonymous listener's reference to the fragment, so the
        // views no longer hold it.
        fileTitleView.setOnClickListener(null);
        fileTitleView = null;
        fileVersionView.setOnClickListener(null);
        fileVersionView = null;
        fileTypeView.setOnClickListener(null);
        fileTypeView = null;
        fileSizeView.setOnClickListener(null);
        fileSizeView = null;


        // Parent unbinds last, the reverse of the constructor's order.
        super.unbind();
    }
}
