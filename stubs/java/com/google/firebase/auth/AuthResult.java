// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, not served by Maven Central): the
// result of a sign-in, holding the user it signed in.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {
    @Nullable
    FirebaseUser getUser();
}
