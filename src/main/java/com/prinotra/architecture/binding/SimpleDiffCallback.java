/*
 * Gives DiffUtil the item identity and content checks between an old and a new list of DiffModel
 * items. Each check is handed to the old item's own method. A null list counts as empty, and a
 * null old item matches only a null new item.
 */
package com.prinotra.architecture.binding;

import androidx.recyclerview.widget.DiffUtil;

import com.prinotra.architecture.mvvm.model.DiffModel;

import java.util.List;

public class SimpleDiffCallback<T extends DiffModel<T>> extends DiffUtil.Callback {
	protected List<T> oldList;
	protected List<T> newList;

	public SimpleDiffCallback(List<T> oldList, List<T> newList) {
		this.oldList = oldList;
		this.newList = newList;
	}

	@Override
	public int getOldListSize() {
		return oldList != null ? oldList.size() : 0;
	}

	@Override
	public int getNewListSize() {
		return newList != null ? newList.size() : 0;
	}

	/**
	 * Returns null only when the whole list is null; DiffUtil asks only for positions below the
	 * sizes reported above.
	 */
	protected T getOld(int oldItemPosition) {
		return oldList != null ? oldList.get(oldItemPosition) : null;
	}

	protected T getNew(int newItemPosition) {
		return newList != null ? newList.get(newItemPosition) : null;
	}

	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		T oldItem = getOld(oldItemPosition);
		if (oldItem != null) {
			// The new item may be null here, and the DiffModel implementation decides how that
			// compares.
			return oldItem.areItemsTheSame(getNew(newItemPosition));
		} else {
			return getNew(newItemPosition) == null;
		}
	}

	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		T oldItem = getOld(oldItemPosition);
		if (oldItem != null) {
			return oldItem.areContentsTheSame(getNew(newItemPosition));
		} else {
			return getNew(newItemPosition) == null;
		}
	}
}
