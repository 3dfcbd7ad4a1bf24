// Stand-in for Realm's RealmQuery, which needs Realm's Android native library: only the members this app
// calls. Conditions are joined by AND; or() starts another group, and an object matches when any group
// matches. Field names are the model's Java field names.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private interface Condition {
        boolean test(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Object[]>> groups = new ArrayList<>();
    private String[] sortFields;
    private Sort[] sortOrders;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<Object[]>());
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        groups.get(groups.size() - 1).add(new Object[]{RealmStore.field(clazz, fieldName), condition});
        return this;
    }

    private static boolean sameText(Object value, String text, Case casing) {
        if (text == null || value == null) {
            return text == null && value == null;
        }
        return casing == Case.INSENSITIVE ? text.equalsIgnoreCase(value.toString()) : text.equals(value.toString());
    }

    /**
     * A field that does not hold a number simply fails to match here, unlike Realm, which throws
     * IllegalArgumentException when the field's type does not fit the queried value.
     */
    private static boolean sameNumber(Object value, Number number) {
        if (number == null || value == null) {
            return number == null && value == null;
        }
        return value instanceof Number && ((Number) value).longValue() == number.longValue();
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, final String value, final Case casing) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object fieldValue) {
                return sameText(fieldValue, value, casing);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, final Integer value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object fieldValue) {
                return sameNumber(fieldValue, value);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, final Long value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object fieldValue) {
                return sameNumber(fieldValue, value);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, final Boolean value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object fieldValue) {
                return value == null ? fieldValue == null : value.equals(fieldValue);
            }
        });
    }

    public RealmQuery<E> notEqualTo(String fieldName, final String value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object fieldValue) {
                return !sameText(fieldValue, value, Case.SENSITIVE);
            }
        });
    }

    public RealmQuery<E> in(String fieldName, final String[] values) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object fieldValue) {
                for (String value : values) {
                    if (sameText(fieldValue, value, Case.SENSITIVE)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, final String value, final Case casing) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object fieldValue) {
                if (fieldValue == null || value == null) {
                    return false;
                }
                String text = fieldValue.toString();
                return casing == Case.INSENSITIVE
                        ? text.toLowerCase().contains(value.toLowerCase())
                        : text.contains(value);
            }
        });
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<Object[]>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        // Only the first field name is checked when sort is called; the other names are looked up
        // when the query runs, whereas Realm checks every field when sort is called.
        RealmStore.field(clazz, fieldNames[0]);
        this.sortFields = fieldNames;
        this.sortOrders = sortOrders;
        return this;
    }

    private boolean matches(Object object) {
        for (List<Object[]> group : groups) {
            boolean all = true;
            for (Object[] condition : group) {
                if (!((Condition) condition[1]).test(RealmStore.read((Field) condition[0], object))) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private List<E> select() {
        realm.checkOpen();
        List<E> items = realm.store.snapshot(clazz);
        for (Iterator<E> iterator = items.iterator(); iterator.hasNext(); ) {
            if (!matches(iterator.next())) {
                iterator.remove();
            }
        }
        if (sortFields != null) {
            RealmStore.sort(items, clazz, sortFields, sortOrders);
        }
        return items;
    }

    public RealmResults<E> findAll() {
        // The results are a list taken when the query runs and do not change afterwards, unlike
        // Realm, whose RealmResults update themselves as the stored data changes.
        return new RealmResults<>(clazz, select());
    }

    public E findFirst() {
        List<E> items = select();
        return items.isEmpty() ? null : items.get(0);
    }

    public long count() {
        return select().size();
    }
}
