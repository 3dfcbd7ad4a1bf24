// Stand-in for Realm's Case, which needs Realm's Android native library: only what this app uses.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
