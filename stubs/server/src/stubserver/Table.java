// Stand-in for the app's backend: one table of JSON records kept in memory, in insertion order.
// Records go in and come out as copies, so a handler may change what it got freely.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Table {
    private final String idKey;
    private final Map<String, JsonObject> rows = new LinkedHashMap<>();
    private long seq;

    Table(String idKey) {
        this.idKey = idKey;
    }

    /** Stores a copy of rec; a record without id gets the next number. Returns the stored record. */
    public synchronized JsonObject create(JsonObject rec) {
        JsonObject row = rec.deepCopy();
        String id = str(row, idKey);
        if (id == null) {
            row.addProperty(idKey, ++seq);
            id = String.valueOf(seq);
        } else if (id.matches("\\d{1,18}")) {
            seq = Math.max(seq, Long.parseLong(id));
        }
        if (rows.containsKey(id)) throw new Reply.Fail("记录已存在: " + id);
        rows.put(id, row);
        return row.deepCopy();
    }

    public synchronized JsonObject get(Object id) {
        JsonObject row = id == null ? null : rows.get(String.valueOf(id));
        return row == null ? null : row.deepCopy();
    }

    /** Like get, but answers the request with a failure when there is no such record. */
    public JsonObject require(Object id) {
        JsonObject row = get(id);
        if (row == null) throw new Reply.Fail("记录不存在");
        return row;
    }

    public List<JsonObject> list() {
        return filter(r -> true);
    }

    public synchronized List<JsonObject> filter(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows.values()) {
            if (test.test(row)) out.add(row.deepCopy());
        }
        return out;
    }

    public JsonObject find(Predicate<JsonObject> test) {
        List<JsonObject> found = filter(test);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Records whose field, read as text, equals value. */
    public List<JsonObject> where(String field, Object value) {
        String v = value == null ? null : String.valueOf(value);
        return filter(r -> v == null ? str(r, field) == null : v.equals(str(r, field)));
    }

    /** Records where any of the fields contains keyword (ignoring case); all when keyword is empty. */
    public List<JsonObject> search(String keyword, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) return list();
        String k = keyword.trim().toLowerCase();
        return filter(r -> {
            for (String f : fields) {
                String v = str(r, f);
                if (v != null && v.toLowerCase().contains(k)) return true;
            }
            return false;
        });
    }

    /** Sets each field of changes on the record (the id stays). Returns the record, or null if absent. */
    public synchronized JsonObject update(Object id, JsonObject changes) {
        JsonObject row = id == null ? null : rows.get(String.valueOf(id));
        if (row == null) return null;
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (!e.getKey().equals(idKey)) row.add(e.getKey(), e.getValue().deepCopy());
        }
        return row.deepCopy();
    }

    public synchronized boolean delete(Object id) {
        return id != null && rows.remove(String.valueOf(id)) != null;
    }

    /** A field as text; null when absent or JSON null. Objects and arrays give their JSON. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
