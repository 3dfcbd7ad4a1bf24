/*
 * Runs a search screen over collected items that combines free text, at most one category and any
 * number of selected labels, and shows the results in an embedded CollectListFragment. The two
 * static launch methods put the search type, an optional project id and an optional label array
 * into the Intent. onCreate binds the views, then initView reads those extras, loads the label
 * cloud, sets up the inputs and attaches the result fragment. Text edits, category clicks, label
 * taps, the keyboard search action and the delete key all go through searchData. The query is
 * built from three pieces of shared state: selectedCategory, the adapter's list of chosen labels,
 * and the search box text. When all three are empty it shows the label panel and sends no query;
 * otherwise it hides the panel and asks the fragment to search.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.constants.CollectConfig;
import com.prinotra.alpha.http.callback.SimpleCallBack2;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.chat.model.CollectEntity;
import com.prinotra.alpha.module.chat.view.adapter.CollectSearchLabelAdapter;
import com.prinotra.alpha.module.chat.view.fragment.CollectListFragment;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.TagGroup;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  收集搜索页面
 */

public class CollectSearchActivity extends BaseActivity implements OnItemClickListener, TagGroup.OnTagClickListener, CollectListFragment.OnUpdateListener, ISenceTitleStatistic {
    /**
     * Intent extra keys written by the launch methods and read back in initView and getLabelData.
     */
    private static final String KEY_COLLECT_SEARCH_TYPE = "key_collect_search_type";
    private static final String KEY_COLLECT_PROJECT_ID = "key_collect_project_id";
    private static final String KEY_COLLECT_LABELS = "key_collect_labels";
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.edit_clear_iv)
    ImageView editClearIv;
    @BindView(R.id.label_hint_tv)
    TextView labelHintTv;
    @BindView(R.id.my_tag_group)
    TagGroup myTagGroup;
    @BindView(R.id.input_fl)
    FrameLayout inputFl;
    @BindView(R.id.search_result_fl)
    FrameLayout searchResultFl;
    @BindView(R.id.tag_recyclerview)
    RecyclerView tagRecyclerView;
    @BindView(R.id.tag_tv)
    TextView categoryTv;
    @BindView(R.id.tag_scrollview)
    HorizontalScrollView tagScrollView;
    @BindView(R.id.batch_operate_rl)
    RelativeLayout batchOperateRl;
    @BindView(R.id.tags_ll)
    LinearLayout tagsLl;
    /**
     * Receives every touch from dispatchTouchEvent so that gestures anywhere on the screen can
     * close the soft keyboard.
     */
    private GestureDetector gestureDetector;
    /**
     * Holds the labels the user has picked, in the order they were picked; editDeletePressed
     * removes them from the end and searchData sends them as the label filter.
     */
    private CollectSearchLabelAdapter mAdapter;
    private CollectListFragment mSearchResultFragment;
    /**
     * collectBusinessType is "person" or "matter" as set by the launch methods; projectId is only
     * read from the Intent when the type is "matter".
     */
    private String collectBusinessType, projectId;
    private List<String> labelList = new ArrayList<>();
    /**
     * Only one category can be active at a time; COLLECT_FILTER_TYPE_ALL means no category filter
     * and is one of the three conditions isInputEmpty checks.
     */
    private int selectedCategory = CollectConfig.COLLECT_FILTER_TYPE_ALL;//默认选中全部

    /**
     * 从个人收藏打开
     *
     * @param context
     */
    public static void launchFromPerson(Context context, List<String> labels) {
        // A null context makes the launch a silent no-op.
        if (context == null) return;
        Intent intent = new Intent(context, CollectSearchActivity.class)
                .putExtra(KEY_COLLECT_SEARCH_TYPE, "person");
        putLabels(intent, labels);
        context.startActivity(intent);
    }

    /**
     * 从项目收藏打开
     *
     * @param context
     */
    public static void launchFromProject(Context context,
                                         String projectId, List<String> labels) {
        if (context == null) return;
        // A project search needs a project id, so an empty or null id starts nothing.
        if (TextUtils.isEmpty(projectId)) return;
        Intent intent = new Intent(context, CollectSearchActivity.class)
                .putExtra(KEY_COLLECT_PROJECT_ID, projectId)
                .putExtra(KEY_COLLECT_SEARCH_TYPE, "matter");
        putLabels(intent, labels);
        context.startActivity(intent);

    }

    /**
     * Turns the list into a String[] extra. A null list adds no extra, so getLabelData later
     * fetches labels from the server. An empty list still adds an empty array, which skips the
     * fetch and leaves the label hint invisible.
     */
    private static Intent putLabels(Intent intent, List<String> labels) {
        if (intent != null && labels != null) {
            String[] labels_array = new String[labels.size()];
            labels.toArray(labels_array);
            intent.putExtra(KEY_COLLECT_LABELS, labels_array);
        }
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_search);
        // Binding must come before initView, because initView uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Treats a short press on the search box as a tap that reopens the label panel. A press
     * released within 500 ms of ACTION_DOWN counts, so down at 0 ms and up at 300 ms shows the
     * panel, while up at 800 ms does not.
     */
    private class SearchTouchListener implements View.OnTouchListener {
        private long lastClickTime;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastClickTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    long clickTime = System.currentTimeMillis();
                    if (clickTime - lastClickTime <= 500) {
                        //短按点击
                        showTagsLayout();
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the EditText still handle the touch itself, for cursor
            // placement and focus.
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            // The detector only watches and never consumes, so normal dispatch below still
            // delivers every event to the views.
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initView() {
        super.initView();
        collectBusinessType = getIntent().getStringExtra(KEY_COLLECT_SEARCH_TYPE);
        if (StringUtils.equals(collectBusinessType, "matter", false))
            projectId = getIntent().getStringExtra(KEY_COLLECT_PROJECT_ID);
        // Each gesture callback closes the keyboard and returns false, so the gesture is not
        // claimed and child views still receive it.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onShowPress(MotionEvent e) {
                //隐藏软键盘
                hideKeyboard();
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                //隐藏软键盘
                hideKeyboard();
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                //隐藏软键盘
                hideKeyboard();
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                //隐藏软键盘
                hideKeyboard();
                return false;
            }
        });
        // Labels come either from the Intent at once or later from the network callback, which
        // fills myTagGroup whenever the response arrives.
        getLabelData();

        //初始化横向标签rv
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        tagRecyclerView.setLayoutManager(horizontalLayoutManager);
        tagRecyclerView.setNestedScrollingEnabled(false);
        // The adapter must exist before addCategory below, because addCategory calls
        // verifyClearIv, which reads mAdapter.getData() through isInputEmpty.
        tagRecyclerView.setAdapter(mAdapter = new CollectSearchLabelAdapter());
        mAdapter.setOnItemClickListener(this);

        myTagGroup.setOnTagClickListener(this);
        // The category chip starts hidden because no category is selected yet.
        categoryTv.setVisibility(View.GONE);
        initSearchInputView();
        // Resets to "all" without searching; through verifyClearIv this also sets the empty-input
        // hint and hides the clear icon.
        addCategory(CollectConfig.COLLECT_FILTER_TYPE_ALL, false, false);
        initSearchResultFragment();
        // Starts the result fragment with no data, so nothing is listed until the first real
        // query.
        if (mSearchResultFragment != null) mSearchResultFragment.clearData();
        // Opens the screen with the cursor at the end of the search box and the keyboard shown.
        setEditSelectLast();

    }

    /**
     * 搜索框相关设置
     */
    private void initSearchInputView() {
        //默认点一下进入输入框
        searchEt.setOnTouchListener(new SearchTouchListener());

        //搜索框监听事件
        searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus closes the keyboard; hideKeyboard itself moves focus to inputFl,
                // which triggers this path.
                if (!hasFocus) {
                    hideKeyboard();
                }
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs the query and closes the keyboard; returning
                // true stops the editor from taking its default action.
                if (SystemUtils.isSearchClick(actionId, event)) {
                    //输入法点击搜索,需要隐藏软键盘
                    searchData(true);
                    return true;
                }
                return false;
            }
        });
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Backspace with the cursor at position 0 edits the filters instead of the text.
                // Key-down and repeat events pass the check; ACTION_UP is excluded, so one key
                // press counts once.
                if (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                        && event.getAction() != KeyEvent.ACTION_UP
                        //输入框光标所在的位置时0时才表示可以操作标签
                        && searchEt.getSelectionStart() == 0) {
                    //编辑框删除键监听,删除标签
                    editDeletePressed();
                    // When editDeletePressed has cleared every condition, verifyClearIv has
                    // already shown the label panel, so no search is run in that state.
                    if (tagsLl.getVisibility() != View.VISIBLE) {
                        //编辑框删除键监听,刷新搜索结果
                        searchData(false);
                    }
                    // Consuming the key stops the EditText from also handling the delete.
                    return true;
                }
                return false;
            }
        });
        searchEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each text change updates the clear icon and hint and searches again while
                // keeping the keyboard open.
                verifyClearIv();
                searchData(false);
            }
        });

    }

    private void initSearchResultFragment() {
        // A personal search passes no project id; any other type passes the id read in initView.
        if (StringUtils.equals(collectBusinessType, "person", false)) {
            mSearchResultFragment = CollectListFragment.newInstance(collectBusinessType, null, false);
            addOrShowFragment(mSearchResultFragment, null, R.id.search_result_fl);
        } else {
            mSearchResultFragment = CollectListFragment.newInstance(collectBusinessType, projectId, false);
            addOrShowFragment(mSearchResultFragment, null, R.id.search_result_fl);
        }
    }


    @OnClick({R.id.search_cancel_tv, R.id.cate_text_ll, R.id.cate_document_ll, R.id.cate_web_ll, R.id.cate_laws_ll, R.id.cate_case_ll, R.id.cate_picture_ll, R.id.edit_clear_iv, R.id.batch_cancel_tv, R.id.batch_operate_rl, R.id.input_fl, R.id.tags_ll, R.id.tag_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Every branch first sends a statistics event with an action and a description
            // resource, then changes the search state.
            case R.id.search_cancel_tv:
                AlphaStatisticManager.getInstance().trackClickEvent(this,  R.string.sence_action_cancel,R.string.sence_chat_desc_collect_condition);
                finish();
                break;
            case R.id.cate_text_ll:
                AlphaStatisticManager.getInstance().trackClickEvent(this,  R.string.sence_action_add,R.string.sence_chat_desc_search_category_text);
                // Category buttons pick that category, close the keyboard and search; tapping the
                // already selected category turns it off again inside addCategory.
                addCategory(CollectConfig.COLLECT_FILTER_TYPE_TXT, true, true);
                break;
            case R.id.cate_document_ll:
                AlphaStatisticManager.getInstance().trackClickEvent(this,  R.string.sence_action_add,R.string.sence_chat_desc_search_category_doc);
                addCategory(CollectConfig.COLLECT_FILTER_TYPE_FILE, true, true);
                break;
            case R.id.cate_web_ll:
                AlphaStatisticManager.getInstance().trackClickEvent(this,  R.string.sence_action_add,R.string.sence_chat_desc_search_category_web);
                addCategory(CollectConfig.COLLECT_FILTER_TYPE_LINK, true, true);
                break;
            case R.id.cate_laws_ll:
                AlphaStatisticManager.getInstance().trackClickEvent(this,  R.string.sence_action_add,R.string.sence_chat_desc_search_category_laws);
                addCategory(CollectConfig.COLLECT_FILTER_TYPE_LAWS, true, true);
                break;
            case R.id.cate_case_ll:
                AlphaStatisticManager.getInstance().trackClickEvent(this,  R.string.sence_action_add,R.string.sence_chat_desc_search_category_case);
                addCategory(CollectConfig.COLLECT_FILTER_TYPE_CASE, true, true);
                break;
            case R.id.cate_picture_ll:
                AlphaStatisticManager.getInstance().trackClickEvent(this,  R.string.sence_action_add,R.string.sence_chat_desc_search_category_picture);
                addCategory(CollectConfig.COLLECT_FILTER_TYPE_IMAGE, true, true);
                break;
            case R.id.edit_clear_iv:
                //清空所有选中条件
                AlphaStatisticManager.getInstance().trackClickEvent(this,  R.string.sence_action_clear,R.string.sence_chat_desc_search_condition);
                // Resets the category, labels and text in one step.
                clearAllInput();
                break;
            case R.id.batch_cancel_tv:
                //批量取消
                batchOperateRl.setVisibility(View.GONE);
                //隐藏底部批量操作
                if (mSearchResultFragment != null) mSearchResultFragment.setBatchOperationState(false);
                break;
            // These ids have empty cases, so their clicks end here and never reach super.onClick.
            case R.id.batch_operate_rl:
                break;
            case R.id.input_fl:
            // Tapping the input area or the category chip puts focus back in the search box with
            // the cursor at the end.
            case R.id.tag_tv:
                setEditSelectLast();
                break;
            case R.id.tags_ll:
                break;
            default:
                super.onClick(v);
                break;
        }
        // Each click, whatever branch ran, is reported to the SensorsData auto-track helper after
        // the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取标签数据
     */
    private void getLabelData() {
        // Labels passed in the Intent skip the network request; the hint is shown only when at
        // least one label exists.
        String[] array = getIntent().getStringArrayExtra(KEY_COLLECT_LABELS);
        labelHintTv.setVisibility(array != null && array.length > 0 ? View.VISIBLE : View.INVISIBLE);
        if (array != null) {
            // Arrays.asList gives a fixed-size list backed by the Intent's array.
            labelList = Arrays.asList(array);
            myTagGroup.setTags(labelList);
        } else {
            callEnqueue(
                    getCollectApi().collectUserLabelGet(),
                    new SimpleCallBack2<ResEntity<List<String>>>() {
                        @Override
                        public void onSuccess(Call<ResEntity<List<String>>> call, Response<ResEntity<List<String>>> response) {
                            // The server result replaces labelList only when it is non-null;
                            // otherwise the previous list, empty at the start, is kept and the
                            // hint stays invisible.
                            if (response.body().result != null) {
                                labelList = response.body().result;
                            }
                            if (labelList != null) {
                                myTagGroup.setTags(labelList);
                            }
                            labelHintTv.setVisibility(labelList != null && !labelList.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                        }
                    });
        }
    }

    /**
     * 清空所有选中条件
     */
    private void clearAllInput() {
        //1 分类
        addCategory(CollectConfig.COLLECT_FILTER_TYPE_ALL, false, false);

        //2 标签
        mAdapter.clearData();
        if (searchEt != null) searchEt.setText("");

        // Clears the highlight on every label in the cloud so it matches the now empty adapter.
        for (int i = 0; i < myTagGroup.getChildCount(); i++) {
            View child = myTagGroup.getChildAt(i);
            if (child instanceof TagGroup.TagView) {
                TagGroup.TagView tagView = (TagGroup.TagView) child;
                if (tagView.isSelected) {
                    tagView.setSelected(false);
                }
            }
        }

        editClearIv.setVisibility(View.GONE);

        showTagsLayout();
    }

    /**
     * 验证输入是否为空
     *
     * @return
     */
    private boolean isInputEmpty() {
        // Input counts as empty only when the category is "all", no label is chosen and the text
        // is blank. For example, category FILE with no text and no labels is not empty. This check
        // also shows the label panel as a side effect whenever it returns true.
        List<String> tagList = mAdapter.getData();
        String inputstr = searchEt != null ? searchEt.getText().toString() : "";
        if (selectedCategory == CollectConfig.COLLECT_FILTER_TYPE_ALL && tagList.size() == 0 && TextUtils.isEmpty(inputstr)) {
            showTagsLayout();
            return true;
        }
        return false;

    }

    private void verifyClearIv() {
        boolean isEmpty = isInputEmpty();
        // The placeholder hint appears only when every condition is empty, because the category
        // chip and label chips sit in front of the box.
        editClearIv.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        searchEt.setHint(isEmpty ? SystemUtils.getString(getContext(), R.string.collect_search) : "");
    }

    private void showTagsLayout() {
        // Checking the current state first avoids setting the same visibility again.
        if (tagsLl.getVisibility() != View.VISIBLE) {
            tagsLl.setVisibility(View.VISIBLE);
        }
    }

    private void hideTagsLayout() {
        if (tagsLl.getVisibility() != View.GONE) {
            tagsLl.setVisibility(View.GONE);
        }
    }

    /**
     * Backspace removes filters from the end. With labels [A, B] and category FILE, the first
     * delete drops B and unhighlights it in the cloud, the second drops A, and the third resets
     * the category to "all". Cloud tags are matched by their text.
     */
    private void editDeletePressed() {
        List<String> tagList = mAdapter.getData();
        if (tagList.size() > 0) {
            String lastLabel = tagList.get(tagList.size() - 1);
            int count = myTagGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = myTagGroup.getChildAt(i);
                if (child instanceof TagGroup.TagView) {
                    TagGroup.TagView newTv = (TagGroup.TagView) child;
                    if (StringUtils.equals(newTv.getText().toString(), lastLabel, false)) {
                        newTv.setSelected(false);
                    }
                }
            }
            mAdapter.removeItem(tagList.size() - 1);
        } else {
            addCategory(CollectConfig.COLLECT_FILTER_TYPE_ALL, false, false);
        }
        verifyClearIv();
    }

    /**
     * 编辑框将光标移动到最后
     */
    private void setEditSelectLast() {
        // Shows the panel, scrolls the chip row to its right end where the box sits, focuses the
        // box, places the cursor after the last character and opens the keyboard.
        showTagsLayout();
        tagScrollView.fullScroll(View.FOCUS_RIGHT);
        searchEt.setFocusable(true);
        searchEt.requestFocus();
        searchEt.findFocus();
        searchEt.setSelection(searchEt.getText().length());
        SystemUtils.showSoftKeyBoard(getContext(), searchEt);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Closes the keyboard and moves focus to inputFl so the search box no longer holds it.
        if (searchEt != null) {
            SystemUtils.hideSoftKeyBoard(getContext(), searchEt);
            inputFl.setFocusable(true);
            inputFl.requestFocus();
            inputFl.findFocus();
        }
    }

    /**
     * 分类点击
     *
     * @param category
     */
    private void addCategory(int category, boolean needHideKeyboard, boolean needSearch) {
        // Returns before any work if the views are not bound.
        if (categoryTv == null) return;
        CharSequence categoryName = "";
        //只添加一个分类
        if (category != selectedCategory && category != CollectConfig.COLLECT_FILTER_TYPE_ALL) {
            selectedCategory = category;
            switch (selectedCategory) {
                case CollectConfig.COLLECT_FILTER_TYPE_TXT:
                    categoryName = SystemUtils.getString(getContext(), R.string.collect_text);
                    break;
                case CollectConfig.COLLECT_FILTER_TYPE_FILE:
                    categoryName = SystemUtils.getString(getContext(), R.string.collect_document);
                    break;
                case CollectConfig.COLLECT_FILTER_TYPE_LINK:
                    categoryName = SystemUtils.getString(getContext(), R.string.collect_web);
                    break;
                case CollectConfig.COLLECT_FILTER_TYPE_LAWS:
                    categoryName = SystemUtils.getString(getContext(), R.string.collect_laws);
                    break;
                case CollectConfig.COLLECT_FILTER_TYPE_CASE:
                    categoryName = SystemUtils.getString(getContext(), R.string.collect_case);
                    break;
                case CollectConfig.COLLECT_FILTER_TYPE_IMAGE:
                    categoryName = SystemUtils.getString(getContext(), R.string.collect_picture);
                    break;
                default:
                    break;
            }
            categoryTv.setVisibility(View.VISIBLE);
            categoryTv.setText(categoryName);
            // Scrolls left because the category chip sits at the start of the row.
            tagScrollView.fullScroll(View.FOCUS_LEFT);
        } else {
            selectedCategory = CollectConfig.COLLECT_FILTER_TYPE_ALL;
            categoryTv.setText("");
            categoryTv.setVisibility(View.GONE);
        }
        // The clear icon and hint are refreshed before the optional search, so they match the new
        // category.
        verifyClearIv();
        if (needSearch) searchData(needHideKeyboard);
    }

    /**
     * 获取搜索结果
     *
     * @param needHideKeyboard 是否需要隐藏键盘
     */
    private void searchData(boolean needHideKeyboard) {
        // An empty query is never sent; isInputEmpty has already shown the label panel in that
        // case.
        if (isInputEmpty()) return;
        if (needHideKeyboard) hideKeyboard();
        hideTagsLayout();
        List<String> labels;
        String text;
        labels = mAdapter.getData();
        text = searchEt != null ? searchEt.getText().toString() : "";

        // Turns the integer category into the filter value that searchCollect expects.
        String itemType = CollectConfig.convert2FilterType(selectedCategory);
        // Recreates the result fragment if it is missing, so the call below has a target.
        if (mSearchResultFragment == null) {
            initSearchResultFragment();
        }
        if (StringUtils.equals(collectBusinessType, "person", false)) {
            // Sends the current labels, text and category filter. A personal search passes no
            // project id; a project search passes projectId.
            mSearchResultFragment.searchCollect(true, true, false, collectBusinessType, null, null, itemType, labels, text);
        } else {
            mSearchResultFragment.searchCollect(true, true, false, collectBusinessType, projectId, null, itemType, labels, text);
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Tapping a chosen label chip only returns focus to the search box; labels are removed
        // with backspace or by tapping them in the cloud.
        setEditSelectLast();
    }

    @Override
    public void onTagClick(TagGroup.TagView tagView) {
        // Tapping a label in the cloud toggles it: a selected label is unhighlighted and removed
        // from the adapter, an unselected one is highlighted and appended.
        if (tagView.isSelected) {
            AlphaStatisticManager.getInstance().trackClickEvent(this, R.string.sence_action_delete,R.string.sence_chat_desc_search_label);
            tagView.setSelected(false);
            mAdapter.removeItem(tagView.getText().toString());
        } else {
            AlphaStatisticManager.getInstance().trackClickEvent(this, R.string.sence_action_add,R.string.sence_chat_desc_search_label);
            tagView.setSelected(true);
            mAdapter.addItem(tagView.getText().toString());
            // After a 50 ms delay, scrolls the row past the label list and category chip, using
            // their widths as measured at that moment, so the box after the newly added chip is in
            // view.
            tagRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int tagRecyclerViewWidth = tagRecyclerView.getMeasuredWidth();
                    int tag_tvWidth = categoryTv.getMeasuredWidth();
                    tagScrollView.smoothScrollTo(tagRecyclerViewWidth + tag_tvWidth, 0);
                }
            }, 50);

        }
        verifyClearIv();
        // Every label toggle updates the clear icon and searches at once with the keyboard closed.
        searchData(true);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen straight away without any other back handling.
        finish();
    }

    @Override
    public void updateFilterPopData(List<CollectEntity.CategoryBean> categoryList) {
    }

    @Override
    public void updateTitleView(boolean isBatchOperation) {
        // The result fragment calls this to show or hide the batch operation bar while batch mode
        // is on.
        batchOperateRl.setVisibility(isBatchOperation ? View.VISIBLE : View.GONE);
    }
    @Override
    public String getSensorTitle() {
        // Screen title reported to the statistics manager.
        return getString(R.string.sence_collect_search);
    }
}
