// Stand-in for com.google.firebase.firestore.Query (Firestore is not served by any registry):
// filters, orders and limits the documents of a collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<DocumentSnapshot>> filters;
    private final Comparator<DocumentSnapshot> order;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), null, -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Predicate<DocumentSnapshot>> filters,
                  Comparator<DocumentSnapshot> order, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.order = order;
        this.limit = limit;
    }

    private Query where(Predicate<DocumentSnapshot> filter) {
        List<Predicate<DocumentSnapshot>> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, path, more, order, limit);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Values of different types throw ClassCastException here; Firestore instead orders mixed
        // types by a fixed type order.
        return ((Comparable) a).compareTo(b);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(doc -> doc.contains(field) && (Objects.equals(doc.get(field), value)
                || (value != null && doc.get(field) != null && value instanceof Number
                && doc.get(field) instanceof Number && compare(doc.get(field), value) == 0)));
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(doc -> doc.get(field) != null && compare(doc.get(field), value) > 0);
    }

    public Query whereLessThan(String field, Object value) {
        return where(doc -> doc.get(field) != null && compare(doc.get(field), value) < 0);
    }

    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> byField = (a, b) -> {
            Object x = a.get(field), y = b.get(field);
            // Documents missing the field stay in the result, first when ascending and last when
            // descending; Firestore's orderBy leaves such documents out.
            if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
            return compare(x, y);
        };
        return new Query(firestore, path, filters,
                direction == Direction.DESCENDING ? byField.reversed() : byField, limit);
    }

    public Query limit(long limit) {
        return new Query(firestore, path, filters, order, limit);
    }

    QuerySnapshot run() {
        List<DocumentSnapshot> result = new ArrayList<>();
        for (DocumentSnapshot doc : firestore.children(path)) {
            boolean keep = true;
            for (Predicate<DocumentSnapshot> filter : filters) keep &= filter.test(doc);
            if (keep) result.add(doc);
        }
        if (order != null) result.sort(order);
        if (limit >= 0 && result.size() > limit) result = result.subList(0, (int) limit);
        return new QuerySnapshot(result);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(run());
    }

    /** Called at once with the current result, and again after every write to the store. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        listener.onEvent(run(), null);
        return firestore.listen(() -> listener.onEvent(run(), null));
    }
}
