package com.prinotra.alpha.interfaces;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Forwards an adapter click from a fragment with its holder, view and position for the host to
 * handle.
 */
public interface OnFragmentAdapterClickListener {

    /**
     * 适配器点击事件
     *
     * @param fragment
     * @param adapter
     * @param holder
     * @param view
     * @param position
     */
    void onFragmentAdapterClick(Fragment fragment, BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position);
}
