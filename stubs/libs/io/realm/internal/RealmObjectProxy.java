// Stand-in for Realm's generated-proxy contract, which needs Realm's Android native library: only the
// members this app calls. The in-memory store keeps plain model objects, so no object is ever a proxy.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
