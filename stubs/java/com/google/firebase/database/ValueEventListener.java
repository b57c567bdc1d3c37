// Stand-in for com.google.firebase.database.ValueEventListener (firebase-database, served only by
// Google's Maven).
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
