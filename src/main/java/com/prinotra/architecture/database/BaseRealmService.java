/*
 * Base for services built on one DAO; availability checks and closing both go to the DAO's Realm,
 * so the service can be used in try-with-resources.
 */
package com.prinotra.architecture.database;

import io.realm.RealmObject;

public abstract class BaseRealmService<D extends BaseDao<? extends RealmObject>> implements AutoCloseable {
	protected D dao;

	public BaseRealmService(D dao) {
		this.dao = dao;
	}


	public boolean isServiceAvailable() {
		return dao.isRealmAvailable();
	}

	public void releaseService() {
		dao.releaseRealm();
	}

	@Override
	public void close() {
		releaseService();
	}
}
