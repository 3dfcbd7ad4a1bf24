// Stand-in for Realm's Sort, which needs Realm's Android native library: only what this app uses.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
