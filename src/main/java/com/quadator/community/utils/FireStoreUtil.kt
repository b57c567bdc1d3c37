/*
 * Returns Firestore for the FirebaseApp named "secondary", or null when getting it throws.
 */
package com.quadator.community.utils

import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore

internal fun getFireStoreDB() = try {
    FirebaseApp.getInstance("secondary").let {
        FirebaseFirestore.getInstance(it)
    }
} catch (e: Exception) {
    null
}
