/*
 * RecyclerView adapter whose items come from an ObservableList and whose rows are data-binding
 * views, with optional header and footer bindings around the data. Adapter positions run headers
 * first, then data, then footers. The list callback and the click and bind paths shift positions
 * by the header count. getItemViewType gives headers and footers their own negative view-type
 * ranges. Data changes, made through the helpers or on the list directly, reach RecyclerView
 * through that callback; header and footer changes notify directly. Subclasses supply
 * onCreateViewModel and onBindHolder, and get a binding inflated from their first type argument
 * unless they override onCreateBinding.
 */
package com.prinotra.architecture.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.architecture.binding.PrinoTraAdapterItemViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Description databinding列表adapter基类: 数据放在ObservableList中, 列表变化自动通知刷新
 */
public abstract class PrinoTraBindingAdapter<VDB extends ViewDataBinding, T, VM extends PrinoTraAdapterItemViewModel<T>>
        extends RecyclerView.Adapter<PrinoTraBindingViewHolder<VDB, T, VM>>
        implements IICourtItemClickAdapter<VDB, T, VM>, IICourtHeaderAdapter, IICourtFooterAdapter {

    /**
     * The list given to the constructor is used as is, and getData returns that same list.
     */
    private final ObservableList<T> dataList;
    private OnItemClickListener<VDB, T, VM> onItemClickListener;
    private OnItemLongClickListener<VDB, T, VM> onItemLongClickListener;
    /**
     * Set while attached to a RecyclerView, null otherwise.
     */
    public RecyclerView recyclerView;
    // 列表头部的header与尾部的footer, 不属于数据; viewType分别从HEADER_VIEW_TYPE, FOOTER_VIEW_TYPE起
    private static final int HEADER_VIEW_TYPE = Integer.MIN_VALUE / 4;
    /**
     * HEADER_VIEW_TYPE is -536870912 and FOOTER_VIEW_TYPE is -1073741824, so header i has type
     * -536870912 + i and footer j has -1073741824 + j; types from getViewType must stay outside
     * both ranges, e.g. zero or positive.
     */
    private static final int FOOTER_VIEW_TYPE = Integer.MIN_VALUE / 2;
    private final List<ViewDataBinding> headers = new ArrayList<>();
    private final List<ViewDataBinding> footers = new ArrayList<>();

    /**
     * Data positions are shifted by the header count before notifying; moves and whole-list
     * changes fall back to a full refresh. E.g. with 2 headers, an insert at data index 0 notifies
     * adapter position 2.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<T>> listChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
        @Override
        public void onChanged(ObservableList<T> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + headers.size(), itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + headers.size(), itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
        }
    };

    public PrinoTraBindingAdapter() {
        this(new ObservableArrayList<T>());
    }

    /**
     * @param list the list will mirror to this list
     */
    public PrinoTraBindingAdapter(ObservableList<T> list) {
        // A null list is replaced by a new empty one; the callback goes on the given list itself,
        // so edits made to it elsewhere also refresh this adapter.
        dataList = list != null ? list : new ObservableArrayList<T>();
        dataList.addOnListChangedCallback(listChangedCallback);
    }

    /**
     * 创建item的ViewModel
     */
    public abstract VM onCreateViewModel(ViewGroup parent, int viewType);

    /**
     * 绑定数据
     */
    public abstract void onBindHolder(PrinoTraBindingViewHolder<VDB, T, VM> holder, T t, int position);

    /**
     * 默认调用第一个泛型参数(Binding类)的静态inflate(LayoutInflater, ViewGroup, boolean)
     */
    @SuppressWarnings("unchecked")
    protected VDB onCreateBinding(ViewGroup parent, int viewType) throws Exception {
        // Starts at the direct superclass and climbs one class at a time until a parameterized
        // superclass has a concrete class as its first type argument; e.g. for Foo extends
        // Base<FooBinding> it stops at once, and reaching Object throws. That class must have a
        // static inflate(LayoutInflater, ViewGroup, boolean).
        Type type = getClass().getGenericSuperclass();
        Class<?> cls = getClass();
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() == null
                || !(((ParameterizedType) type).getActualTypeArguments()[0] instanceof Class)) {
            cls = cls.getSuperclass();
            if (cls == null || cls == Object.class) {
                throw new IllegalStateException("override onCreateBinding: no binding type in " + getClass());
            }
            type = cls.getGenericSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        return (VDB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                .invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
    }

    public int getViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: 2 headers, 5 items and 1 footer give 8 positions; 0 and 1 get header types,
        // footerStart is 7 so 7 gets a footer type, and 3 maps to getViewType(1).
        if (position < headers.size()) {
            return HEADER_VIEW_TYPE + position;
        }
        // footer在列表末尾: 子类改写getItemCount(如只显示前几条)时也跟在最后
        int footerStart = getItemCount() - footers.size();
        if (position >= footerStart) {
            return FOOTER_VIEW_TYPE + position - footerStart;
        }
        return getViewType(position - headers.size());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public PrinoTraBindingViewHolder<VDB, T, VM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each header or footer has its own view type, so its holder wraps the stored binding with
        // a null item ViewModel instead of inflating a new one.
        if (viewType >= FOOTER_VIEW_TYPE && viewType < FOOTER_VIEW_TYPE + footers.size()) {
            return new PrinoTraBindingViewHolder<>((VDB) footers.get(viewType - FOOTER_VIEW_TYPE), null);
        }
        if (viewType >= HEADER_VIEW_TYPE && viewType < HEADER_VIEW_TYPE + headers.size()) {
            return new PrinoTraBindingViewHolder<>((VDB) headers.get(viewType - HEADER_VIEW_TYPE), null);
        }
        VDB binding;
        try {
            binding = onCreateBinding(parent, viewType);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        final PrinoTraBindingViewHolder<VDB, T, VM> holder = new PrinoTraBindingViewHolder<>(binding, onCreateViewModel(parent, viewType));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the adapter position into a data index; getAdapterPosition gives -1 while
                // the holder has no position, which goes negative here and is ignored.
                int position = holder.getAdapterPosition() - headers.size();
                if (onItemClickListener != null && position >= 0 && position < dataList.size()) {
                    onItemClickListener.onItemClick(PrinoTraBindingAdapter.this, holder, v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition() - headers.size();
                // Returns false, leaving the long press unconsumed, when there is no listener or
                // the position is not a data row.
                return onItemLongClickListener != null && position >= 0 && position < dataList.size()
                        && onItemLongClickListener.onItemLongClick(PrinoTraBindingAdapter.this, holder, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PrinoTraBindingViewHolder<VDB, T, VM> holder, int position) {
        // Headers and footers have nothing to bind; onBindHolder gets the data index, not the
        // adapter position.
        if (position >= getItemCount() - footers.size()) return;
        position -= headers.size();
        if (position < 0 || position >= dataList.size()) return;
        onBindHolder(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return headers.size() + dataList.size() + footers.size();
    }

    @Override
    public int getHeaderCount() {
        return headers.size();
    }

    @Override
    public int getFooterCount() {
        return footers.size();
    }

    /**
     * 在列表头部添加header
     */
    @Override
    public <H extends ViewDataBinding> H addHeader(H header) {
        // A null or already added header is returned unchanged without notifying; otherwise, since
        // headers come first, the new header sits at adapter position headers.size() - 1.
        if (header != null && !headers.contains(header)) {
            headers.add(header);
            notifyItemInserted(headers.size() - 1);
        }
        return header;
    }

    @Override
    public <H extends ViewDataBinding> H addHeader(int layoutresId, RecyclerView parent) {
        H header = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutresId, parent, false);
        return addHeader(header);
    }

    @Override
    public <H extends ViewDataBinding> void removeHeader(H header) {
        // An unknown header gives index -1, which removeHeader(int) ignores.
        removeHeader(headers.indexOf(header));
    }

    @Override
    public void removeHeader(int position) {
        if (position < 0 || position >= headers.size()) return;
        headers.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void removeAllHeader() {
        // The count is taken before clearing, since the removed range starts at 0 and spans all
        // former headers.
        int count = headers.size();
        headers.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public ViewDataBinding getHeader(int position) {
        return position >= 0 && position < headers.size() ? headers.get(position) : null;
    }

    /**
     * 在列表尾部添加footer
     */
    @Override
    public <F extends ViewDataBinding> F addFooter(F footer) {
        if (footer != null && !footers.contains(footer)) {
            footers.add(footer);
            // After the add, getItemCount() - 1 is the new footer's adapter position.
            notifyItemInserted(getItemCount() - 1);
        }
        return footer;
    }

    @Override
    public <F extends ViewDataBinding> F addFooter(int layoutresId, RecyclerView parent) {
        F footer = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutresId, parent, false);
        return addFooter(footer);
    }

    @Override
    public <F extends ViewDataBinding> void removeFooter(F footer) {
        removeFooter(footers.indexOf(footer));
    }

    @Override
    public void removeFooter(int position) {
        if (position < 0 || position >= footers.size()) return;
        // footerStart must be read before the removal shrinks getItemCount; e.g. 2 headers, 5
        // items and 2 footers give footerStart 7, so removing footer 1 notifies position 8.
        int footerStart = getItemCount() - footers.size();
        footers.remove(position);
        notifyItemRemoved(footerStart + position);
    }

    @Override
    public void removeAllFooter() {
        int count = footers.size();
        int footerStart = getItemCount() - count;
        footers.clear();
        notifyItemRangeRemoved(footerStart, count);
    }

    @Override
    public ViewDataBinding getFooter(int position) {
        return position >= 0 && position < footers.size() ? footers.get(position) : null;
    }

    /**
     * 数据在列表中的下标, 不在时为-1
     */
    public int getIndex(T t) {
        // Uses equals, so the index of the first equal element is returned.
        return dataList.indexOf(t);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ObservableList<T> getData() {
        return dataList;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public int getDataSize() {
        return dataList.size();
    }

    public boolean isDataEmpty() {
        return dataList.isEmpty();
    }

    /**
     * 绑定数据
     *
     * @param isRefresh true: 清除旧数据再添加
     * @return 是否有数据被添加
     */
    public boolean bindData(boolean isRefresh, List<? extends T> datas) {
        if (isRefresh) {
            // ObservableArrayList reports the clear and the following add through the list
            // callback as removed and inserted ranges; notifyDataSetChanged below then also sends
            // onChanged.
            dataList.clear();
        }
        // False for null or empty datas even after a refresh emptied the list, e.g. bindData(true,
        // emptyList) clears everything and returns false.
        boolean added = datas != null && !datas.isEmpty() && dataList.addAll(datas);
        // 刷新是整体的数据变更: 观察者收到 onChanged
        if (isRefresh) {
            notifyDataSetChanged();
        }
        return added;
    }

    public boolean addItem(T t) {
        return dataList.add(t);
    }

    public boolean addItem(int position, T t) {
        // position may equal the size, which appends.
        if (position < 0 || position > dataList.size()) return false;
        dataList.add(position, t);
        return true;
    }

    public boolean addItems(List<? extends T> datas) {
        return datas != null && dataList.addAll(datas);
    }

    public boolean addItems(int position, List<? extends T> datas) {
        if (datas == null || position < 0 || position > dataList.size()) return false;
        return dataList.addAll(position, datas);
    }

    public boolean updateItem(int position, T t) {
        if (position < 0 || position >= dataList.size()) return false;
        dataList.set(position, t);
        return true;
    }

    public boolean updateItem(T t) {
        // Replaces the first element equal to t with t itself; with no equal element the index is
        // -1 and false is returned.
        return updateItem(dataList.indexOf(t), t);
    }

    @Nullable
    public T removeItem(int position) {
        if (position < 0 || position >= dataList.size()) return null;
        return dataList.remove(position);
    }

    public boolean removeItem(T t) {
        // Removes only the first equal element.
        return dataList.remove(t);
    }

    public void clearData() {
        dataList.clear();
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<VDB, T, VM> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener<VDB, T, VM> listener) {
        this.onItemLongClickListener = listener;
    }

    @Override
    public OnItemClickListener<VDB, T, VM> getItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public OnItemLongClickListener<VDB, T, VM> getItemLongClickListener() {
        return onItemLongClickListener;
    }
}
