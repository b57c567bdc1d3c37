// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database, served only by
// Google's Maven): an immutable copy of the value at one path of the local database.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String path;
    @Nullable
    private final Object value;

    DataSnapshot(String path, @Nullable Object value) {
        this.path = path;
        this.value = value;
    }

    @Nullable
    public String getKey() {
        if (path.isEmpty()) return null;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return value != null;
    }

    /** The value as the database hands it out: maps keyed by 0..n-1 come back as lists. */
    @Nullable
    public Object getValue() {
        return present(value);
    }

    private static Object present(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean indexed = true;
        for (Object key : map.keySet()) {
            String k = String.valueOf(key);
            if (!k.matches("0|[1-9][0-9]{0,8}")) {
                indexed = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(k));
        }
        if (indexed && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(present(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new java.util.HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put(String.valueOf(e.getKey()), present(e.getValue()));
        return out;
    }

    /** Object.class (or the value's own type, a primitive one boxed) gives the value as stored; other types throw. */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getValue(@NonNull Class<T> valueType) {
        Object out = getValue();
        if (out == null) return null;
        // Unlike Firebase, which maps a value onto a custom class through its public fields and
        // bean properties, this stub returns the value only when it already is an instance of the
        // requested type, boxed for primitives, and throws otherwise.
        if (MethodType.methodType(valueType).wrap().returnType().isInstance(out)) return (T) out;
        throw new DatabaseException("Can't convert " + out.getClass().getName() + " to " + valueType.getName());
    }

    @NonNull
    public DataSnapshot child(@NonNull String pathString) {
        Object node = value;
        for (String part : FirebaseDatabase.normalize(pathString).split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        String sub = FirebaseDatabase.normalize(pathString);
        return new DataSnapshot(path.isEmpty() ? sub : path + "/" + sub, node);
    }

    public boolean hasChild(@NonNull String pathString) {
        return child(pathString).exists();
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        // Children come in HashMap key order here, whereas Firebase hands them out sorted by key.
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object key : ((Map<?, ?>) value).keySet()) {
                children.add(child(String.valueOf(key)));
            }
        }
        return children;
    }
}
