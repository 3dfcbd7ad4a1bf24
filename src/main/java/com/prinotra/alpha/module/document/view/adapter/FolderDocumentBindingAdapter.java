/*
 * Binds folder and document entries to RecyclerView rows through data binding, switching every row
 * between a list layout and a grid layout by one adapter-wide view type. Each row's view model
 * passes transfer completion on to the registered OnItemViewClickListener. On each bind the
 * listener's select-mode and select-all flags are copied into the view model before the base bind
 * runs. Then list and grid rows get click and long-click handlers, and list rows also get a menu
 * button handler, all reporting to that listener. When list rows are recycled, their type icon is
 * handed to GlideUtils.clear.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterGridFolderDocumentBinding;
import com.prinotra.alpha.databinding.AdapterItemFolderDocument2Binding;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.viewmodel.DocFolderItemVM;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FolderDocumentBindingAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, FolderDocumentEntity, DocFolderItemVM> {

    /**
     * Shared by every position. Its default of 0 is not 101, so rows use the grid layout until
     * setAdapterViewType picks the list type.
     */
    int adapterViewType;
    /**
     * Null until setOnItemViewClickListener is called. While null, binding skips the selection
     * flags and attaches no handlers.
     */
    private OnItemViewClickListener mListener;

    @Override
    public DocFolderItemVM onCreateViewModel(ViewGroup viewGroup, int i) {
        // An anonymous subclass lets a finished upload or download reach the listener. mListener
        // is read when the callback fires, so a listener set after the view model was created is
        // still used.
        return new DocFolderItemVM(viewGroup.getContext()) {
            @Override
            public void onTransferComplete() {
                if (mListener != null) {
                    mListener.onTransferComplete();
                }
            }
        };
    }

    @Override
    public int getViewType(int position) {
        return adapterViewType;
    }

    public void setAdapterViewType(int adapterViewType) {
        // Skipping an equal value avoids a full rebind. When the value differs,
        // notifyDataSetChanged brings the rows back with the new view type, and so with the other
        // layout.
        if (this.adapterViewType != adapterViewType) {
            this.adapterViewType = adapterViewType;
            notifyDataSetChanged();
        }
    }

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup viewGroup, int type) throws Exception {
        int layoutId;
        // view type 101 is the list layout, anything else the grid layout
        if (type == 101) {
            layoutId = R.layout.adapter_item_folder_document2;
        } else {
            layoutId = R.layout.adapter_grid_folder_document;
        }
        return DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false);
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<ViewDataBinding, FolderDocumentEntity, DocFolderItemVM> holder, FolderDocumentEntity folderDocumentEntity, int i) {
        DocFolderItemVM viewModel = holder.getViewModel();
        // Both flags are written before super.onBindHolder. The checked state is reset to the
        // select-all flag on every bind, so each rebound row takes the listener's select-all
        // value.
        if (null != viewModel && null != mListener) {
            viewModel.mIsSelectable.set(mListener.getSelectModelFlag());
            viewModel.mCbChecked.set(mListener.getSelectAllFlag());
        }
        super.onBindHolder(holder, folderDocumentEntity, i);
        if (null == mListener) {
            return;
        }
        // Handlers are set again on each bind, replacing the earlier ones, so a recycled view
        // reports the entity it now shows.
        ViewDataBinding binding = holder.getBinding();
        //选择状态下的判断
        if (binding instanceof AdapterItemFolderDocument2Binding) {
            AdapterItemFolderDocument2Binding itemBinding = (AdapterItemFolderDocument2Binding) binding;
            if (itemBinding.ivMenu != null) {
                itemBinding.ivMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onItemMenuClick(folderDocumentEntity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            if (itemBinding.getRoot() != null) {
                itemBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true consumes the long press, so the click handler below does
                        // not also fire for the same touch.
                        mListener.onItemLongClick(folderDocumentEntity);
                        return true;
                    }
                });
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check view is flipped first and the listener gets the new state: an
                        // unchecked row becomes checked and onItemClick receives true.
                        boolean newCheckFlag = !itemBinding.ctvCheckView.isChecked();
                        itemBinding.ctvCheckView.setChecked(newCheckFlag);
                        mListener.onItemClick(folderDocumentEntity, newCheckFlag);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else if (binding instanceof AdapterGridFolderDocumentBinding) {
            // Grid rows have no menu button handler. Only click and long click are wired, with the
            // same toggle as list rows.
            AdapterGridFolderDocumentBinding itemBinding = (AdapterGridFolderDocumentBinding) binding;
            if (itemBinding.getRoot() != null) {
                itemBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mListener.onItemLongClick(folderDocumentEntity);
                        return true;
                    }
                });
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean newCheckFlag = !itemBinding.ctvCheckView.isChecked();
                        itemBinding.ctvCheckView.setChecked(newCheckFlag);
                        mListener.onItemClick(folderDocumentEntity, newCheckFlag);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onViewRecycled(PrinoTraBindingViewHolder<ViewDataBinding, FolderDocumentEntity, DocFolderItemVM> holder) {
        super.onViewRecycled(holder);
        if (holder == null) {
            return;
        }
        ViewDataBinding binding = holder.getBinding();
        // Only the list layout's type icon is cleared; grid rows are left as they are.
        if (binding instanceof AdapterItemFolderDocument2Binding) {
            GlideUtils.clear(((AdapterItemFolderDocument2Binding) binding).documentTypeIv);
        }
    }

    /**
     * Callbacks supplied by the host. The two flags are read on each bind; the other callbacks
     * fire on row clicks, long presses, the list menu button and transfer completion.
     */
    public interface OnItemViewClickListener {

        /**
         * 是否是选择模式
         *
         * @return
         */
        boolean getSelectModelFlag();

        /**
         * 是否是全选模式
         *
         * @return
         */
        boolean getSelectAllFlag();

        /**
         * item菜单点击
         *
         * @param entity
         */
        void onItemMenuClick(FolderDocumentEntity entity);

        /**
         * 选择
         *
         * @param entity
         * @param isChecked
         */
        void onItemClick(FolderDocumentEntity entity, boolean isChecked);

        /**
         * item长按
         *
         * @param entity
         */
        void onItemLongClick(FolderDocumentEntity entity);

        /**
         * 上传或者下载任务完成后通知刷新界面
         */
        void onTransferComplete();
    }

}
