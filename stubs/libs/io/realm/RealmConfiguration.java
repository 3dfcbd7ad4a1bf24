// Stand-in for Realm's RealmConfiguration, which needs Realm's Android native library: only the members
// this app calls. The name picks the in-memory store; the other settings are kept as given.
package io.realm;

public class RealmConfiguration {
    private final String name;
    private final byte[] encryptionKey;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        encryptionKey = builder.encryptionKey;
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        migration = builder.migration;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";
        private byte[] encryptionKey;
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;
        private RealmMigration migration;

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            // Any key length is kept here, unlike Realm, which throws IllegalArgumentException for
            // a key that is not 64 bytes long.
            this.encryptionKey = key;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher.");
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
