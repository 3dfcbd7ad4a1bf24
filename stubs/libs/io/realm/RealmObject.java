// Stand-in for Realm's RealmObject, which needs Realm's Android native library: only the members this app
// calls. A managed object is the copy the in-memory store holds.
package io.realm;

public abstract class RealmObject {
    /** The store holding this object, or null while it is unmanaged. */
    transient RealmStore realmStore;

    /**
     * Removes this object from its store; only inside a write transaction.
     */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object is not managed by Realm, so it cannot be removed.");
        }
        realmStore.remove(this);
    }
}
