/*
 * Lets the user check search engines, type a keyword, and open SearchTabActivity with one result
 * URL for each checked engine. Engines come from a string-array resource of "name|template" items.
 * Checked names live in checkedNames, are saved per user through SearchEngineDbService on every
 * toggle, and are restored in initView. Search history is a newline-joined string in per-user
 * SharedPreferences, newest first and capped at MAX_HISTORY; each change rewrites it and calls
 * showHistory to rebind the list. A search starts from the keyboard's search action or from a
 * history tap.
 */
package com.prinotra.alpha.module.other.externaldb;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.prinotra.alpha.db.dbmodel.SearchEngineModel;
import com.prinotra.alpha.db.dbservice.SearchEngineDbService;
import com.prinotra.alpha.module.other.SearchTabActivity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.architecture.database.IConvertModel;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description  外部数据库检索：勾选搜索引擎，输入关键词，按引擎分标签查看结果；保存搜索历史
 */
public class ExternalDbActivity extends BaseActivity {
    /**
     * Prefix of the history preferences file; the login user id is appended so each user keeps
     * separate history.
     */
    private static final String SP_NAME = "external_db_search_history";
    private static final String KEY_HISTORY = "history";
    /**
     * Oldest entries past this count are dropped when a keyword is added.
     */
    private static final int MAX_HISTORY = 20;

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_input_clear_btn)
    ImageView searchInputClearBtn;
    @BindView(R.id.search_engines_divider)
    TextView searchEnginesDivider;
    @BindView(R.id.engineRecyclerView)
    RecyclerView engineRecyclerView;
    @BindView(R.id.search_history_clear_btn)
    ImageView searchHistoryClearBtn;
    @BindView(R.id.history_divider)
    LinearLayout historyDivider;
    @BindView(R.id.historyRecyclerView)
    RecyclerView historyRecyclerView;
    @BindView(R.id.history_rl)
    RelativeLayout historyRl;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;

    /**
     * 引擎配置 "名称|地址模板"，地址模板里的 %s 换成关键词
     */
    private final List<String[]> engines = new ArrayList<>();
    /**
     * Keyed by engine name, so engines that share a name are checked and unchecked together.
     */
    private final Set<String> checkedNames = new HashSet<>();
    private SearchEngineDbService engineDbService;
    private EngineAdapter engineAdapter;
    private HistoryAdapter historyAdapter;

    public static void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, ExternalDbActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_db);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // Split limit 2 means only the first '|' separates name from template, so a template may
        // contain further '|'; items with no '|' are skipped. For "A|B|C" the name is "A" and the
        // template "B|C".
        for (String item : getResources().getStringArray(R.array.other_external_db_engines)) {
            String[] parts = item.split("\\|", 2);
            if (parts.length == 2) engines.add(parts);
        }
        // Checked engines are stored per login user id.
        engineDbService = new SearchEngineDbService(LoginInfoUtils.getLoginUserId());
        List<SearchEngineModel> saved = engineDbService.queryAll();
        if (saved != null) {
            for (SearchEngineModel model : saved) checkedNames.add(model.name);
        }
        engineAdapter = new EngineAdapter();
        engineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        engineRecyclerView.setAdapter(engineAdapter);
        engineAdapter.bindData(true, engines);
        engineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                // remove returns false when the name was absent, and then it is added, so each tap
                // flips one engine. The whole set is saved before the row is rebound from it.
                String name = engines.get(position)[0];
                if (!checkedNames.remove(name)) checkedNames.add(name);
                saveCheckedEngines();
                adapter.notifyItemChanged(position);
            }
        });

        historyAdapter = new HistoryAdapter();
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyRecyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                // Fills the box and searches at once; addHistory then moves the keyword to the
                // top.
                String keyword = historyAdapter.getItem(position);
                searchEdit.setText(keyword);
                search(keyword);
            }
        });
        showHistory();

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; the keyword is
                // trimmed first.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(searchEdit.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        alphaStateLayout.setEmptyText(R.string.other_external_db_no_engine);
        // The empty state appears only when no resource item had a '|'.
        alphaStateLayout.setViewState(engines.isEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
    }

    /**
     * Rewrites the whole table: deleteAll before the insert is what removes unchecked names. Each
     * row stores its own currentTimeMillis read during the loop.
     */
    private void saveCheckedEngines() {
        List<IConvertModel<SearchEngineModel>> list = new ArrayList<>();
        for (final String name : checkedNames) {
            final long time = System.currentTimeMillis();
            list.add(new IConvertModel<SearchEngineModel>() {
                @Override
                public SearchEngineModel convert2Model() {
                    return new SearchEngineModel(name, time);
                }
            });
        }
        engineDbService.deleteAll();
        engineDbService.insertOrUpdate(list);
    }

    /**
     * Builds parallel lists of names and URLs in resource order for checked engines only.
     * String.format puts the Uri.encode'd keyword in place of %s, so "a b" becomes "a%20b". An
     * empty keyword shows a toast and stops.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showPrinoTraToast(R.string.other_external_db_input_keyword);
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        for (String[] engine : engines) {
            if (checkedNames.contains(engine[0])) {
                names.add(engine[0]);
                urls.add(String.format(engine[1], Uri.encode(keyword)));
            }
        }
        // Stops with a toast when no engine is checked, before history is touched.
        if (names.isEmpty()) {
            showPrinoTraToast(R.string.other_external_db_select_engine);
            return;
        }
        // History is recorded only after both checks pass.
        addHistory(keyword);
        SearchTabActivity.launch(this, keyword, names, urls);
    }

    private SharedPreferences getHistorySp() {
        return getSharedPreferences(SP_NAME + "_" + LoginInfoUtils.getLoginUserId(), Context.MODE_PRIVATE);
    }

    /**
     * An empty or missing value gives an empty list rather than one blank entry.
     */
    private List<String> readHistory() {
        String value = getHistorySp().getString(KEY_HISTORY, "");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) list.addAll(Arrays.asList(value.split("\n")));
        return list;
    }

    /**
     * Removing an equal entry before inserting at index 0 keeps each keyword once, newest first:
     * [b, a] plus a gives [a, b]. With 20 stored, a new keyword makes 21 and the last one is
     * dropped.
     */
    private void addHistory(String keyword) {
        List<String> list = readHistory();
        list.remove(keyword);
        list.add(0, keyword);
        while (list.size() > MAX_HISTORY) list.remove(list.size() - 1);
        getHistorySp().edit().putString(KEY_HISTORY, TextUtils.join("\n", list)).apply();
        showHistory();
    }

    private void showHistory() {
        List<String> list = readHistory();
        historyAdapter.bindData(true, list);
        // The history section is hidden whenever the list is empty.
        historyRl.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.search_edit, R.id.search_input_clear_btn, R.id.search_history_clear_btn})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.search_input_clear_btn) {
            searchEdit.setText("");
        } else if (id == R.id.search_history_clear_btn) {
            // Removing the key makes readHistory return an empty list, so showHistory then hides
            // the section.
            getHistorySp().edit().remove(KEY_HISTORY).apply();
            showHistory();
        } else if (id == R.id.search_edit) {
            searchEdit.requestFocus();
        }
    }

    /**
     * Non-static so it can read checkedNames; each checkbox's state comes from that set on every
     * bind.
     */
    private class EngineAdapter extends BaseRecyclerAdapter<String[]> {
        @Override
        public int bindView(int viewType) {
            return R.layout.other_item_search_engine;
        }

        @Override
        public void onBindHolder(BaseViewHolder holder, String[] engine, int position) {
            CheckBox checkBox = holder.obtainView(R.id.engine_cb);
            checkBox.setText(engine[0]);
            checkBox.setChecked(checkedNames.contains(engine[0]));
        }
    }

    private static class HistoryAdapter extends BaseRecyclerAdapter<String> {
        @Override
        public int bindView(int viewType) {
            return R.layout.other_item_search_history;
        }

        @Override
        public void onBindHolder(BaseViewHolder holder, String keyword, int position) {
            // Each row shows only the keyword text.
            holder.setText(R.id.history_tv, keyword);
        }
    }
}
