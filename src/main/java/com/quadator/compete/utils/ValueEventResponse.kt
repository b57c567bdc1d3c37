/*
 * Wraps the two outcomes of a database value listener, a changed snapshot or a cancellation error,
 * as one sealed result type.
 */
package com.quadator.compete.utils

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

sealed class ValueEventResponse {
    data class Changed(val snapshot: DataSnapshot) : ValueEventResponse()
    data class Cancelled(val error: DatabaseError) : ValueEventResponse()
}
