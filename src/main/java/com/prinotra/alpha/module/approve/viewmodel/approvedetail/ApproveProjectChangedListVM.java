/*
 * Prepares a screen comparing one changed project item before and after the change. The item's
 * title becomes the page title, and for the beginDate and endDate items the timestamp texts are
 * rewritten in place as yyyy.MM.dd. Each side has its own adapter, an observer that toggles its
 * empty view and switches its state view to content, and a state recycler VM exposing that
 * adapter.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approve.source.ApproveRepository;
import com.prinotra.alpha.module.approve.view.adapter.ApproveProjectChangedItemAdapter;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;

/**
 * Description  变更项目列表界面
 */
public class ApproveProjectChangedListVM extends ApproveRepository implements AlphaTitleVMProvider {

    /**
     * Title holder returned through getAlphaTitleVM; its title is set once in the constructor from
     * the changed item.
     */
    final AlphaTitleVM alphaTitleVM = new AlphaTitleVM();

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return alphaTitleVM;
    }

    /**
     * Field initializers run before this constructor body, so the adapters and VMs declared below
     * the constructor already exist when it uses them.
     */
    public ApproveProjectChangedListVM(Context context, ApproveDetailsOfProjectChangedModel.DifferencesWrapItem differencesWrapItem) {
        super(context);
        alphaTitleVM.setAlphaPageTitle(differencesWrapItem.title);

        // Only the two date items are converted; for any other name the texts are shown as
        // received.
        boolean isDateLayout = false;
        String name = differencesWrapItem.name;
        if (StringUtils.equals(name, "beginDate", false)
                || StringUtils.equals(name, "endDate", false)) {
            isDateLayout = true;
        }

        if (isDateLayout) {//立案日期 结案日期单独处理
            if (differencesWrapItem.before != null) {
                for (ApproveDetailsOfProjectChangedModel.DifferencesItem item : differencesWrapItem.before) {
                    if (item == null) continue;
                    if (StringUtils.isEmpty(item.text)) continue;
                    // A text that is not a whole number, such as "abc", throws in Long.valueOf.
                    // The exception is reported through BugUtils and the text is left unchanged,
                    // so one bad entry does not stop the rest.
                    try {
                        item.text = DateUtils.getFormatDate(Long.valueOf(item.text), "yyyy.MM.dd");
                    } catch (Exception e) {
                        e.printStackTrace();
                        BugUtils.bugSync("时间转换异常", e);
                    }
                }
            }
        }
        if (isDateLayout) {//立案日期 结案日期单独处理
            if (differencesWrapItem.after != null) {
                for (ApproveDetailsOfProjectChangedModel.DifferencesItem item : differencesWrapItem.after) {
                    if (item == null) continue;
                    if (StringUtils.isEmpty(item.text)) continue;
                    try {
                        item.text = DateUtils.getFormatDate(Long.valueOf(item.text), "yyyy.MM.dd");
                    } catch (Exception e) {
                        e.printStackTrace();
                        BugUtils.bugSync("时间转换异常", e);
                    }
                }
            }
        }

        //变更后
        afterProjectChangedNameAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                // The empty view is VISIBLE when the adapter has no data and GONE otherwise; the
                // state view is set to content either way, so it never stays in loading.
                afterProjectChangedEmptyVisiable.set(afterProjectChangedNameAdapter.isDataEmpty() ? View.VISIBLE : View.GONE);
                afterProjectChangedVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
            }
        });
        //变更前
        beforeProjectChangedNameAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                beforeProjectChangedEmptyVisiable.set(beforeProjectChangedNameAdapter.isDataEmpty() ? View.VISIBLE : View.GONE);
                beforeProjectChangedVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
            }
        });

        // The observers are registered above before binding, so they are in place for these calls.
        // Both lists were converted earlier, so the adapters receive the formatted texts.
        afterProjectChangedNameAdapter.bindData(true, differencesWrapItem.after);
        beforeProjectChangedNameAdapter.bindData(true, differencesWrapItem.before);
    }

    /*****************************变更后******************************/
    ApproveProjectChangedItemAdapter afterProjectChangedNameAdapter = new ApproveProjectChangedItemAdapter(false);
    public ObservableInt afterProjectChangedEmptyVisiable = new ObservableInt();
    public final AlphaStateRecyclerviewVM afterProjectChangedVM = new AlphaStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return afterProjectChangedNameAdapter;
        }

        // Left empty because the data comes from the constructor argument, so there is nothing to
        // reload.
        @Override
        public void onRetryClick() {

        }
    };

    /*****************************变更前******************************/
    ApproveProjectChangedItemAdapter beforeProjectChangedNameAdapter = new ApproveProjectChangedItemAdapter(true);
    public ObservableInt beforeProjectChangedEmptyVisiable = new ObservableInt();
    /**
     * Same wiring as the after side, backed by the before adapter.
     */
    public final AlphaStateRecyclerviewVM beforeProjectChangedVM = new AlphaStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return beforeProjectChangedNameAdapter;
        }

        @Override
        public void onRetryClick() {

        }
    };
}
