// Stand-in for com.google.firebase.firestore.DocumentReference (Firestore is not served by any
// registry): a reference to one document, known by its slash-separated path, in the in-memory
// store of FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    public DocumentReference(String path) {
        this(null, path);
    }

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getId() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore == null ? null : firestore.read(path));
    }

    public Task<DocumentSnapshot> get() {
        if (firestore == null) {
            return Tasks.forException(new FirebaseFirestoreException("No Firestore holds " + path));
        }
        return Tasks.forResult(snapshot());
    }

    public Task<Void> set(Map<String, Object> data) {
        firestore.write(path, data);
        return Tasks.forResult(null);
    }

    /** Called at once with the current document, and again after every write to the store. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        listener.onEvent(snapshot(), null);
        return firestore.listen(() -> listener.onEvent(snapshot(), null));
    }
}
