/*
 * Shows the log lines loaded from OtherRepositoryImp in a vertical list. onCreate inflates the
 * data-binding layout and then calls initView. initView connects the RecyclerView to a
 * DebugLogAdapter and subscribes to getLogs. Each emitted list is delivered on the main thread and
 * passed to the adapter's bindData.
 */
package com.prinotra.alpha.module.other.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.databinding.OtherActivityLogBinding;
import com.prinotra.alpha.module.other.source.OtherRepositoryImp;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.ItemDecorationUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class OtherLogActivity extends BaseActivity implements ISenceTitleStatistic {
    DebugLogAdapter logAdapter;
    OtherActivityLogBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before initView runs, because initView reads
        // binding.recyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.other_activity_log);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getSensorTitle());
        logAdapter = new DebugLogAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a divider between rows, built by ItemDecorationUtils with the orange colour
        // resource.
        binding.recyclerView.addItemDecoration(ItemDecorationUtils.getCommFull05Divider(this, true, R.color.orange));
        binding.recyclerView.setAdapter(logAdapter);
        // compose(bindToLifecycle()) ties the subscription to this activity's lifecycle. observeOn
        // moves delivery to the main thread because the consumer updates the adapter, which drives
        // views.
        OtherRepositoryImp.getInstance()
                .getLogs()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        logAdapter.bindData(true, strings);
                    }
                });
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.other_dev_log_title);
    }
}
