/*
 * Lists the values of one comment group, showing each value's name and deciding for each row
 * whether the right arrow appears, from the group type given at construction and the value's
 * permission.
 */
package com.prinotra.alpha.module.project.view.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.model.ProjectCommentValueBean;

public class ProjectCommentInfoAdapter extends BaseQuickAdapter<ProjectCommentValueBean, BaseViewHolder> {

    private int mType;

    public ProjectCommentInfoAdapter(int layoutResId, int type) {
        super(layoutResId);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectCommentValueBean item) {
        helper.setText(R.id.aciil_client_name_tv, item.name);
        // Type 7 always hides the arrow; otherwise permission false hides it, while true or null
        // shows it, so a null permission under type 3 still shows the arrow.
        if (mType == 7) {
            helper.setGone(R.id.aciil_right_arrow_iv, true);
        } else if (item.permission != null) {
            helper.setGone(R.id.aciil_right_arrow_iv, !item.permission);
        } else {
            helper.setGone(R.id.aciil_right_arrow_iv, false);
        }
    }
}
