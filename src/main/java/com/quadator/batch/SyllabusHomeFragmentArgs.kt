/*
 * Builds the syllabus home screen's typed arguments from a navigation Bundle, checking each key in
 * turn. The keys syllabusData, defaultExpandSubjectUid, batchUid and batchUserState must all be
 * present. syllabusData, batchUid and batchUserState may hold null, but defaultExpandSubjectUid
 * may not. isFromSeeAll is optional and defaults to false. A missing required key throws
 * IllegalArgumentException, and so does a null subject uid.
 */
package com.quadator.batch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusHomeData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import java.io.Serializable

data class SyllabusHomeFragmentArgs(
    val syllabusData: SyllabusHomeData?,
    val defaultExpandSubjectUid: String,
    val batchUid: String?,
    val batchUserState: BatchUserState?,
    val isFromSeeAll: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SyllabusHomeFragmentArgs {
            // Sets the class loader so that custom Parcelable or Serializable values stored in the
            // bundle can be restored.
            bundle.classLoader = SyllabusHomeFragmentArgs::class.java.classLoader
            val __syllabusData : SyllabusHomeData?
            if (bundle.containsKey("syllabusData")) {
                // Checks the declared class, not the stored value, so if SyllabusHomeData were
                // neither Parcelable nor Serializable, reading would throw
                // UnsupportedOperationException even for a stored null.
                if (Parcelable::class.java.isAssignableFrom(SyllabusHomeData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SyllabusHomeData::class.java)) {
                    // A present key that holds null gives a null syllabusData, and the fragment
                    // then skips its setup.
                    __syllabusData = bundle.get("syllabusData") as SyllabusHomeData?
                } else {
                    throw UnsupportedOperationException(SyllabusHomeData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"syllabusData\" is missing and does not have an android:defaultValue")
            }
            val __defaultExpandSubjectUid : String?
            if (bundle.containsKey("defaultExpandSubjectUid")) {
                __defaultExpandSubjectUid = bundle.getString("defaultExpandSubjectUid")
                // Present-but-null is rejected separately from a missing key, because the property
                // is non-nullable.
                if (__defaultExpandSubjectUid == null) {
                    throw IllegalArgumentException("Argument \"defaultExpandSubjectUid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultExpandSubjectUid\" is missing and does not have an android:defaultValue")
            }
            val __batchUid : String?
            if (bundle.containsKey("batchUid")) {
                // Unlike defaultExpandSubjectUid, a null batchUid is accepted as it is.
                __batchUid = bundle.getString("batchUid")
            } else {
                throw IllegalArgumentException("Required argument \"batchUid\" is missing and does not have an android:defaultValue")
            }
            val __batchUserState : BatchUserState?
            if (bundle.containsKey("batchUserState")) {
                if (Parcelable::class.java.isAssignableFrom(BatchUserState::class.java) ||
                        Serializable::class.java.isAssignableFrom(BatchUserState::class.java)) {
                    // Same class-level check and cast as for syllabusData; a stored null gives a
                    // null state.
                    __batchUserState = bundle.get("batchUserState") as BatchUserState?
                } else {
                    throw UnsupportedOperationException(BatchUserState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"batchUserState\" is missing and does not have an android:defaultValue")
            }
            val __isFromSeeAll : Boolean
            if (bundle.containsKey("isFromSeeAll")) {
                // An absent key falls to the else branch and gives false, which matches the
                // constructor default.
                __isFromSeeAll = bundle.getBoolean("isFromSeeAll")
            } else {
                __isFromSeeAll = false
            }
            return SyllabusHomeFragmentArgs(__syllabusData, __defaultExpandSubjectUid, __batchUid, __batchUserState, __isFromSeeAll)
        }
    }
}
