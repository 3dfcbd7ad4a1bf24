// Stand-in for Realm's DynamicRealm, which needs Realm's Android native library. It only names the
// parameter of RealmMigration.migrate, which the in-memory store never calls.
package io.realm;

public final class DynamicRealm {
    private DynamicRealm() {
    }
}
