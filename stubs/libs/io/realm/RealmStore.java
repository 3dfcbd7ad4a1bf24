// Part of the Realm stand-in (Realm needs an Android native library): the in-memory tables of one
// configuration, its write lock, and the reflection helpers that read, copy and sort model fields.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    /** Tables as they were at beginTransaction, restored by cancel. */
    private Map<Class<?>, List<RealmObject>> backup;

    static synchronized RealmStore get(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore();
            STORES.put(name, store);
        }
        return store;
    }

    void begin() {
        // The lock is reentrant, so a second begin on the same thread nests and replaces the
        // backup, unlike Realm, which throws IllegalStateException when a write transaction is
        // already open.
        writeLock.lock();
        synchronized (this) {
            backup = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
                backup.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    void commit() {
        checkInTransaction();
        synchronized (this) {
            backup = null;
        }
        writeLock.unlock();
    }

    /**
     * Only which objects each table holds is restored; fields changed on stored objects during the
     * transaction keep their new values, unlike Realm, whose cancel also rolls back field changes.
     */
    void cancel() {
        checkInTransaction();
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    object.realmStore = null;
                }
            }
            tables.clear();
            tables.putAll(backup);
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    object.realmStore = this;
                }
            }
            backup = null;
        }
        writeLock.unlock();
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized <E> List<E> snapshot(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        List<RealmObject> table = tables.get(clazz);
        if (table != null) {
            for (RealmObject object : table) {
                result.add(clazz.cast(object));
            }
        }
        return result;
    }

    /** Stores a copy of the object (or updates the row with its primary key) and returns the stored one. */
    @SuppressWarnings("unchecked")
    synchronized <E> E put(E object, boolean update) {
        checkInTransaction();
        RealmObject source = (RealmObject) object;
        if (source.realmStore == this) {
            return object;
        }
        Class<?> clazz = object.getClass();
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        Field key = primaryKey(clazz);
        if (update && key == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key.");
        }
        if (key != null) {
            Object value = read(key, object);
            for (RealmObject stored : table) {
                if (value == null ? read(key, stored) == null : value.equals(read(key, stored))) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + value);
                    }
                    copyFields(object, stored);
                    return (E) stored;
                }
            }
        }
        // The stored copy is a plain instance, so its fields can be set outside a transaction,
        // unlike Realm, which throws IllegalStateException for a managed object.
        RealmObject copy = (RealmObject) newInstance(clazz);
        copyFields(object, copy);
        copy.realmStore = this;
        table.add(copy);
        return (E) copy;
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        List<RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
        // The removed object stays readable here, unlike Realm, which throws IllegalStateException
        // when a deleted object is accessed.
        object.realmStore = null;
    }

    synchronized void clear(Class<?> clazz) {
        checkInTransaction();
        List<RealmObject> table = tables.remove(clazz);
        if (table != null) {
            for (RealmObject object : table) {
                object.realmStore = null;
            }
        }
    }

    // ---- reflection helpers ----

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " needs a constructor without arguments.", e);
        }
    }

    /**
     * Field values are copied as references, so linked objects and lists are shared with the
     * source and not stored themselves, unlike Realm, which copies the linked objects into the
     * Realm too.
     */
    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Sorts by the given fields in turn; null values come first in ascending order. */
    static <E> void sort(List<E> list, Class<?> clazz, String[] fieldNames, Sort[] orders) {
        final Field[] fields = new Field[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            fields[i] = field(clazz, fieldNames[i]);
        }
        final Sort[] sorts = orders;
        Collections.sort(list, new Comparator<E>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(E a, E b) {
                for (int i = 0; i < fields.length; i++) {
                    Object x = read(fields[i], a);
                    Object y = read(fields[i], b);
                    int result;
                    if (x == null || y == null) {
                        result = x == y ? 0 : (x == null ? -1 : 1);
                    } else {
                        result = ((Comparable) x).compareTo(y);
                    }
                    if (result != 0) {
                        return sorts[i] == Sort.DESCENDING ? -result : result;
                    }
                }
                return 0;
            }
        });
    }
}
