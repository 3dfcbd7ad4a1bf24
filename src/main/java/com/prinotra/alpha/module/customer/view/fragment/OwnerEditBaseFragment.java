/*
 * Lets the user pick owner entries (SelectGroupBean) from a main list, with a fuzzy search panel
 * that is served by a child OwnerSearchFragment. onCreate reads the contact and any preselected
 * groups from the arguments. initView then builds the main adapter, connects the child search
 * fragment, sets up the search box and calls getDatas. getDatas only shows the loading state here,
 * and mAllDatas is never assigned in this class, so searching and sortAndBindData expect it to be
 * filled first. Text typed in the search box filters mAllDatas into the child list, and picks made
 * there are merged into the main adapter's selection through onItemSelected.
 */
package com.prinotra.alpha.module.customer.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.module.customer.view.adapter.OwnerSelectAdapter;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements OnItemClickListener for clicks in the main list, which is left abstract for
 * subclasses. Implements OwnerSearchFragment.OnItemSelectedListener so it receives the selection
 * made in the search panel.
 */
public abstract class OwnerEditBaseFragment extends
        BaseFragment implements
        OnItemClickListener,
        OwnerSearchFragment.OnItemSelectedListener {
    /**
     * Length in milliseconds of every header and panel fade in showSearchState and
     * hideSearchState.
     */
    protected static final long ANNI_DURATION = 400;

    /**
     * Argument keys read in onCreate; the value under KEY_SELECT_GROUP_BEAN is cast to
     * ArrayList<SelectGroupBean>.
     */
    protected static final String KEY_CONTACT_DETAIL_BEAN = "contactDeatilBean";
    protected static final String KEY_SELECT_GROUP_BEAN = "selectGroupBeans";

    /**
     * The views below are filled by OwnerEditBaseFragment_ViewBinding when ButterKnife.bind runs,
     * and they are set back to null by unbind in onDestroy.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;

    @BindView(R.id.header_comm_search_input_et)
    ClearEditText headerCommSearchInputEt;
    @BindView(R.id.header_comm_search_cancel_tv)
    TextView headerCommSearchCancelTv;
    @BindView(R.id.header_comm_search_input_ll)
    LinearLayout headerCommSearchInputLl;
    @BindView(R.id.rl_comm_search)
    RelativeLayout rlCommSearch;
    @BindView(R.id.header_comm_search_ll)
    LinearLayout headerCommSearchLl;
    /**
     * Overlay that holds the search results; it is hidden in initSearch and shown only by
     * showSearchState.
     */
    @BindView(R.id.search_result_kbl)
    SearchManageSoftKeyboardLayout searchResultPanel;
    protected Unbinder unbinder;
    /**
     * Created in initRecyclerView, so getSelectedGroup, isSelectedEmpty, clearSelectedGroup and
     * onItemSelected all need initView to have run.
     */
    protected OwnerSelectAdapter mSelectGroupAdapter;
    protected ContactDeatilBean mContactDeatilBean;

    /**
     * Stays null when no OwnerSearchFragment is found at search_owner_frg.
     */
    protected OwnerSearchFragment searchOwnerFrag;
    //所有数据源
    protected ArrayList<SelectGroupBean> mAllDatas;

    //已经选中的数据
    protected ArrayList<SelectGroupBean> selectedGroups;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.fragment_customer_owner_edit, inflater, container, savedInstanceState);
        // Binding the root fills the @BindView fields and wires the @OnClick handler; the Unbinder
        // is kept so onDestroy can release them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSerializable returns null for a missing key, so either field can stay null even when
        // arguments exist.
        if (getArguments() != null) {
            mContactDeatilBean = (ContactDeatilBean) getArguments().getSerializable(KEY_CONTACT_DETAIL_BEAN);
            selectedGroups = (ArrayList<SelectGroupBean>) getArguments().getSerializable(KEY_SELECT_GROUP_BEAN);
        }

    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    @CallSuper
    protected void initRecyclerView() {
        // The empty-state text comes from the subclass and the image is shared.
        alphaStateLayout.setEmptyImage(R.mipmap.empty_customer)
                .setEmptyText(getEmptyText());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here and assigned in the same expression, before its group type,
        // select type and click listener are set.
        recyclerView.setAdapter(mSelectGroupAdapter = new OwnerSelectAdapter());
        mSelectGroupAdapter.setGroupType(isDeptType());
        recyclerView.addItemDecoration(getItemDecoration());
        mSelectGroupAdapter.setSelectType(getSelectType());
        mSelectGroupAdapter.setOnItemClickListener(this);
        alphaStateLayout.setErrorRetryListener(this);

        // The search list is a child fragment placed at search_owner_frg. It gets its own select
        // mode from getSearchSelectType and its group type from isDeptType, and it reports picks
        // back through onItemSelected.
        Fragment ownerSearchFrg = getChildFragmentManager().findFragmentById(R.id.search_owner_frg);
        if (ownerSearchFrg != null && ownerSearchFrg instanceof OwnerSearchFragment) {
            searchOwnerFrag = (OwnerSearchFragment) ownerSearchFrg;
            searchOwnerFrag.setSelectType(getSearchSelectType());
            searchOwnerFrag.setOnItemSelectedListener(this);
            searchOwnerFrag.setGroupType(isDeptType());
        }
        // initSearch runs after searchOwnerFrag is resolved, because its text watcher calls into
        // that fragment.
        initSearch();

        // Loading starts last, once the adapter, decoration and search wiring are in place.
        getDatas();
    }

    @CallSuper
    protected void getDatas() {
        // The base version only switches to the loading state; @CallSuper requires overrides to
        // call it.
        alphaStateLayout.setViewState(ViewState.VIEW_STATE_LOADING);
    }

    /**
     * 初始化成员搜索
     */
    protected void initSearch() {
        headerCommSearchInputEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows every entry in mAllDatas with the main adapter's current
                // selection passed along. Any other text is filtered by searchUserByName.
                if (TextUtils.isEmpty(s)) {
                    searchOwnerFrag.setDataAndRefresh(mAllDatas, mSelectGroupAdapter.getSelectedItems());
                } else {
                    searchUserByName(s.toString());
                }
            }
        });
        searchResultPanel.setInputView(headerCommSearchInputEt);
        headerCommSearchInputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search action, the keyboard layout closes and a search runs
                // for non-empty text. The method returns true to consume the action, and false
                // lets every other action take its default path.
                if (SystemUtils.isSearchClick(actionId, event)) {
                    searchResultPanel.closeSoftKeyboardLayout();
                    if (!TextUtils.isEmpty(headerCommSearchInputEt.getText())) {
                        searchUserByName(headerCommSearchInputEt.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        searchResultPanel.setVisibility(View.GONE);
    }

    /**
     * 模糊查询
     *
     * @param key
     */
    protected void searchUserByName(String key) {
        // Filtered results use the one-argument overload, so unlike the empty-text branch no
        // selection list is passed along.
        List<SelectGroupBean> resultDatas = fuzzQuery(key);
        searchOwnerFrag.setDataAndRefresh(resultDatas);
    }

    /**
     * Empty or null key returns a new list holding every entry of mAllDatas.
     */
    protected List<SelectGroupBean> fuzzQuery(String key) {
        if (TextUtils.isEmpty(key)) {
            return new ArrayList<>(mAllDatas);
        }
        // Builds a pattern in which the key's characters must appear in order with anything
        // between them. For example, key "ab" gives ".*a.*b.*", which finds "xaYb" but not "ba".
        // There are no flags, so matching is case-sensitive.
        StringBuilder queryPatternBuilder = new StringBuilder();
        for (int i = 0; i < key.length(); i++) {
            queryPatternBuilder.append(".*");
            queryPatternBuilder.append(StringUtils.patternEscapeChar(key.charAt(i)));
        }
        queryPatternBuilder.append(".*");
        Pattern queryPattern = Pattern.compile(queryPatternBuilder.toString());
        List<SelectGroupBean> resultDatas = new ArrayList<>();
        // Entries that are null or have a null groupName are skipped, and the matches keep the
        // order of mAllDatas.
        for (SelectGroupBean bean : mAllDatas) {
            if (bean != null && bean.groupName != null) {
                if (queryPattern.matcher(bean.groupName).find()) {
                    resultDatas.add(bean);
                }
            }
        }
        return resultDatas;
    }

    /**
     * ButterKnife routes both ids here through debounced listeners. The cancel text closes search
     * mode, the header row opens it, and any other id falls through to BaseFragment. Every click
     * is then reported to SensorsDataAutoTrackHelper.
     */
    @OnClick({R.id.header_comm_search_cancel_tv,
            R.id.header_comm_search_ll
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_comm_search_cancel_tv:
                hideSearchState();
                break;
            case R.id.header_comm_search_ll:
                showSearchState();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showSearchState() {
        //隐藏普通模式
        headerCommSearchLl.setClickable(false);
        headerCommSearchLl.animate().alpha(0).setDuration(ANNI_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                headerCommSearchLl.setVisibility(View.GONE);
                headerCommSearchLl.setClickable(true);
            }
        }).start();
        //显示搜索模式
        headerCommSearchInputLl.setAlpha(0f);
        headerCommSearchInputLl.setVisibility(View.VISIBLE);
        headerCommSearchInputLl.animate().alpha(1).setDuration(ANNI_DURATION).setListener(null).start();
        //显示搜索结果面板
        searchResultPanel.setAlpha(1);
        searchResultPanel.setVisibility(View.VISIBLE);
        // Clearing the text fires the watcher with empty text, so the panel opens listing all of
        // mAllDatas.
        headerCommSearchInputEt.setText("");
        SystemUtils.showSoftKeyBoard(getActivity(), headerCommSearchInputEt);
    }

    private void hideSearchState() {
        //显示普通模式
        headerCommSearchLl.setClickable(false);
        headerCommSearchLl.setVisibility(View.VISIBLE);
        // setListener(null) drops the end listener that showSearchState left on this row's
        // animator, which would otherwise set the row GONE again when the fade-in finishes.
        headerCommSearchLl.animate().alpha(1).setDuration(ANNI_DURATION).setListener(null).start();

        //隐藏搜索模式
        headerCommSearchInputLl.animate().alpha(0).setDuration(ANNI_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                headerCommSearchInputLl.setVisibility(View.GONE);
                // The header row becomes clickable again only after the input row has finished
                // fading out and is GONE.
                headerCommSearchLl.setClickable(true);
            }
        }).start();
        //隐藏搜索结果面板
        searchResultPanel.setAlpha(1);
        searchResultPanel.animate().alpha(0).setDuration(ANNI_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                searchResultPanel.setVisibility(View.GONE);
            }
        }).start();
        // Clearing the text also refreshes the search fragment with the full list through the
        // watcher.
        headerCommSearchInputEt.setText("");
        SystemUtils.hideSoftKeyBoard(getActivity(), headerCommSearchInputEt, true);
    }

    public List<SelectGroupBean> getSelectedGroup() {
        // Each selected item is stamped with the subclass's isPersonOwner value before the
        // selection is returned.
        for (SelectGroupBean item : mSelectGroupAdapter.getSelectedItems()) {
            item.isPersonOwner = isPersonOwner();
        }
        return mSelectGroupAdapter.getSelectedItems();
    }

    public boolean isSelectedEmpty() {
        return mSelectGroupAdapter.getSelectedItems().isEmpty();
    }

    public void clearSelectedGroup() {
        // Clears the selection in both the main list and the search list.
        mSelectGroupAdapter.clearSelectedItems();
        searchOwnerFrag.clearDataAndRefresh();
    }

    @Override
    public void onItemSelected(List<SelectGroupBean> selectedBeans) {
        // Merges the search panel's selection into the main adapter, skipping items that
        // contains() already finds. Items deselected in the search panel are not removed here.
        for (SelectGroupBean item : selectedBeans) {
            if (!mSelectGroupAdapter.getSelectedItems().contains(item)) {
                mSelectGroupAdapter.getSelectedItems().add(item);
            }
        }
        mSelectGroupAdapter.notifyDataSetChanged();
        //通知个人选组织或者组织选个人
        notifyClearOtherSideSelected();
    }


    protected void sortAndBindData() {
        // Merges the preselection into the full data with wrapperSelectedData, then sorts so that
        // selected items come first.
        List<SelectGroupBean> viewData = BaseSelectableAdapter.wrapperSelectedData(mAllDatas, selectedGroups);
        Collections.sort(viewData, new Comparator<SelectGroupBean>() {
            @Override
            public int compare(SelectGroupBean o1, SelectGroupBean o2) {
                // A selected item scores 0 and an unselected one scores 1. Selected against
                // unselected gives 0 - 1 = -1, so the selected item sorts first, and a pair with
                // the same state gives 0. Collections.sort is stable, so the order within each
                // group is kept.
                int diff = (o1.isItemSelected() ? 0 : 1) - (o2.isItemSelected() ? 0 : 1);//选中上浮
                return diff;
            }
        });
        mSelectGroupAdapter.bindData(true, viewData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * 空列表提示语
     *
     * @return
     */
    abstract protected int getEmptyText();

    /**
     * 分割线
     *
     * @return
     */
    abstract protected RecyclerView.ItemDecoration getItemDecoration();

    /**
     * 设置列表的选择模式
     *
     * @return
     */
    abstract protected int getSelectType();

    /**
     * 设置搜索列表的选择模式
     *
     * @return
     */
    abstract protected int getSearchSelectType();

    /**
     * 返回新建对象是个人还是组织
     *
     * @return
     */
    abstract protected boolean isPersonOwner();

    /**
     * 是否是组织模式的选择界面
     *
     * @return
     */
    abstract protected boolean isDeptType();

    /**
     * 通知另一侧界面清空选择内容
     */
    abstract protected void notifyClearOtherSideSelected();
    /**
     * Clicks in the main list are handled by subclasses; initRecyclerView registers this fragment
     * as the main adapter's listener.
     */
    @Override
    abstract public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position);
}
