package com.quadator.compete.utils

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.squareup.moshi.Moshi
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/** Moshi for turning Firebase snapshot values into the compete models (their generated adapters). */
val moshi: Moshi = Moshi.Builder().build()

/**
 * Emits every value of this reference while collected; the listener is removed when the
 * collector stops.
 */
fun DatabaseReference.valueEventFlow(): Flow<ValueEventResponse> = callbackFlow {
    val listener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            trySend(ValueEventResponse.Changed(snapshot))
        }

        override fun onCancelled(error: DatabaseError) {
            trySend(ValueEventResponse.Cancelled(error))
        }
    }
    addValueEventListener(listener)
    awaitClose { removeEventListener(listener) }
}

/** Reads this reference's value once. */
suspend fun DatabaseReference.singleValueEvent(): DataResponse<DataSnapshot> =
    suspendCancellableCoroutine { continuation ->
        addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                continuation.resume(DataResponse.Complete(snapshot))
            }

            override fun onCancelled(error: DatabaseError) {
                continuation.resume(DataResponse.Error(error.toException()))
            }
        })
    }
