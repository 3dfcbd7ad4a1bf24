/*
 * Binds views from a source layout into fields of a FolderTargetListDialogFragment and routes
 * clicks on two of them to the fragment's onClick. The constructor looks up each view by id and
 * fails if one is missing or of the wrong type. It also keeps its own references to the two
 * clickable views so that unbind can detach their listeners. Unbind may run only once.
 */
package com.prinotra.alpha.module.document.view.dialogfragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.ui.R;

public class FolderTargetListDialogFragment_ViewBinding implements Unbinder {
	private FolderTargetListDialogFragment target;

	/**
	 * Kept only so unbind can clear this view's listener after the target's fields have been
	 * nulled.
	 */
	private View titleBackView;
	private View foldrGoParentTvView;

	public FolderTargetListDialogFragment_ViewBinding(final FolderTargetListDialogFragment target,View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source,R.id.titleBack,"field 'titleBack' and method 'onClick'");
		target.titleBack = Utils.castView(view,R.id.titleBack,"field 'titleBack'",CheckedTextView.class);
		titleBackView = view;
		// The debouncing listener suppresses rapid repeated clicks before they reach onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.titleContent = Utils.findRequiredViewAsType(source,R.id.titleContent,"field 'titleContent'",TextView.class);
		// These ids come from com.prinotra.alpha.R, while titleBack and titleContent use
		// com.prinotra.ui.R.
		view = Utils.findRequiredView(source,com.prinotra.alpha.R.id.foldr_go_parent_tv,"field 'foldrGoParentTv' and method 'onClick'");
		// castView checks that the found view is a TextView and throws using the description
		// string if it is not.
		target.foldrGoParentTv = Utils.castView(view,com.prinotra.alpha.R.id.foldr_go_parent_tv,"field 'foldrGoParentTv'",TextView.class);
		foldrGoParentTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.foldrParentTv = Utils.findRequiredViewAsType(source,com.prinotra.alpha.R.id.foldr_parent_tv,"field 'foldrParentTv'",TextView.class);
		target.mainFlContent = Utils.findRequiredViewAsType(source,com.prinotra.alpha.R.id.main_fl_content,"field 'mainFlContent'",FrameLayout.class);
		target.dirPathTitleLayout = Utils.findRequiredViewAsType(source,com.prinotra.alpha.R.id.dir_path_title_layout,"field 'dirPathTitleLayout'",RelativeLayout.class);
	}

	@Override
	public void unbind() {
		FolderTargetListDialogFragment target = this.target;
		// A second call finds target already null and throws, so unbind is single-use.
		if(target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBack = null;
		target.titleContent = null;
		target.foldrGoParentTv = null;
		target.foldrParentTv = null;
		target.mainFlContent = null;
		target.dirPathTitleLayout = null;

		// Removing the listeners drops the anonymous classes' references to the fragment.
		titleBackView.setOnClickListener(null);
		titleBackView = null;
		foldrGoParentTvView.setOnClickListener(null);
		foldrGoParentTvView = null;
	}
}
