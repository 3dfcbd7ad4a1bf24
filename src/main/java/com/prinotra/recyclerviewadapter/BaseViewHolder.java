/*
 * Wraps one item view, caches its child views by id, and forwards child clicks and long presses to
 * the owning BaseRecyclerAdapter, which resolves the current data position and calls its
 * listeners.
 */
package com.prinotra.recyclerviewadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description 通用ViewHolder: 缓存子view, 子view点击转给adapter的监听
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final BaseRecyclerAdapter adapter;

    public BaseViewHolder(BaseRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    /**
     * 查找并缓存子view
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V obtainView(@IdRes int id) {
        // Only hits are cached; an id not found is searched again on every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        // Unchecked cast: asking for the wrong View type fails with ClassCastException where the
        // caller uses the result.
        return (V) view;
    }

    public BaseViewHolder setText(@IdRes int id, CharSequence text) {
        View view = obtainView(id);
        // Missing ids and non-TextView children are skipped; returns this for chaining.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    /**
     * 子view点击回调 OnItemChildClickListener
     */
    public void bindChildClick(@IdRes int id) {
        bindChildClick(obtainView(id));
    }

    public void bindChildClick(View view) {
        // A null view, e.g. an id absent from this layout, is a no-op.
        if (view == null) return;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter reads this holder's position at click time, so rebinding elsewhere
                // needs no new listener.
                adapter.dispatchItemChildClick(BaseViewHolder.this, v);
            }
        });
    }

    /**
     * 子view长按回调 OnItemChildLongClickListener
     */
    public void bindChildLongClick(@IdRes int id) {
        bindChildLongClick(obtainView(id));
    }

    public void bindChildLongClick(View view) {
        if (view == null) return;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return adapter.dispatchItemChildLongClick(BaseViewHolder.this, v);
            }
        });
    }
}
