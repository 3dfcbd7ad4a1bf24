/*
 * Binds new-project type entries into a data-binding list and treats each tap as a selection. The
 * constructor fixes the select mode at 201 and registers the adapter as its own click listener, so
 * every tap reaches onItemClick, which branches on getSelectType(). Binding puts the entity on the
 * generated binding and then shows or hides the parent-name row for each item.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterItemNewProjectTypeBinding;
import com.prinotra.alpha.module.project.model.NewProjectTypeEntity;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseSelectableBindingAdapter;

/**
 * Description  新建项目
 *
 */
public class NewProjectTypeAdapter extends AlphaBaseSelectableBindingAdapter<AdapterItemNewProjectTypeBinding, NewProjectTypeEntity, AlphaAdapterItemViewModel<NewProjectTypeEntity>>
        implements OnItemClickListener<AdapterItemNewProjectTypeBinding, NewProjectTypeEntity, AlphaAdapterItemViewModel<NewProjectTypeEntity>> {

    /**
     * Because the adapter registers itself here, callers do not need to attach a click listener
     * for selection to work.
     */
    public NewProjectTypeAdapter() {
        // 201: single selection
        super(201);
        setOnItemClickListener(this);
    }

    @Override
    public AlphaAdapterItemViewModel<NewProjectTypeEntity> onCreateViewModel(ViewGroup parent, int type) {
        return new AlphaAdapterItemViewModel<>(parent.getContext());
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<AdapterItemNewProjectTypeBinding, NewProjectTypeEntity, AlphaAdapterItemViewModel<NewProjectTypeEntity>> holder, NewProjectTypeEntity entity, int position) {
        // The base selectable binding runs first, and this adapter's own row setup follows it.
        super.onBindHolder(holder, entity, position);
        holder.getBinding().setEntity(entity);
        // Pending bindings are applied right away rather than on the next frame, so a recycled row
        // shows the new entity before its parent-name visibility is set.
        holder.getBinding().executePendingBindings();
        // A null entity hides the parent-name row; otherwise isShowParent() decides, and false
        // also gives GONE.
        if (entity != null) {
            holder.getBinding().parentNameLl.setVisibility(entity.isShowParent() ? View.VISIBLE : View.GONE);
        }else {
            holder.getBinding().parentNameLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<AdapterItemNewProjectTypeBinding, NewProjectTypeEntity, AlphaAdapterItemViewModel<NewProjectTypeEntity>> adapter,
                            PrinoTraBindingViewHolder<AdapterItemNewProjectTypeBinding, NewProjectTypeEntity, AlphaAdapterItemViewModel<NewProjectTypeEntity>> holder,
                            View view, int position) {
        // 201: single selection, 202: multiple selection
        switch (getSelectType()) {
            // In single mode the onSingleItemSelected hook runs before the clicked position is
            // marked, so an override can act before the new selection is applied.
            case 201:
                onSingleItemSelected();
                setItemSelect(true, position);
                break;
            // Multiple mode flips only the tapped item, and any other select type leaves the
            // selection unchanged.
            case 202:
                toogleItemSelect(position);
                break;
        }
    }

    /**
     * This empty public hook does nothing by itself; a subclass or anonymous instance can override
     * it to react to a single-mode tap.
     */
    public void onSingleItemSelected() {
    }
}
