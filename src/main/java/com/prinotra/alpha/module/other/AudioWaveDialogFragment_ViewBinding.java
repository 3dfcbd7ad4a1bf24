/*
 * Connects an AudioWaveDialogFragment to the views under a root view. The constructor looks up the
 * title text, the visualizer, the cancel text and the progress bar, stores them in the fragment's
 * fields, and sends taps on the cancel text to the fragment's onClick. unbind may run only once:
 * it clears those fields and removes the click listener.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.audiowave.CustomVisualizer;

public class AudioWaveDialogFragment_ViewBinding implements Unbinder {
    private AudioWaveDialogFragment target;

    /**
     * This keeps its own reference to the cancel view so that unbind can still remove the listener
     * after target.cancleTv has been set to null.
     */
    private View cancleTvView;

    public AudioWaveDialogFragment_ViewBinding(final AudioWaveDialogFragment target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.visualizer = Utils.findRequiredViewAsType(source, R.id.visualizer, "field 'visualizer'", CustomVisualizer.class);
        // findRequiredView throws if the layout has no view with this id, so a layout without the
        // cancel text fails here when the fragment binds, not later on a tap.
        view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'cancleTv' and method 'onClick'");
        target.cancleTv = Utils.castView(view, R.id.cancle_tv, "field 'cancleTv'", TextView.class);
        cancleTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AudioWaveDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call stops at the check
        // above.
        this.target = null;

        target.titleTv = null;
        target.visualizer = null;
        target.cancleTv = null;
        target.progressbar = null;

        cancleTvView.setOnClickListener(null);
        cancleTvView = null;
    }
}
