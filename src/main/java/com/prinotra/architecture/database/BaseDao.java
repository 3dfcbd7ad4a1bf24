package com.prinotra.architecture.database;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Base of the Realm DAOs. Reads return null once the realm is closed; writes run in their own
 * transaction, which is cancelled on failure.
 */
public abstract class BaseDao<T extends RealmObject> {
	public Realm realm;

	public BaseDao(Realm realm) {
		this.realm = realm;
	}

	public boolean isRealmAvailable() {
		return realm != null && !realm.isClosed();
	}

	public void releaseRealm() {
		if (isRealmAvailable()) {
			realm.close();
		}
	}

	public RealmResults<T> queryAll(Class<T> clazz) {
		if (!isRealmAvailable()) {
			return null;
		}
		return realm.where(clazz).findAll();
	}

	public RealmResults<T> query(Class<T> clazz, String field, String value) {
		if (!isRealmAvailable()) {
			return null;
		}
		return realm.where(clazz).equalTo(field, value).findAll();
	}

	public RealmResults<T> in(Class<T> clazz, String field, String[] values) {
		if (!isRealmAvailable()) {
			return null;
		}
		return realm.where(clazz).in(field, values).findAll();
	}

	/**
	 * Returns the stored copy, or null when the realm is closed or the write failed.
	 */
	public T insert(T t) {
		if (!isRealmAvailable()) {
			return null;
		}
		try {
			realm.beginTransaction();
			T stored = realm.copyToRealm(t);
			realm.commitTransaction();
			return stored;
		} catch (Exception e) {
			realm.cancelTransaction();
			return null;
		}
	}

	public void insertOrUpdate(T t) {
		if (!isRealmAvailable()) {
			return;
		}
		try {
			realm.beginTransaction();
			realm.insertOrUpdate(t);
			realm.commitTransaction();
		} catch (Exception e) {
			realm.cancelTransaction();
		}
	}

	public void insertOrUpdate(List<T> list) {
		if (!isRealmAvailable()) {
			return;
		}
		try {
			realm.beginTransaction();
			realm.insertOrUpdate(list);
			realm.commitTransaction();
		} catch (Exception e) {
			realm.cancelTransaction();
		}
	}

	/**
	 * Writes on a background thread; the rows are visible once that transaction commits.
	 */
	public void insertOrUpdateAsyn(final List<T> list) {
		if (!isRealmAvailable()) {
			return;
		}
		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm r) {
				r.insertOrUpdate(list);
			}
		});
	}

	public abstract void delete(T t);

	/**
	 * Removes every row of the class.
	 */
	public void delete(Class<T> clazz) {
		if (!isRealmAvailable()) {
			return;
		}
		try {
			realm.beginTransaction();
			realm.delete(clazz);
			realm.commitTransaction();
		} catch (Exception e) {
			realm.cancelTransaction();
		}
	}

	/**
	 * Removes the rows whose field equals value.
	 */
	public void delete(Class<T> clazz, String field, String value) {
		if (!isRealmAvailable()) {
			return;
		}
		try {
			realm.beginTransaction();
			realm.where(clazz).equalTo(field, value).findAll().deleteAllFromRealm();
			realm.commitTransaction();
		} catch (Exception e) {
			realm.cancelTransaction();
		}
	}
}
