/*
 * Shows a bottom-anchored dialog with two tabbed pages, each a TaskStateListFragment built from
 * the same project id and preselected task id, with the unfinished list first and the finished
 * list second. When onFragmentAdapterClick is called for a row, the dialog remembers that row's
 * TaskItemEntity. The OK button then hands the remembered task to the listener found in onAttach,
 * under the key "FragmentResult" with request code 0, and closes the dialog. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.prinotra.alpha.module.task.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.interfaces.OnFragmentAdapterClickListener;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.fragment.TaskStateListFragment;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.view.tab.AlphaTabLayout;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.Arrays;

/**
 * Description  计时关联任务：未完成/已完成两个列表中选一个任务
 */
public class TaskSelectDialogFragment extends BaseDialogFragment implements OnFragmentAdapterClickListener {
    /**
     * Argument keys. initView reads the values back and passes them unchanged to both child lists.
     */
    private static final String KEY_PROJECT_ID = "key_project_id";
    private static final String KEY_TASK_ID = "key_task_id";

    @BindView(R.id.bt_cancel)
    TextView btCancel;
    @BindView(R.id.bt_ok)
    TextView btOk;
    @BindView(R.id.tabLayout)
    AlphaTabLayout alphaTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private Unbinder unbinder;
    private OnFragmentCallBackListener onFragmentCallBackListener;
    /**
     * The last task chosen in either tab. It stays null until a row holding a TaskItemEntity is
     * clicked, and OK is refused while it is null.
     */
    private TaskItemEntity selectedTask;

    /**
     * Either id may be null here. They are only stored and later forwarded to
     * TaskStateListFragment.newInstance.
     */
    public static TaskSelectDialogFragment newInstance(String projectId, String selectedTaskId) {
        TaskSelectDialogFragment fragment = new TaskSelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PROJECT_ID, projectId);
        bundle.putString(KEY_TASK_ID, selectedTaskId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, so a dialog shown from a fragment reports to that
        // fragment even when the activity also implements the interface. If neither implements it,
        // the listener stays null and OK only dismisses.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else if (context instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_task_select, inflater, container, savedInstanceState);
        // ButterKnife fills the @BindView fields from this view. The returned Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog. In that case the slide
        // animation and bottom gravity are skipped.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.AppThemeSlideAnimation);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        String projectId = getArguments().getString(KEY_PROJECT_ID);
        String taskId = getArguments().getString(KEY_TASK_ID);
        // The child fragment manager is used because the pages live inside this fragment. Titles
        // and pages are bound in the same order, so index 0 is unfinished and index 1 is finished.
        final BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager());
        fragmentAdapter.bindTitle(true, Arrays.asList(getString(R.string.task_unfinished), getString(R.string.task_finished)));
        fragmentAdapter.bindData(true, Arrays.asList(
                TaskStateListFragment.newInstance(TaskStateListFragment.TASK_UNFINISHED, projectId, taskId),
                TaskStateListFragment.newInstance(TaskStateListFragment.TASK_FINISHED, projectId, taskId)));
        viewpager.setAdapter(fragmentAdapter);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        // The tab navigator reads its count and titles straight from the pager adapter, so the
        // tabs always match the pages. A tab click jumps to the page without a smooth scroll.
        navigator.setAdapter(new AlphaTitleNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragmentAdapter.getCount();
            }

            @Override
            public CharSequence getTitle(int index) {
                return fragmentAdapter.getPageTitle(index);
            }

            @Override
            public void onTabClick(View view, int index) {
                viewpager.setCurrentItem(index, false);
            }
        });
        alphaTabLayout.setNavigator2(navigator).setupWithViewPager(viewpager);
    }

    @Override
    public void onFragmentAdapterClick(Fragment fragment, BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Only TaskItemEntity items are kept. Any other item leaves the previous choice in place,
        // and clicking another row replaces the choice, so the last click wins.
        Object item = adapter.getItem(position);
        if (item instanceof TaskItemEntity) {
            selectedTask = (TaskItemEntity) item;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_cancel) {
            dismiss();
        } else if (id == R.id.bt_ok) {
            // With nothing chosen, a toast is shown and the dialog stays open.
            if (selectedTask == null) {
                showPrinoTraToast(R.string.task_please_select_task);
                return;
            }
            // Without a listener the choice is dropped, but the dialog still closes.
            if (onFragmentCallBackListener != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("FragmentResult", selectedTask);
                onFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
            }
            dismiss();
        } else {
            // Any other clicked id falls through to the base class handling.
            super.onClick(v);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; a recreated view is bound again in onCreateView.
        unbinder.unbind();
    }
}
