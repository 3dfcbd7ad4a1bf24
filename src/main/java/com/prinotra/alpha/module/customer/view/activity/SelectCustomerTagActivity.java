/*
 * Lets the user pick a label for one kind of customer detail and returns it to the caller under
 * KEY_RESULT_TAG. The label comes from a fixed list in resources or from labels typed earlier.
 * launchForResult passes the tag type and the current label. initView builds both lists, marks the
 * current label, and listens for the editor action on the input box. Typed labels are added to a
 * per-type string set in private SharedPreferences before returning, so they show in the custom
 * list next time. Each choice leaves through backWithTag, which sets RESULT_OK and finishes.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.entity.bean.WrappedSelectableEntity;
import com.prinotra.alpha.module.customer.view.adapter.CustomerTagListAdapter;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Description  选择客户信息的标签(如电话的 手机/办公); 可输入自定义标签, 自定义标签按类型保存在本机
 */
public class SelectCustomerTagActivity extends BaseActivity implements OnItemClickListener, ISenceTitleStatistic {
    public static final String KEY_RESULT_TAG = "tag";
    private static final String KEY_TAG_TYPE = "tagType";
    private static final String KEY_SELECTED = "selected";
    /**
     * Name of the preference file for typed labels; each tag type is its own key holding a string
     * set.
     */
    private static final String SP_NAME = "customer_custom_tags";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.activity_select_contact_tag_fixation_recyclerview)
    RecyclerView activitySelectContactTagFixationRecyclerview;
    @BindView(R.id.activity_select_custom_contact_tag_view)
    EditText activitySelectCustomContactTagView;
    @BindView(R.id.activity_select_contact_tag_custom_recyclerview)
    RecyclerView activitySelectContactTagCustomRecyclerview;

    private String tagType;

    /**
     * A null activity is ignored. selectedTag is only compared against row text to decide which
     * rows start marked.
     */
    public static void launchForResult(Activity activity, String tagType, String selectedTag, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(activity, SelectCustomerTagActivity.class);
        intent.putExtra(KEY_TAG_TYPE, tagType);
        intent.putExtra(KEY_SELECTED, selectedTag);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 各类信息的固定标签
     */
    public static int getFixedTags(String tagType) {
        // The email, address, paper, IM and date types each get their own array. A null type, the
        // phone type and any other value all fall through to the phone array.
        if (CustomerCreateBaseActivity.TAG_EMAIL.equals(tagType)) return R.array.customer_tags_email;
        if (CustomerCreateBaseActivity.TAG_ADDRESS.equals(tagType)) return R.array.customer_tags_address;
        if (CustomerCreateBaseActivity.TAG_PAPER.equals(tagType)) return R.array.customer_tags_paper;
        if (CustomerCreateBaseActivity.TAG_IM.equals(tagType)) return R.array.customer_tags_im;
        if (CustomerCreateBaseActivity.TAG_DATE.equals(tagType)) return R.array.customer_tags_date;
        return R.array.customer_tags_phone;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_customer_tag);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.customer_select_tag);
        tagType = getIntent().getStringExtra(KEY_TAG_TYPE);
        String selected = getIntent().getStringExtra(KEY_SELECTED);
        // Copied into a List because initList takes one; the rows follow the set's iteration
        // order.
        List<String> customTags = new ArrayList<>(getCustomTags());
        initList(activitySelectContactTagFixationRecyclerview,
                Arrays.asList(getResources().getStringArray(getFixedTags(tagType))), selected);
        initList(activitySelectContactTagCustomRecyclerview, customTags, selected);
        activitySelectCustomContactTagView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String tag = v.getText().toString().trim();
                // Blank input still returns true, which consumes the action, and the screen stays
                // open.
                if (TextUtils.isEmpty(tag)) return true;
                // Saved before returning so the label appears in the custom list next time.
                // Example: typing " Fax " stores and returns "Fax", because the text was trimmed
                // above.
                saveCustomTag(tag);
                backWithTag(tag);
                return true;
            }
        });
    }

    /**
     * Each list gets its own adapter with this activity as the click listener, so a tap in either
     * list ends in onItemClick. Rows whose text equals selected are marked, and a label present in
     * both lists is marked in both.
     */
    private void initList(RecyclerView recyclerView, List<String> tags, String selected) {
        CustomerTagListAdapter adapter = new CustomerTagListAdapter();
        adapter.setSelectType(201);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        List<WrappedSelectableEntity<String>> items = WrappedSelectableEntity.wrapList(tags);
        for (WrappedSelectableEntity<String> item : items) {
            item.setItemSelect(TextUtils.equals(item.value, selected));
        }
        adapter.bindData(true, items);
    }

    private Set<String> getCustomTags() {
        SharedPreferences sp = getSharedPreferences(SP_NAME, MODE_PRIVATE);
        // When nothing is stored yet for this type, the new empty LinkedHashSet is returned, so a
        // first visit shows an empty custom list.
        return sp.getStringSet(tagType, new LinkedHashSet<String>());
    }

    private void saveCustomTag(String tag) {
        // The copy leaves the set returned by getStringSet untouched, as SharedPreferences
        // requires, and gives putStringSet a new instance. Adding a label that is already stored
        // leaves the set unchanged. apply writes the change in the background.
        Set<String> tags = new LinkedHashSet<>(getCustomTags());
        tags.add(tag);
        getSharedPreferences(SP_NAME, MODE_PRIVATE).edit().putStringSet(tagType, tags).apply();
    }

    private void backWithTag(String tag) {
        setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT_TAG, tag));
        finish();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof WrappedSelectableEntity) {
            // Returns the wrapped value as text, whether or not that row was marked.
            backWithTag(String.valueOf(((WrappedSelectableEntity) item).value));
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.customer_select_tag);
    }
}
