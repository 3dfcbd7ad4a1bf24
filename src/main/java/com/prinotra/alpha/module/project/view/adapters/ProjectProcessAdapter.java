/*
 * Binds each process as a collapsible group row: a bold black name, an arrow rotated 90 degrees
 * while open, and a nested list of that process's items shown only while open. An open process
 * with items gets a new ProjectProcessItemAdapter on every bind. Expanding or collapsing a row
 * therefore takes flipping isOpen on the bean and rebinding the row. Models that are not
 * ProjectProcessesBean skip all styling and only get the child-click binding on the value view.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.project.model.ProjectProcessesBean;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * T is unconstrained, so any model list can be bound; only ProjectProcessesBean instances are
 * drawn.
 */
public class ProjectProcessAdapter<T> extends BaseAdapter<T> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.activity_project_process_layout_item;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, T model, final int position) {
        final TextView tv_type_name = holder.obtainView(R.id.tv_type_name);
        final TextView btnOperate = holder.obtainView(R.id.tv_value);
        final RecyclerView recyclerView = holder.obtainView(R.id.recyclerview);
        ImageView imageView = holder.obtainView(R.id.imageView);
        if (model instanceof ProjectProcessesBean) {
            final ProjectProcessesBean  projectProcessesBean = (ProjectProcessesBean) model;
            // Size, colour and weight are set on every bind because holders are recycled across
            // rows.
            tv_type_name.setTextSize(16f);
            tv_type_name.setTextColor(getContextColor(R.color.black));
            tv_type_name.setText(projectProcessesBean.getProcessName());
            tv_type_name.setTypeface(tv_type_name.getTypeface(), Typeface.BOLD);
            // INVISIBLE rather than GONE keeps the value view's layout space while hiding it.
            btnOperate.setVisibility(View.INVISIBLE);
            if (projectProcessesBean.isOpen()){
                imageView.setRotation(90f);
            }else {
                imageView.setRotation(0f);
            }
            if (projectProcessesBean.isOpen()){
                recyclerView.setVisibility(View.VISIBLE);
            }else {
                recyclerView.setVisibility(View.GONE);
            }

            // getList() must not return null here. A collapsed process, or an open one with an
            // empty list, takes the else branch.
            if (!projectProcessesBean.getList().isEmpty()&&projectProcessesBean.isOpen()){
                ProjectProcessItemAdapter adapter = new ProjectProcessItemAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
                adapter.bindData(false,projectProcessesBean.getList());
            } else {
                // Clearing the adapter stops a recycled holder from still listing a previous
                // process's children.
                recyclerView.setAdapter(null);
            }
        }

        holder.bindChildClick(btnOperate);
    }
}
