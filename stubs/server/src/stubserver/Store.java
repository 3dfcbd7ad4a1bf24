// Stand-in for the app's backend: the in-memory data, as named tables of JSON records.
// The "users" table holds the accounts (Request.user() reads it).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    private final Map<String, Table> tables = new ConcurrentHashMap<>();

    public Table table(String name) {
        return table(name, "id");
    }

    /** The table of that name, made on first use with its records' id under idKey. */
    public Table table(String name, String idKey) {
        return tables.computeIfAbsent(name, n -> new Table(idKey));
    }

    /** A 32-digit hex id, the form the app's user and office ids take. */
    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Page pageIndex (from 1) of pageSize records; a page past the end is empty. */
    public static Page page(List<JsonObject> all, int pageIndex, int pageSize) {
        int index = Math.max(1, pageIndex);
        int size = pageSize > 0 ? pageSize : 20;
        int from = Math.min(all.size(), (index - 1) * size);
        int to = Math.min(all.size(), from + size);
        return new Page(new ArrayList<>(all.subList(from, to)), index, size, all.size());
    }

    public static final class Page {
        public final List<JsonObject> items;
        public final int pageIndex;
        public final int pageSize;
        public final int total;

        Page(List<JsonObject> items, int pageIndex, int pageSize, int total) {
            this.items = items;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.total = total;
        }

        public boolean hasMore() {
            return (long) pageIndex * pageSize < total;
        }
    }
}
