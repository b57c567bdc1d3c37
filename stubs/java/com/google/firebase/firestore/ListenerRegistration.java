// Stand-in for com.google.firebase.firestore.ListenerRegistration (Firestore is not served by any
// registry): removes a snapshot listener from the store.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
