/*
 * Lets the group owner pick several members and remove them from the group in one request. getData
 * loads the members, drops the login user and hands the list to filter. filter narrows it by name
 * and rebinds the adapter while keeping earlier selections. Tapping a row toggles its selection;
 * the title action sends the selected ids and closes the screen on success.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.adapter.ContactSelectableAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.api.RequestUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  移除群成员(群主): 多选, 可按姓名筛选
 */
public class GroupMemberDelActivity extends BaseActivity implements OnItemClickListener, ISenceTitleStatistic {

    ImageView titleBack;
    TextView titleContent;
    CheckedTextView titleAction;
    AppBarLayout titleView;
    SearchInputLayout searchInputLayout;
    RecyclerView recyclerView;
    AlphaStateLayout alphaStateLayout;
    SmartRefreshLayout refreshLayout;
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;

    /**
     * Group id read under the member list screen's key, used for both the query and the removal.
     */
    private String tid;
    /**
     * Unfiltered removable members; filter always starts from this list, never from the list the
     * adapter shows.
     */
    private final List<GroupContactBean> members = new ArrayList<>();
    private final ContactSelectableAdapter adapter = new ContactSelectableAdapter();

    public static void launch(Context context, String tid) {
        if (context == null || TextUtils.isEmpty(tid)) return;
        Intent intent = new Intent(context, GroupMemberDelActivity.class);
        intent.putExtra(GroupMemberListActivity.KEY_TID, tid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_del);
        ButterKnife.bind(this);
        initView();
        setTitle("移除成员");
        tid = getIntent().getStringExtra(GroupMemberListActivity.KEY_TID);
        titleAction.setText("移除");
        titleAction.setOnClickListener(v -> removeSelected());
        adapter.setSelectType(202);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
        adapter.setOnItemClickListener(this);
        alphaStateLayout.setEmptyText(R.string.empty_list_im_group_member);
        // Pull refresh and load more are both off, so the list loads once when the screen is
        // created.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        // The search field is the input view watched by the keyboard layout.
        softKeyboardSizeWatchLayout.setInputView(searchInputLayout.getSearchInputEt());
        searchInputLayout.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change refilters locally; no new request is made.
                filter(s.toString());
            }
        });
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        callEnqueue(getChatApi().groupMembersQuery(tid), new SimpleCallBack<List<GroupContactBean>>() {
            @Override
            public void onSuccess(Call<ResEntity<List<GroupContactBean>>> call, Response<ResEntity<List<GroupContactBean>>> response) {
                members.clear();
                if (response.body().result != null) {
                    for (GroupContactBean bean : response.body().result) {
                        //群主不能移除自己
                        if (bean != null && !TextUtils.equals(bean.userId, getLoginUserId())) {
                            members.add(bean);
                        }
                    }
                }
                // Reapplies the current search text so a reload keeps the same filter; a null text
                // counts as no filter.
                filter(searchInputLayout.getText() == null ? "" : searchInputLayout.getText().toString());
            }
        });
    }

    private void filter(String keyWord) {
        adapter.setKeyWord(keyWord);
        // Selection is read before rebinding and passed back in, so items stay selected even while
        // the filter hides them.
        List<GroupContactBean> selected = adapter.getSelectedItems();
        List<GroupContactBean> result = new ArrayList<>();
        for (GroupContactBean bean : members) {
            // Case-sensitive substring match. Example: keyword an keeps a name that contains an
            // and drops one that has only AN; an empty keyword keeps everyone, and a member with a
            // null name only shows then.
            if (TextUtils.isEmpty(keyWord) || (bean.name != null && bean.name.contains(keyWord))) {
                result.add(bean);
            }
        }
        adapter.bindData(true, result, selected);
    }

    private void removeSelected() {
        // Selection comes from the adapter, so members chosen before the filter was narrowed are
        // included.
        List<GroupContactBean> selected = adapter.getSelectedItems();
        if (selected == null || selected.isEmpty()) {
            showPrinoTraToast("请选择要移除的成员");
            return;
        }
        JsonArray ids = new JsonArray();
        for (GroupContactBean bean : selected) {
            ids.add(bean.userId);
        }
        // On success the screen finishes without reloading; a failure is left to the base callback
        // and the screen stays open.
        callEnqueue(getChatApi().groupMembersRemove(tid, RequestUtils.createJsonBody(ids.toString())),
                new SimpleCallBack<JsonElement>() {
                    @Override
                    public void onSuccess(Call<ResEntity<JsonElement>> call, Response<ResEntity<JsonElement>> response) {
                        showPrinoTraToast("已移除");
                        finish();
                    }
                });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder holder, View view, int position) {
        // The position indexes the filtered list that is currently bound.
        adapter.toogleItemSelect(position);
    }

    @Override
    public String getSensorTitle() {
        return "移除成员";
    }
}
