/*
 * Shows a project's processes as an expandable list. setData turns each ProjectProcessesEntity,
 * from the arguments or later from notifyFragmentUpdate, into a ProjectProcessesBean whose rows
 * are ProjectBasicItemEntity objects. Each row gets a label, a value, a number passed to its
 * constructor and, through item(), a link back to its process. dataList is the list given to the
 * adapter and is rebuilt on each setData. onItemClick toggles a process's open flag and redraws
 * that position.
 */
package com.prinotra.alpha.module.project.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.module.project.model.ProjectBasicItemEntity;
import com.prinotra.alpha.module.project.model.ProjectProcessesBean;
import com.prinotra.alpha.module.project.model.ProjectProcessesEntity;
import com.prinotra.alpha.module.project.view.adapters.ProjectProcessAdapter;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.INotifyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  项目详情中的程序(审级)列表, 每个程序可展开查看案由、当事人及扩展字段
 */
public class ProjectRangeFragment extends BaseFragment implements INotifyFragment, OnItemClickListener {
    /**
     * The same key is read from the arguments and from the args bundle of notifyFragmentUpdate.
     */
    private static final String KEY_PROJECT_PROCESSES = "key_project_processes";

    private ProjectProcessAdapter<ProjectProcessesBean> adapter;
    /**
     * Cleared and refilled by setData; onItemClick indexes it by adapter position, so it has to
     * match what the adapter shows.
     */
    private final List<ProjectProcessesBean> dataList = new ArrayList<>();

    public static ProjectRangeFragment newInstance(ArrayList<ProjectProcessesEntity> processes) {
        ProjectRangeFragment fragment = new ProjectRangeFragment();
        Bundle bundle = new Bundle();
        // The list is stored as a Serializable ArrayList, so its entities need to be serializable
        // whenever the bundle is saved.
        bundle.putSerializable(KEY_PROJECT_PROCESSES, processes);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.fragment_project_range, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off for the list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter = new ProjectProcessAdapter<>());
        adapter.setOnItemClickListener(this);
        // Unchecked cast of the stored list; a missing key gives null, which setData turns into an
        // empty list.
        setData((ArrayList<ProjectProcessesEntity>) getArguments().getSerializable(KEY_PROJECT_PROCESSES));
    }

    private void setData(List<ProjectProcessesEntity> entities) {
        // Rebuilds from scratch, so each call replaces the previous rows rather than adding to
        // them.
        dataList.clear();
        if (entities != null) {
            for (ProjectProcessesEntity entity : entities) {
                // Null entries are skipped without adding a bean.
                if (entity == null) continue;
                ProjectProcessesBean bean = new ProjectProcessesBean();
                // Name and value are both legalName followed by processName; a null part appears
                // as the text "null" under Java string concatenation.
                bean.setProcessName(entity.legalName + entity.processName);
                bean.setProcessValue(entity.legalName + entity.processName);
                List<ProjectBasicItemEntity> items = new ArrayList<>();
                // A price row is added only when priceStr is non-empty; legalType 2 picks a
                // different label for it.
                if (!TextUtils.isEmpty(entity.priceStr)) {
                    items.add(item(new ProjectBasicItemEntity(getString(entity.legalType == 2 ? R.string.project_connected_price : R.string.project_priceStr), entity.priceStr, 20), entity));
                }
                if (entity.caseCodes != null && !entity.caseCodes.isEmpty()) {
                    List<String> names = new ArrayList<>();
                    // Case code names are joined with 、; for example, names A and B give "A、B".
                    for (ProjectProcessesEntity.CaseCodesBean code : entity.caseCodes) names.add(code.name);
                    items.add(item(new ProjectBasicItemEntity(getString(entity.legalType == 2 ? R.string.project_charge : R.string.project_case), TextUtils.join("、", names), 11), entity));
                }
                if (entity.position != null) {
                    for (ProjectProcessesEntity.PositionBean p : entity.position) {
                        // Parties with no contact name are left out; a party with no party name
                        // gets the generic litigants label.
                        if (TextUtils.isEmpty(p.contactName)) continue;
                        items.add(item(new ProjectBasicItemEntity(TextUtils.isEmpty(p.partyName) ? getString(R.string.project_litigants) : p.partyName, p.contactName, 16, p), entity));
                    }
                }
                if (entity.extra != null) {
                    for (ProjectProcessesEntity.ExtraBean extra : entity.extra) {
                        // Extra fields with null or empty values are skipped; the rest show their
                        // value texts joined with 、.
                        if (extra.values == null || extra.values.isEmpty()) continue;
                        List<String> texts = new ArrayList<>();
                        for (ProjectProcessesEntity.ExtraBean.ValuesBean v : extra.values) texts.add(v.text);
                        items.add(item(new ProjectBasicItemEntity(extra.name, TextUtils.join("、", texts), 22, extra), entity));
                    }
                }
                bean.setList(items);
                dataList.add(bean);
            }
        }
        // Called with true on every call, including the updates from notifyFragmentUpdate, since
        // dataList always holds the full rebuilt list.
        adapter.bindData(true, dataList);
    }

    /**
     * Links a row to its source process and returns the same object so it can be used inline in
     * items.add.
     */
    private ProjectBasicItemEntity item(ProjectBasicItemEntity itemEntity, ProjectProcessesEntity entity) {
        itemEntity.processEntity = entity;
        return itemEntity;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder holder, View view, int position) {
        // The open state lives in the bean, so a later setData rebuild collapses every process
        // again.
        ProjectProcessesBean bean = dataList.get(position);
        bean.setOpen(!bean.isOpen());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void notifyFragmentUpdate(Fragment targetFragment, int type, Bundle args) {
        // Ignored when args is null or before onViewCreated has created the adapter; target and
        // type are not used.
        if (args != null && adapter != null) {
            setData((ArrayList<ProjectProcessesEntity>) args.getSerializable(KEY_PROJECT_PROCESSES));
        }
    }

    @Override
    public Bundle getFragmentData(int type, Bundle args) {
        // Offers no data to callers.
        return null;
    }
}
