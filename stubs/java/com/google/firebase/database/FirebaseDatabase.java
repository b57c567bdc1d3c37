// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, served only by
// Google's Maven): a local in-memory database per URL with no server. Values written through its
// references are kept in a tree in this process and reported to the value listeners of the
// written path, its ancestors and its descendants. ".info/connected" reads false: this client
// never connects to a server.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final Map<String, Object> root = new HashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    private FirebaseDatabase() {
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        return getInstance("");
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance(@NonNull String url) {
        FirebaseDatabase database = INSTANCES.get(url);
        if (database == null) {
            database = new FirebaseDatabase();
            INSTANCES.put(url, database);
        }
        return database;
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return new DatabaseReference(this, normalize(path));
    }

    /**
     * Keys are not checked here; Firebase rejects path segments containing '.', '#', '$', '[' or
     * ']'.
     */
    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }

    synchronized Object read(String path) {
        if (path.equals(".info/connected")) return Boolean.FALSE;
        Object node = root;
        if (path.isEmpty()) return root.isEmpty() ? null : copy(root);
        for (String part : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(part);
            if (node == null) return null;
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        synchronized (this) {
            Object stored = copy(value);
            if (path.isEmpty()) {
                root.clear();
                if (stored instanceof Map) root.putAll((Map<String, Object>) stored);
            } else {
                String[] parts = path.split("/");
                Map<String, Object> node = root;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object child = node.get(parts[i]);
                    if (!(child instanceof Map)) {
                        if (stored == null) return;
                        child = new HashMap<String, Object>();
                        node.put(parts[i], child);
                    }
                    node = (Map<String, Object>) child;
                }
                if (stored == null) node.remove(parts[parts.length - 1]);
                else node.put(parts[parts.length - 1], stored);
            }
        }
        notifyChanged(path);
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(path, list);
        }
        list.add(listener);
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        if (list != null) list.remove(listener);
    }

    private void notifyChanged(String path) {
        List<Map.Entry<String, ValueEventListener>> toCall = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, List<ValueEventListener>> entry : listeners.entrySet()) {
                String p = entry.getKey();
                boolean related = p.isEmpty() || path.isEmpty() || p.equals(path)
                        || path.startsWith(p + "/") || p.startsWith(path + "/");
                if (!related) continue;
                for (ValueEventListener l : entry.getValue()) {
                    toCall.add(new HashMap.SimpleEntry<>(p, l));
                }
            }
        }
        // Listeners run synchronously on the writing thread, and on every write even when their
        // value did not change; Firebase calls them on the main thread and only on a change.
        for (Map.Entry<String, ValueEventListener> e : toCall) {
            e.getValue().onDataChange(new DataSnapshot(e.getKey(), read(e.getKey())));
        }
    }

    // Values are kept as the database keeps them: maps of String keys, lists as maps keyed by
    // index, whole numbers as Long and other numbers as Double.
    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value == null) return null;
        if (value instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = copy(e.getValue());
                if (v != null) out.put(String.valueOf(e.getKey()), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            Map<String, Object> out = new HashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object v = copy(list.get(i));
                if (v != null) out.put(String.valueOf(i), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) return ((Float) value).doubleValue();
        // Other objects, custom classes included, are kept as they are, where Firebase would turn
        // a class into a map of its properties.
        return value;
    }
}
