// Stand-in for Realm's RealmMigration, which needs Realm's Android native library: only the members this
// app calls. The in-memory store has no schema on disk, so migrations are never run.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
