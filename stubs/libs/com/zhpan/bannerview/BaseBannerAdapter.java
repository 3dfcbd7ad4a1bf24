// Stand-in for the BannerViewPager library, which Maven Central does not serve: only the members this app calls.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** 轮播页的数据与视图：子类给出布局并绑定每页数据 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    final List<T> mData = new ArrayList<>();
    BannerViewPager.OnPageClickListener mPageClickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 的每页必须铺满
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<T> holder, int position) {
        bindData(holder, mData.get(position), position, mData.size());
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mPageClickListener != null && pos != RecyclerView.NO_POSITION) {
                mPageClickListener.onPageClick(v, pos);
            }
        });
    }

    /**
     * Always the list size here, so pages never wrap; BannerViewPager's looping adapter, with over
     * one page, reports a far larger count and maps positions back to the list.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }
}
