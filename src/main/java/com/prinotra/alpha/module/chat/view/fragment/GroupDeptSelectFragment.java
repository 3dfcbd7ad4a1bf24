/*
 * Shows the host activity's department tree one level at a time, so the user can open a
 * department, go back up, toggle one contact or toggle a whole department. A stack of visited
 * departments decides which children the list shows and where the list scrolls on the way back.
 * The root department sits at the bottom of that stack. The fragment registers as a listener on
 * the activity's DeptSelector. Its change callbacks post coalesced Handler messages that redraw
 * the rows and relabel the select-all button. Navigation and select-all do nothing while no
 * adapter has been built.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.interfaces.DeptSelector;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity;
import com.prinotra.alpha.module.chat.view.adapter.GroupMemberDeptSelectAdapter;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Stack;

public class GroupDeptSelectFragment extends BaseFragment
        implements DeptSelector.SelectChangedListener, ISenceTitleStatistic {

    /**
     * Message codes handled by the Handler callback. The post helpers keep at most one pending
     * message of each kind in the queue.
     */
    private static final int WHAT_UPDATE_SELECTING_STATE = 0;
    private static final int WHAT_UPDATE_ADAPTER = 1;
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.btn_go_prev)
    TextView btnGoPrev;
    @BindView(R.id.btn_all_selection)
    TextView btnAllSelection;
    /**
     * Navigation path: the bottom entry is the root department and the top entry is the one on
     * screen. Each entry also holds the scroll position saved when the user left that department.
     */
    private Stack<DeptSpot> deptDirectory = new Stack<>();
    private GroupMemberDeptSelectAdapter adapter;
    /**
     * Set in initView and cleared in onDestroyView, so posts made while it is null are silently
     * dropped.
     */
    private Handler handler;

    public static GroupDeptSelectFragment newInstance() {
        return new GroupDeptSelectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_group_dept_select, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        alphaStateLayout.setEmptyImage(R.mipmap.empty_customer)
                .setEmptyText(R.string.empty_list_im_group_member)
                .setErrorRetryListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Updates run later on this thread's Looper, so a burst of selection callbacks collapses
        // into one redraw and one relabel.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // A detached fragment skips the update and reports the message as unhandled.
                if (isDetached()) return false;
                switch (msg.what) {
                    case WHAT_UPDATE_SELECTING_STATE:
                        updateAllSelectingState();
                        return true;
                    case WHAT_UPDATE_ADAPTER:
                        updateAdapter();
                        return true;
                    default:
                        return false;
                }
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is built once per view, and only when the host activity supplies a selector.
        // Otherwise the list stays without an adapter and every navigation method returns early.
        if (adapter == null
                && getActivity() != null
                && getActivity() instanceof GroupMemberSelectActivity) {
            DeptSelector deptSelector = ((GroupMemberSelectActivity) getActivity()).getDeptSelector();
            if (deptSelector != null) {
                recyclerView.setAdapter(adapter = new GroupMemberDeptSelectAdapter(deptSelector));
                // The observer ties the state layout to the adapter's data changes, so the empty
                // image and text can follow the bound rows.
                adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                        Object item = GroupDeptSelectFragment.this.adapter.getItem(position);
                        if (item == null) return;
                        // Department rows open that department. Any other non-null row is cast to
                        // a contact and toggled in the selector.
                        if (item instanceof GroupMemberSelectActivity.DeptInfoBeanWrapper) {
                            goToDept((GroupMemberSelectActivity.DeptInfoBeanWrapper) item);
                        } else {
                            GroupDeptSelectFragment.this.adapter.getDeptSelector().toggleSelectUser((GroupContactBean) item);
                        }
                    }
                });
                // Removing before adding keeps the fragment from being registered twice when a new
                // view rebuilds the adapter while the old registration is still in place.
                deptSelector.removeListener(this);
                deptSelector.addListener(this);
                GroupMemberSelectActivity.DeptInfoBeanWrapper rootDeptBeanWrapper = deptSelector.getRootDept();
                // The root's children form the first page, and later pages are rebound the same
                // way with bindData(true, ...).
                adapter.bindData(true, rootDeptBeanWrapper.getAllChildren());
                deptDirectory.clear();/*清理栈*/
                deptDirectory.push(new DeptSpot(rootDeptBeanWrapper));/*添加初始位置*/
                // Labels the select-all button for the root, which is the current department after
                // the push above.
                postUpdateSelectingState();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Redraws rows so that selection changes made while the fragment was not resumed show
            // up.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // With the adapter dropped, the next initView builds a new one and resets the stack to the
        // root.
        adapter = null;
        if (handler != null) {
            // Removes pending updates so none of them runs after the views are unbound.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Nullable
    private GroupMemberSelectActivity.DeptInfoBeanWrapper getCurrDept() {
        // Null on an empty stack, which every caller treats as nothing to act on.
        if (deptDirectory.empty()) return null;
        return deptDirectory.peek().dept;
    }

    @Override
    @OnClick({R.id.btn_go_prev,
            R.id.btn_all_selection})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_all_selection:
                AlphaStatisticManager.getInstance().trackClickEvent(this, R.string.sence_action_select, R.string.sence_chat_desc_all);
                toggleSelectCurrDept();
                break;
            case R.id.btn_go_prev:
                AlphaStatisticManager.getInstance().trackClickEvent(this, R.string.sence_action_jump, R.string.sence_chat_desc_up_one_level);
                goPrevDept();
                break;
            default:
                super.onClick(v);
                break;
        }
        // Reached for every click, including clicks passed on to the superclass.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Toggles selection of the whole department on top of the stack. No refresh is posted here.
     * The list and button update through onSelectChanged or onBatchSelectChanged.
     */
    private void toggleSelectCurrDept() {
        if (adapter != null) {
            GroupMemberSelectActivity.DeptInfoBeanWrapper currDept = getCurrDept();
            if (currDept != null) {
                currDept.toggleSelectAll();
            }
        }
    }

    private void goPrevDept() {
        if (adapter != null) {
            if (!deptDirectory.empty()) {
                deptDirectory.pop();
                // Example: the stack holds root, A and B; popping B leaves size 2, so the back
                // button stays visible and A is shown. Popping again leaves only the root, and the
                // button is hidden.
                if (deptDirectory.size() <= 1) {
                    btnGoPrev.setVisibility(View.INVISIBLE);
                }
                if (deptDirectory.size() >= 1) {
                    // Rebinds the new top's children and scrolls back to the position saved when
                    // it was left, putting that row at the top with offset 0.
                    DeptSpot spot = deptDirectory.peek();
                    adapter.bindData(true, spot.dept.getAllChildren());
                    postUpdateSelectingState();
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(spot.spotPosition, 0);
                }
            }
        }
    }

    private void goToDept(GroupMemberSelectActivity.DeptInfoBeanWrapper deptInfoBeanWrapper) {
        if (adapter != null) {
            if (!deptDirectory.empty()) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Saved before the push so that goPrevDept can restore this page's scroll spot
                // later.
                int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();/*这个位置是全部可见的 第一个可见的*/
                deptDirectory.peek().spotPosition = firstVisibleItemPosition;
            }
            deptDirectory.push(new DeptSpot(deptInfoBeanWrapper));
            // A pushed department is never the root, so a way back always exists here.
            btnGoPrev.setVisibility(View.VISIBLE);
            adapter.bindData(true, deptInfoBeanWrapper.getAllChildren());
            postUpdateSelectingState();
        }
    }

    private void updateAllSelectingState() {
        GroupMemberSelectActivity.DeptInfoBeanWrapper currDept = getCurrDept();
        if (currDept == null) return;
        TextView textView = btnAllSelection;
        // An all-gray department shows a disabled select-all. Otherwise the button stays enabled:
        // it shows select-all if anything selectable remains and cancel-select-all if not.
        if (currDept.isAllGray()) {
            //都不可选中
            textView.setText(getContextString(R.string.chat_group_select_all));
            textView.setEnabled(false);
            // A literal ARGB color, unlike the resource color used by the enabled states.
            textView.setTextColor(0xffd0d0d0);
        } else {
            if (currDept.hasSelectable()) {
                //有可以选中的
                textView.setText(getContextString(R.string.chat_group_select_all));
                textView.setEnabled(true);
                textView.setTextColor(getContextColor(R.color.alpha_font_color_gray));
            } else {
                //没有可以选继续选的
                textView.setText(getContextString(R.string.chat_group_cancel_select_all));
                textView.setEnabled(true);
                textView.setTextColor(getContextColor(R.color.alpha_font_color_gray));
            }
        }
    }

    private void postUpdateSelectingState() {
        // Skipped when a message is already queued, since that message will read the latest state
        // when it runs.
        if (handler != null && !handler.hasMessages(WHAT_UPDATE_SELECTING_STATE)) {
            handler.obtainMessage(WHAT_UPDATE_SELECTING_STATE).sendToTarget();
        }
    }

    private void updateAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void postUpdateAdapter() {
        if (handler != null && !handler.hasMessages(WHAT_UPDATE_ADAPTER)) {
            handler.obtainMessage(WHAT_UPDATE_ADAPTER).sendToTarget();
        }
    }

    @Override
    public void onSelectChanged(GroupContactBean bean) {
        // One selection change can affect both the row checkmarks and the select-all label, so
        // both refreshes are queued.
        postUpdateAdapter();
        postUpdateSelectingState();
    }

    @Override
    public void onBatchSelectChanged(List<GroupContactBean> beans, boolean select) {
        postUpdateAdapter();
        postUpdateSelectingState();
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_group_select_dept);
    }

    /**
     * One stack entry: a department plus the list position to restore when the user returns to it.
     */
    private static class DeptSpot {
        GroupMemberSelectActivity.DeptInfoBeanWrapper dept;
        /**
         * Defaults to 0 and is set by goToDept when the user opens a child of this department.
         */
        int spotPosition;

        DeptSpot(GroupMemberSelectActivity.DeptInfoBeanWrapper groupContactBean) {
            this.dept = groupContactBean;
        }
    }
}
