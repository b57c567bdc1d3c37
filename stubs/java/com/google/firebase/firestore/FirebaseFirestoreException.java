// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Firestore is not served by
// any registry): the error a Firestore read or listener reports.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
