/*
 * Binds repository entries to list rows in one of two layouts: a linear row with size, update
 * time, a star and an action button, or a grid cell with the name, a star and an icon. The
 * layoutType field picks both the row layout in bindView and the bind path in onBindHolder, so the
 * two always agree for a given value. The repository type given at construction decides which
 * action button a linear row shows. For type 0 it also overwrites each bound entity's permission
 * with "rw".
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description  资料库列表
 */
public class RepoAdapter extends BaseAdapter<RepoEntity> {
    /**
     * 101 线性 其他 九宫格
     */
    int layoutType = 101;
    /*资料 类型*/
    int type;

    /**
     * 资料 类型
     *
     * @param type 资料类型
     */
    public RepoAdapter(int type) {
        // The type is fixed for the adapter's lifetime. Values 0, 2 and 3 get their own handling
        // in the bind methods, and any other value shows the detail button in linear rows.
        this.type = type;
    }

    /**
     * Only stores the value; nothing here refreshes rows that are already shown.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public int bindView(int viewType) {
        // The layout depends only on layoutType and never on viewType, so every row in the list
        // uses the same layout; 101 selects the linear row and any other value selects the grid
        // cell.
        if (layoutType == 101) {
            return R.layout.adapter_item_repo;
        }
        return R.layout.adapter_item_grid_repo;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, RepoEntity repoEntity, int position) {
        // A null item returns early without touching the views, so the row keeps whatever it
        // showed before.
        if (repoEntity == null) return;
        if (layoutType == 101) {
            initLinearData(holder, repoEntity);
        } else {
            initGridData(holder, repoEntity);
        }
    }

    private void initLinearData(BaseViewHolder holder, RepoEntity repoEntity) {
        // Type 0 writes "rw" into the entity object itself, so the changed permission stays on
        // that object after this row is bound.
        if (type == 0) {
            repoEntity.permission = "rw";
        }
        ImageView document_type_iv = holder.obtainView(R.id.document_type_iv);
        TextView document_title_tv = holder.obtainView(R.id.document_title_tv);
        TextView document_desc_tv = holder.obtainView(R.id.document_desc_tv);
        ImageView document_expand_iv = holder.obtainView(R.id.document_expand_iv);
        ImageView document_detail_iv = holder.obtainView(R.id.document_detail_iv);
        ImageView document_star_iv = holder.obtainView(R.id.document_star_iv);
        // Clicks on both action buttons go to the adapter's child-click handling; the branches
        // below make only one of them visible at a time.
        holder.bindChildClick(document_expand_iv);
        holder.bindChildClick(document_detail_iv);

        //按资料类型与权限决定显示更多按钮还是详情按钮
        if (type == 3) {
            document_expand_iv.setVisibility(repoEntity.mHasUDPermission ? View.VISIBLE : View.GONE);
            document_detail_iv.setVisibility(repoEntity.mHasUDPermission ? View.GONE : View.VISIBLE);
        } else if (type == 2) {
            document_expand_iv.setVisibility(repoEntity.hasRWPermission() ? View.VISIBLE : View.GONE);
            document_detail_iv.setVisibility(repoEntity.hasRWPermission() ? View.GONE : View.VISIBLE);
        } else {
            document_expand_iv.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
            document_detail_iv.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        }

        // The description is the formatted size, then a comma, then the formatted update time.
        document_desc_tv.setText(String.format("%s, %s"
                , FileUtils.bFormat(repoEntity.size)
                , DateUtils.getCommonDateFormat1(repoEntity.getUpdateTime())));

        // Bounds are set because setCompoundDrawables draws nothing without them. The else branch
        // clears the star and its padding so a recycled row does not keep a previous item's star.
        if (repoEntity.starred) {
            Drawable drawable = getContextDrawable(R.mipmap.icon_doc_item_star_full);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            document_title_tv.setCompoundDrawables(null, null, drawable, null);
            document_title_tv.setCompoundDrawablePadding(20);
        } else {
            document_title_tv.setCompoundDrawables(null, null, null, null);
            document_title_tv.setCompoundDrawablePadding(0);
        }

        document_title_tv.setText(repoEntity.repo_name);
        // An unencrypted repository shows a writable or a read-only icon. An encrypted one shows
        // the locked icon while decryption is still needed and the unlocked icon otherwise.
        if (!repoEntity.encrypted) {
            document_type_iv.setImageResource(repoEntity.hasRWPermission() ? R.mipmap.ic_document : R.mipmap.vault_readonly);
        } else {
            if (repoEntity.isNeedDecrypt()) {
                document_type_iv.setImageResource(R.mipmap.vault_locked);
            } else {
                document_type_iv.setImageResource(R.mipmap.vault_unlocked);
            }
        }
    }

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * Grid cells show the star as a separate image toggled by visibility, not as a drawable on the
     * title.
     */
    private void initGridData(BaseViewHolder holder, RepoEntity repoEntity) {
        ImageView document_type_iv = holder.obtainView(R.id.document_type_iv);
        TextView document_title_tv = holder.obtainView(R.id.document_title_tv);
        ImageView document_star_iv = holder.obtainView(R.id.document_star_iv);

        if (type == 0) {
            repoEntity.permission = "rw";
        }

        document_title_tv.setText(repoEntity.repo_name);
        document_star_iv.setVisibility(repoEntity.starred ? View.VISIBLE : View.GONE);

        // Here the writable check compares the permission with "rw" directly, so after the type 0
        // overwrite above an unencrypted entry always gets the document icon.
        if (!repoEntity.encrypted) {
            document_type_iv.setImageResource(TextUtils.equals(repoEntity.permission, "rw") ? R.mipmap.ic_document : R.mipmap.vault_readonly);
        } else {
            if (repoEntity.isNeedDecrypt()) {
                document_type_iv.setImageResource(R.mipmap.vault_locked);
            } else {
                document_type_iv.setImageResource(R.mipmap.vault_unlocked);
            }
        }
    }
}
