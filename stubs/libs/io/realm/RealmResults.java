// Stand-in for Realm's RealmResults, which needs Realm's Android native library: only the members this
// app calls. It holds the objects a query found; deleting through it removes them from the store and
// from this list.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Class<E> clazz, List<E> items) {
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(items);
        RealmStore.sort(sorted, clazz, new String[]{fieldName}, new Sort[]{sortOrder});
        return new RealmResults<>(clazz, sorted);
    }

    public void deleteFromRealm(int location) {
        items.get(location).deleteFromRealm();
        items.remove(location);
    }

    public boolean deleteAllFromRealm() {
        for (E item : items) {
            item.deleteFromRealm();
        }
        boolean deleted = !items.isEmpty();
        items.clear();
        return deleted;
    }
}
