/*
 * ObservableArrayList that ignores bad indexes and empty bulk input instead of throwing. Such a
 * call returns null, returns false or changes nothing, and no change notification is sent.
 */
package com.prinotra.architecture.binding;

import androidx.databinding.ObservableArrayList;

import java.util.Collection;

public class SafeObservableArrayList<T> extends ObservableArrayList<T> {


	@Override
	public boolean add(T object) {
		return super.add(object);
	}

	@Override
	public void add(int index, T object) {
		if (index < 0) {
			return;
		}
		// An index equal to size() is allowed and appends: with size 3, index 3 inserts but index
		// 4 is dropped.
		if (index > size()) {
			return;
		}
		super.add(index, object);
	}

	@Override
	public boolean addAll(Collection<? extends T> collection) {
		// A null or empty collection returns false and leaves the list untouched.
		if (collection == null || collection.isEmpty()) {
			return false;
		}
		return super.addAll(collection);
	}

	@Override
	public boolean addAll(int index, Collection<? extends T> collection) {
		if (index < 0) {
			return false;
		}
		// Like add(int, T), an index of size() appends the whole collection at the end.
		if (index > size()) {
			return false;
		}
		if (collection == null || collection.isEmpty()) {
			return false;
		}
		return super.addAll(index, collection);
	}

	@Override
	public void clear() {
		super.clear();
	}

	@Override
	public T get(int index) {
		if (index < 0) {
			return null;
		}
		// A null result can mean either an out-of-range index or a stored null element.
		if (index >= size()) {
			return null;
		}
		return super.get(index);
	}

	@Override
	public T remove(int index) {
		if (index < 0) {
			return null;
		}
		if (index >= size()) {
			return null;
		}
		return super.remove(index);
	}

	@Override
	public boolean remove(Object o) {
		return super.remove(o);
	}

	@Override
	public T set(int index, T object) {
		if (index < 0) {
			return null;
		}
		if (index >= size()) {
			return null;
		}
		return super.set(index, object);
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		if (fromIndex < 0) {
			return;
		}
		if (toIndex < 0) {
			return;
		}
		// Equal indexes pass through to the superclass and remove nothing.
		if (toIndex < fromIndex) {
			return;
		}
		super.removeRange(fromIndex, toIndex);
	}

}
