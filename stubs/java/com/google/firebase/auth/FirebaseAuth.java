// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served by Maven Central): a
// sign-in service with no backend. Custom-token sign-in fails with an exception, so no user is
// ever signed in; signOut leaves no user.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    @Nullable
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    @NonNull
    public static synchronized FirebaseAuth getInstance(@NonNull FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.getName());
        if (auth == null) {
            auth = new FirebaseAuth();
            INSTANCES.put(app.getName(), auth);
        }
        return auth;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    @NonNull
    public Task<AuthResult> signInWithCustomToken(@NonNull String token) {
        return Tasks.forException(new IllegalStateException("Firebase sign-in is not available in this build"));
    }

    public void signOut() {
        currentUser = null;
    }
}
