// Stand-in for com.google.firebase.firestore.EventListener (Firestore is not served by any
// registry): gets a snapshot, or the error that stopped it.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
