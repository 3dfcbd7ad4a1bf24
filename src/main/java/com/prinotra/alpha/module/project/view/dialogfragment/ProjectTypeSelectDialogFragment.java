/*
 * Bottom dialog that lists ProjectLevelBean choices under a caller-given title, with a select type
 * the caller chooses. newInstance copies the full list and the already-selected list into the
 * arguments. onViewCreated marks each item of the full list whose level matches a selected one and
 * then binds the full list. A tap toggles an item in the adapter. Reset clears all selections and
 * keeps the dialog open. OK sends a copy of the adapter's selected items under "FragmentResult" to
 * the listener given to setOnFragmentCallBackListener, or else to the parent fragment, and then
 * dismisses the dialog.
 */
package com.prinotra.alpha.module.project.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.project.model.ProjectLevelBean;
import com.prinotra.alpha.module.project.view.adapters.ProjectTypeListAdapter;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description  类型选择(单选 201 / 多选 202), 结果以 "FragmentResult" 返回选中的 ProjectLevelBean 列表
 */
public class ProjectTypeSelectDialogFragment extends BaseDialogFragment implements OnItemClickListener, ISenceTitleStatistic {
    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    private static final String KEY_ALL = "key_all_list";
    private static final String KEY_SELECTED = "key_selected_list";
    private static final String KEY_SELECT_TYPE = "key_select_type";
    private static final String KEY_TITLE = "key_title";

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bt_cancel)
    TextView btCancel;
    @BindView(R.id.bt_ok)
    SuperTextView btOk;
    @BindView(R.id.bt_reset)
    TextView btReset;
    @BindView(R.id.dfpt_title)
    TextView mTitle;

    /**
     * Holds the selection state after binding; OK reads the result from it.
     */
    ProjectTypeListAdapter adapter;
    /**
     * A listener passed through the setter is kept; the parent fragment is used only when this is
     * still null at OK.
     */
    OnFragmentCallBackListener onFragmentCallBackListener;

    public static ProjectTypeSelectDialogFragment newInstance(List<ProjectLevelBean> allList, List<ProjectLevelBean> selectedList, int selectType, String title) {
        ProjectTypeSelectDialogFragment fragment = new ProjectTypeSelectDialogFragment();
        Bundle bundle = new Bundle();
        // A null list becomes an empty one, and the new ArrayList gives the Bundle a Serializable
        // list whatever List type the caller passed.
        bundle.putSerializable(KEY_ALL, new ArrayList<>(allList == null ? new ArrayList<ProjectLevelBean>() : allList));
        bundle.putSerializable(KEY_SELECTED, new ArrayList<>(selectedList == null ? new ArrayList<ProjectLevelBean>() : selectedList));
        // onViewCreated falls back to 201 when this key is missing.
        bundle.putInt(KEY_SELECT_TYPE, selectType);
        bundle.putString(KEY_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnFragmentCallBackListener(OnFragmentCallBackListener onFragmentCallBackListener) {
        this.onFragmentCallBackListener = onFragmentCallBackListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_project_type_select, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.AppThemeSlideAnimation);
            window.setGravity(Gravity.BOTTOM);
            // Full width, with the height following the list content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // 20dp in pixels: the full value on top and bottom, half on each side.
            int padding = DensityUtil.dip2px(getContext(), 20);
            window.getDecorView().setPadding(padding / 2, padding, padding / 2, padding);
        }
        // Arguments are read without a null check, so the dialog must be created through
        // newInstance.
        mTitle.setText(getArguments().getString(KEY_TITLE));
        List<ProjectLevelBean> allList = (List<ProjectLevelBean>) getArguments().getSerializable(KEY_ALL);
        List<ProjectLevelBean> selectedList = (List<ProjectLevelBean>) getArguments().getSerializable(KEY_SELECTED);
        // 已选项按 level 对应到全部列表
        for (ProjectLevelBean bean : allList) {
            // Starts false for each bean, so any mark left on it from earlier is overwritten.
            boolean selected = false;
            for (ProjectLevelBean s : selectedList) {
                // Items match by their level string. For example, with levels "1", "2", "3" and a
                // selected list holding "2", only the second item is marked. A null level on a
                // selected item never matches, and a null level on a full-list item makes equals
                // return false.
                if (s != null && s.level != null && s.level.equals(bean.level)) {
                    selected = true;
                }
            }
            bean.setItemSelect(selected);
        }
        adapter = new ProjectTypeListAdapter();
        // The select type must be set before binding so the adapter handles taps in the right
        // mode.
        adapter.setSelectType(getArguments().getInt(KEY_SELECT_TYPE, 201));
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Bound after the marking loop, so the first render already shows the preselected items.
        adapter.bindData(true, allList);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder baseViewHolder, View view, int position) {
        // The adapter handles selection; how a toggle affects other items depends on the select
        // type given to it.
        adapter.toogleItemSelect(position);
    }

    @OnClick({R.id.bt_cancel, R.id.bt_ok, R.id.bt_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_reset:
                // Clears the selection but neither sends a result nor closes the dialog; OK must
                // still be pressed.
                adapter.clearSelectedItems();
                break;
            case R.id.bt_ok:
                if (onFragmentCallBackListener == null && getParentFragment() instanceof OnFragmentCallBackListener) {
                    onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
                }
                if (onFragmentCallBackListener != null) {
                    Bundle bundle = new Bundle();
                    // The adapter's selection is copied into a new ArrayList, so the result does
                    // not change with later edits to that list.
                    bundle.putSerializable("FragmentResult", (Serializable) new ArrayList<>(adapter.getSelectedItems()));
                    onFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
                }
                // Closes the dialog even when no listener was found and nothing was sent.
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getSensorTitle() {
        return null;
    }
}
