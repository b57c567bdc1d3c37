/*
 * Holds the three navigation arguments of the syllabus concept screen and rebuilds them from a
 * Bundle. fromBundle treats every key as required and throws IllegalArgumentException when one is
 * absent. A key that is present may still hold null, so all three fields are nullable. For
 * example, a bundle with topicUid mapped to null and the other two keys set yields topicUid =
 * null.
 */
package com.quadator.batch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import java.io.Serializable

data class SyllabusConceptFragmentArgs(
    val topicUid: String?,
    val batchUid: String?,
    val batchUserState: BatchUserState?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SyllabusConceptFragmentArgs {
            // Lets the bundle unmarshal a parcelled or serialized BatchUserState with this class's
            // loader.
            bundle.classLoader = SyllabusConceptFragmentArgs::class.java.classLoader
            // Only the key's presence is checked, so a stored null passes through as null.
            val topicUid = if (bundle.containsKey("topicUid")) {
                bundle.getString("topicUid")
            } else {
                throw IllegalArgumentException("Required argument \"topicUid\" is missing and does not have an android:defaultValue")
            }

            val batchUid = if (bundle.containsKey("batchUid")) {
                bundle.getString("batchUid")
            } else {
                throw IllegalArgumentException("Required argument \"batchUid\" is missing and does not have an android:defaultValue")
            }

            val batchUserState = if (bundle.containsKey("batchUserState")) {
                // The read needs BatchUserState to be Parcelable or Serializable; otherwise
                // UnsupportedOperationException is thrown even though the key exists.
                val state: BatchUserState? = if (Parcelable::class.java.isAssignableFrom(BatchUserState::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        BatchUserState::class.java
                    )
                ) {
                    // A value of another type throws ClassCastException here.
                    bundle.get("batchUserState") as BatchUserState?
                } else {
                    throw UnsupportedOperationException(BatchUserState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                state
            } else {
                throw IllegalArgumentException("Required argument \"batchUserState\" is missing and does not have an android:defaultValue")
            }
            return SyllabusConceptFragmentArgs(topicUid, batchUid, batchUserState)
        }
    }
}
