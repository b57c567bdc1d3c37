// Stand-in for com.google.firebase.firestore.DocumentReference (Firestore is not served by any
// registry): a reference to one document, known by its slash-separated path.
package com.google.firebase.firestore;

public class DocumentReference {
    private final String path;

    public DocumentReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getId() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }
}
