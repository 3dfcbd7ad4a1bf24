/*
 * Bottom dialog for choosing several members of a project, with a search box that filters the list
 * by name. initView seeds the selection from the list given to newInstance, wires up the adapter
 * and the search watcher, and calls getData. getData loads the project's members through
 * TaskRepository, handles the result on the main thread and stores it in allMembers. filter
 * rebuilds the shown list from allMembers after each load and each text change, re-marking rows
 * from selectedMembers by userId, so the selection survives filtering. OK hands a copy of
 * selectedMembers to the listener found in onAttach, under the key FragmentResult with request
 * code 0.
 */
package com.prinotra.alpha.module.task.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.TaskOwerListAdapter;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  选择任务成员（项目成员中多选,可按名称过滤）
 */
public class TaskMemberSelectDialogFragment extends BaseDialogFragment implements OnItemClickListener {
    private static final String KEY_PROJECT_ID = "key_project_id";
    private static final String KEY_SELECTED = "key_selected";

    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.share_permission_rw_rb)
    RadioButton sharePermissionRwRb;
    @BindView(R.id.share_permission_r_rb)
    RadioButton sharePermissionRRb;
    @BindView(R.id.title_share_permission)
    LinearLayout titleSharePermission;
    @BindView(R.id.searchInputLayout)
    SearchInputLayout searchInputLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.softKeyboardSizeWatchLayout)
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    @BindView(R.id.bt_cancel)
    TextView btCancel;
    @BindView(R.id.bt_ok)
    TextView btOk;

    private Unbinder unbinder;
    private OnFragmentCallBackListener onFragmentCallBackListener;
    private TaskOwerListAdapter adapter;
    /**
     * Full member list from the last successful load; filter reads from it and never removes
     * entries from it.
     */
    private final List<AttendeeEntity> allMembers = new ArrayList<>();
    /**
     * The current choice, matched by userId rather than by object identity, so entries passed in
     * still match loaded entries with the same userId.
     */
    private final List<AttendeeEntity> selectedMembers = new ArrayList<>();

    /**
     * selected may be null, which starts the dialog with nothing chosen.
     */
    public static TaskMemberSelectDialogFragment newInstance(String projectId, ArrayList<AttendeeEntity> selected) {
        TaskMemberSelectDialogFragment fragment = new TaskMemberSelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PROJECT_ID, projectId);
        bundle.putSerializable(KEY_SELECTED, selected);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else if (context instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_task_member_select, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.AppThemeSlideAnimation);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        titleContent.setText(R.string.task_select_member);
        // The sharing-permission row of the layout is hidden in this dialog.
        titleSharePermission.setVisibility(View.GONE);
        List<AttendeeEntity> selected = (List<AttendeeEntity>) getArguments().getSerializable(KEY_SELECTED);
        if (selected != null) {
            selectedMembers.addAll(selected);
        }
        // Pull-to-refresh and load-more are off; getData is called once from initView and loads
        // the whole list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new TaskOwerListAdapter());
        adapter.setSelectType(202);
        adapter.setOnItemClickListener(this);
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver2(alphaStateLayout, adapter));
        softKeyboardSizeWatchLayout.setInputView(searchInputLayout.getSearchInputEt());
        // Each text change re-filters with the trimmed text; null text counts as empty, which
        // shows every member.
        searchInputLayout.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                filter(s == null ? "" : s.toString().trim());
            }
        });
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        alphaStateLayout.setViewState(ViewState.VIEW_STATE_LOADING);
        // observeOn moves the result to the main thread before views are touched, and
        // bindToLifecycle ties the subscription to this fragment's lifecycle.
        TaskRepository.getInstance().taskOwerListQuery(getArguments().getString(KEY_PROJECT_ID), null)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<AttendeeEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<AttendeeEntity>>() {
                    @Override
                    public void accept(List<AttendeeEntity> members) throws Exception {
                        allMembers.clear();
                        if (members != null) {
                            allMembers.addAll(members);
                        }
                        // Re-applies the current search text, so a keyword typed before the data
                        // arrived still takes effect.
                        filter(searchInputLayout.getText() == null ? "" : searchInputLayout.getText().toString().trim());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the throwable's message is shown in the state layout, and
                        // allMembers keeps whatever it held before.
                        alphaStateLayout.setErrorText(ThrowableConvertUtils.convertThrowable2String(throwable))
                                .setViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * 按名称过滤成员,保留已选状态
     */
    private void filter(String keyword) {
        List<AttendeeEntity> result = new ArrayList<>();
        for (AttendeeEntity member : allMembers) {
            // Case-sensitive substring match on userName; members with a null name are shown only
            // when the keyword is empty. Example: keyword Li keeps Lin and Li Wei but not lin.
            if (TextUtils.isEmpty(keyword) || (member.userName != null && member.userName.contains(keyword))) {
                member.setItemSelect(isSelected(member));
                result.add(member);
            }
        }
        adapter.bindData(true, result);
    }

    /**
     * Linear scan over the selection, so one filter pass makes up to members times selected
     * comparisons.
     */
    private boolean isSelected(AttendeeEntity member) {
        for (AttendeeEntity entity : selectedMembers) {
            if (TextUtils.equals(entity.userId, member.userId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseAdapter, BaseViewHolder holder, View view, int position) {
        AttendeeEntity member = adapter.getItem(position);
        if (member == null) return;
        // The adapter flips the row first, and its new state decides whether the member is added
        // or removed.
        adapter.toogleItemSelect(position);
        if (member.isItemSelected()) {
            selectedMembers.add(member);
        } else {
            // Removes every entry with that userId, walking backwards so that a removal does not
            // shift indices still to be checked.
            for (int i = selectedMembers.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(selectedMembers.get(i).userId, member.userId)) {
                    selectedMembers.remove(i);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_cancel) {
            dismiss();
        } else if (id == R.id.bt_ok) {
            if (onFragmentCallBackListener != null) {
                Bundle bundle = new Bundle();
                // A new list is sent, so the listener does not share this fragment's
                // selectedMembers; it is empty when nothing is chosen.
                bundle.putSerializable("FragmentResult", new ArrayList<>(selectedMembers));
                onFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
            }
            dismiss();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
