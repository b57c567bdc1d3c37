// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served by Maven Central):
// the signed-in user, known by its uid.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public abstract class FirebaseUser {
    @NonNull
    public abstract String getUid();
}
