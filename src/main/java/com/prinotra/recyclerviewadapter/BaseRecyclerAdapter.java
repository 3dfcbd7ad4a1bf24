/*
 * Adapts a list of data items to a RecyclerView, with header views before them and footer views
 * after them, and routes item and child-view clicks to listeners. Adapter positions run headers,
 * then data, then footers; getItemViewType, onBindViewHolder and the click paths convert them
 * back, so subclasses and listeners only see data indexes. Each header and footer gets its own
 * view type, for which onCreateViewHolder wraps the stored View instead of inflating bindView's
 * layout. The data methods change dataList and then notify positions shifted by the header count.
 */
package com.prinotra.recyclerviewadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description RecyclerView adapter基类: 数据增删改、头尾布局、条目与子view点击
 * 对外的position(getItem, 监听回调, getViewType)都是数据下标, 不含头布局
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Subclass getViewType values must stay clear of the types typeSeq builds above these bases,
     * since onCreateViewHolder checks header and footer types first.
     */
    private static final int TYPE_HEADER_BASE = 0x40000000;
    private static final int TYPE_FOOTER_BASE = 0x50000000;

    private final List<T> dataList = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();
    /**
     * Parallel to headers: headerTypes.get(i) is the type of headers.get(i), so both are added and
     * removed together; footerTypes pairs with footers the same way.
     */
    private final List<Integer> headerTypes = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private final List<Integer> footerTypes = new ArrayList<>();
    /**
     * Shared by headers and footers and only ever grows, so a removed header's type is never given
     * to a later one.
     */
    private int typeSeq;

    protected OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemChildLongClickListener onItemChildLongClickListener;
    /**
     * Set while attached; getContext and the resource helpers depend on it.
     */
    protected RecyclerView attachedRecyclerView;

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
        }
    }

    /**
     * 条目布局
     */
    @LayoutRes
    public abstract int bindView(int viewType);

    /**
     * 绑定数据
     */
    public abstract void onBindHolder(BaseViewHolder holder, T t, int position);

    /**
     * 数据条目的类型
     */
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers, 5 data items and 1 footer: positions 0-1 are headers, footerStart is 7
        // so position 7 is the footer, and position 4 asks getViewType(2).
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            return headerTypes.get(position);
        }
        int footerStart = getItemCount() - footers.size();
        if (position >= footerStart) {
            return footerTypes.get(position - footerStart);
        }
        return getViewType(position - headerCount);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int index = headerTypes.indexOf(viewType);
        if (index >= 0) {
            return new BaseViewHolder(this, detach(headers.get(index)));
        }
        index = footerTypes.indexOf(viewType);
        if (index >= 0) {
            return new BaseViewHolder(this, detach(footers.get(index)));
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(bindView(viewType), parent, false);
        final BaseViewHolder holder = new BaseViewHolder(this, itemView);
        // Set once per holder; the position is read at click time, so it follows inserts and moves
        // made after binding.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getDataPosition(holder);
                // A removed holder or a non-data row resolves to -1 and the click is dropped.
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onItemClick(BaseRecyclerAdapter.this, holder, v, position);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = getDataPosition(holder);
                // false leaves the long press unconsumed when there is no listener or no data
                // position.
                return onItemLongClickListener != null && position >= 0
                        && onItemLongClickListener.onItemLongClick(BaseRecyclerAdapter.this, holder, v, position);
            }
        });
        return holder;
    }

    /**
     * A View can have only one parent, so it is taken from any old parent before being handed to
     * the RecyclerView again.
     */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Header and footer rows map to -1 and get no onBindHolder call.
        int dataPos = toDataPosition(position);
        if (dataPos >= 0) {
            onBindHolder(holder, getItem(dataPos), dataPos);
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getDataSize() + footers.size();
    }

    /**
     * holder对应的数据下标, 头尾或已移除时为-1
     */
    int getDataPosition(BaseViewHolder holder) {
        // getAdapterPosition is NO_POSITION for a removed holder and after notifyDataSetChanged
        // until the next layout.
        int position = holder.getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? -1 : toDataPosition(position);
    }

    private int toDataPosition(int position) {
        int dataPos = position - getHeaderCount();
        // With 2 headers, 5 data items and 1 footer (count 8): position 1 gives -1, 4 gives 2, and
        // 7 gives -1 because it is not below 8 - 1.
        return dataPos >= 0 && position < getItemCount() - footers.size() ? dataPos : -1;
    }

    void dispatchItemChildClick(BaseViewHolder holder, View view) {
        int position = getDataPosition(holder);
        if (onItemChildClickListener != null && position >= 0) {
            onItemChildClickListener.onItemChildClick(this, holder, view, position);
        }
    }

    boolean dispatchItemChildLongClick(BaseViewHolder holder, View view) {
        int position = getDataPosition(holder);
        return onItemChildLongClickListener != null && position >= 0
                && onItemChildLongClickListener.onItemChildLongClick(this, holder, view, position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.attachedRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.attachedRecyclerView = null;
    }

    /**
     * 所在RecyclerView的context, 未attach时为null
     */
    public Context getContext() {
        // null before attach and after detach; the helpers below then return "", null or 0.
        return attachedRecyclerView != null ? attachedRecyclerView.getContext() : null;
    }

    public CharSequence getContextString(@StringRes int resId) {
        Context context = getContext();
        return context != null ? context.getText(resId) : "";
    }

    public Drawable getContextDrawable(@DrawableRes int resId) {
        Context context = getContext();
        return context != null ? ContextCompat.getDrawable(context, resId) : null;
    }

    @ColorInt
    public int getContextColor(@ColorRes int resId) {
        Context context = getContext();
        return context != null ? ContextCompat.getColor(context, resId) : 0;
    }

    //------------------------- 数据 -------------------------

    public List<T> getData() {
        // The backing list itself: changes made through it send no notify call.
        return dataList;
    }

    public T getItem(int position) {
        // null outside 0..size-1 as well as for a stored null.
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public int getDataSize() {
        return dataList.size();
    }

    public boolean isDataEmpty() {
        return dataList.isEmpty();
    }

    public int getIndex(T t) {
        return dataList.indexOf(t);
    }

    /**
     * 绑定数据
     *
     * @param isRefresh true: 清除旧数据
     * @return 是否添加了数据
     */
    public boolean bindData(boolean isRefresh, List<T> datas) {
        if (isRefresh) {
            dataList.clear();
        }
        // addAll returns false for an empty list, so false means nothing was added, yet the whole
        // list is still refreshed, including after a clear.
        boolean added = datas != null && dataList.addAll(datas);
        notifyDataSetChanged();
        return added;
    }

    public boolean addItem(T t) {
        return addItem(dataList.size(), t);
    }

    public boolean addItem(int position, T t) {
        // position may equal the size, which appends; anything outside 0..size is refused without
        // change.
        if (position < 0 || position > dataList.size()) return false;
        dataList.add(position, t);
        notifyItemInserted(getHeaderCount() + position);
        return true;
    }

    public boolean addItems(List<T> datas) {
        return addItems(dataList.size(), datas);
    }

    public boolean addItems(int position, List<T> datas) {
        if (datas == null || datas.isEmpty() || position < 0 || position > dataList.size()) return false;
        dataList.addAll(position, datas);
        notifyItemRangeInserted(getHeaderCount() + position, datas.size());
        return true;
    }

    public boolean updateItem(int position, T t) {
        if (position < 0 || position >= dataList.size()) return false;
        dataList.set(position, t);
        notifyItemChanged(getHeaderCount() + position);
        return true;
    }

    /**
     * 按equals找到条目并替换
     */
    public boolean updateItem(T t) {
        // indexOf gives -1 when no element equals t, which the range check turns into false.
        return updateItem(dataList.indexOf(t), t);
    }

    public T removeItem(int position) {
        if (position < 0 || position >= dataList.size()) return null;
        T t = dataList.remove(position);
        notifyItemRemoved(getHeaderCount() + position);
        return t;
    }

    public boolean removeItem(T t) {
        return removeItem(dataList.indexOf(t)) != null;
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    //------------------------- 头尾布局 -------------------------

    public int getHeaderCount() {
        return headers.size();
    }

    public void addHeader(View header) {
        // null or an already added View is ignored, so one View never fills two rows.
        if (header == null || headers.contains(header)) return;
        headers.add(header);
        headerTypes.add(TYPE_HEADER_BASE + typeSeq++);
        // The new header is last among headers, directly before the first data row.
        notifyItemInserted(headers.size() - 1);
    }

    public View addHeader(@LayoutRes int layoutId, RecyclerView parent) {
        View header = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        addHeader(header);
        return header;
    }

    public void removeHeader(View header) {
        int index = headers.indexOf(header);
        if (index < 0) return;
        headers.remove(index);
        headerTypes.remove(index);
        // The header index is also its adapter position, since headers come first.
        notifyItemRemoved(index);
    }

    public void removeAllHeader() {
        int count = headers.size();
        headers.clear();
        headerTypes.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void addFooter(View footer) {
        if (footer == null || footers.contains(footer)) return;
        footers.add(footer);
        footerTypes.add(TYPE_FOOTER_BASE + typeSeq++);
        // Counted after the add, so getItemCount() - 1 is the new footer's position.
        notifyItemInserted(getItemCount() - 1);
    }

    public View addFooter(@LayoutRes int layoutId, RecyclerView parent) {
        View footer = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        addFooter(footer);
        return footer;
    }

    //------------------------- 监听 -------------------------

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener onItemChildLongClickListener) {
        this.onItemChildLongClickListener = onItemChildLongClickListener;
    }
}
