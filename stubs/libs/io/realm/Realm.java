// Stand-in for Realm, whose Android native library cannot run on this JVM: only the members this app
// calls. Each configuration name has one in-memory store shared by all its instances; writes happen in
// transactions that commit or roll back.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.Collection;

public class Realm implements Closeable {
    private static Context applicationContext;

    private final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.get(configuration.getRealmFileName());
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Each call builds a new instance here, unlike Realm, which hands back one reference-counted
     * instance per thread and configuration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction on a background thread with its own instance of this configuration. */
    public void executeTransactionAsync(final Transaction transaction) {
        checkOpen();
        // Nothing is returned here, unlike Realm, which returns a RealmAsyncTask that can cancel
        // the write.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Realm realm = Realm.getInstance(configuration);
                try {
                    realm.executeTransaction(transaction);
                } finally {
                    realm.close();
                }
            }
        }, "realm-async-transaction").start();
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkObject(object);
        return store.put(object, false);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        return store.put(object, true);
    }

    public void insert(RealmObject object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(RealmObject object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            copyToRealmOrUpdate(object);
        }
    }

    /** Removes every object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkOpen();
        store.clear(clazz);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    /**
     * Only closing is checked here, unlike Realm, which also throws IllegalStateException when an
     * instance is used from a thread other than the one that opened it.
     */
    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void checkObject(RealmObject object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
