/*
 * DAO that takes an existing Realm or opens a named Realm at a given schema version, with or
 * without an encryption key. It deletes managed objects inside its own transaction.
 */
package com.prinotra.architecture.database;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObject;

public class BaseRealmObjectDao<T extends RealmObject> extends BaseDao<T> {

	public BaseRealmObjectDao(Realm realm) {
		super(realm);
	}

	public BaseRealmObjectDao(String name, byte[] encryptionKey, int schemaVersion, RealmMigration migration) {
		// The Realm opens at construction, so an open failure throws from this constructor.
		super(Realm.getInstance(new RealmConfiguration.Builder()
				.name(name)
				.encryptionKey(encryptionKey)
				.schemaVersion(schemaVersion)
				.deleteRealmIfMigrationNeeded()
				.migration(migration)
				.build()));
	}

	public BaseRealmObjectDao(String name, int schemaVersion, RealmMigration migration) {
		super(Realm.getInstance(new RealmConfiguration.Builder()
				.name(name)
				.schemaVersion(schemaVersion)
				.deleteRealmIfMigrationNeeded()
				.migration(migration)
				.build()));
	}

	@Override
	public void delete(T t) {
		// Nothing is deleted when BaseDao reports the Realm as unavailable.
		if (!isRealmAvailable()) {
			return;
		}
		try {
			realm.beginTransaction();
			t.deleteFromRealm();
			realm.commitTransaction();
		} catch (Exception e) {
			// Any failure rolls back the open transaction so the Realm is not left mid-write; the
			// exception is not rethrown.
			realm.cancelTransaction();
		}
	}

}
