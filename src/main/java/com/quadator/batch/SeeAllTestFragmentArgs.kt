/*
 * Builds SeeAllTestFragment's arguments from a navigation Bundle; the navArgs delegate in that
 * fragment reads them through fromBundle. batchUid and batchUserState must both be present as
 * keys, or fromBundle throws IllegalArgumentException, although their stored values may be null.
 * isFromStorePurchase is optional and falls back to false.
 */
package com.quadator.batch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import java.io.Serializable

data class SeeAllTestFragmentArgs(
    val batchUid: String?,
    val batchUserState: BatchUserState?,
    val isFromStorePurchase: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeAllTestFragmentArgs {
            // Uses this module's class loader so that a Parcelable BatchUserState stored in the
            // bundle can be unmarshalled.
            bundle.classLoader = SeeAllTestFragmentArgs::class.java.classLoader
            // A key that is present with a null value yields null, not an exception.
            val batchUid: String? = if (bundle.containsKey("batchUid")) {
                bundle.getString("batchUid")
            } else {
                throw IllegalArgumentException("Required argument \"batchUid\" is missing and does not have an android:defaultValue")
            }
            val batchUserState = if (bundle.containsKey("batchUserState")) {
                // If BatchUserState implements neither Parcelable nor Serializable, reading it
                // fails with UnsupportedOperationException, even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(BatchUserState::class.java) ||
                    Serializable::class.java.isAssignableFrom(BatchUserState::class.java)
                ) {
                    bundle.get("batchUserState") as BatchUserState?
                } else {
                    throw UnsupportedOperationException(
                        BatchUserState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"batchUserState\" is missing and does not have an android:defaultValue")
            }
            // A missing key gives false, the same as the constructor default.
            val isFromStorePurchase =
                if (bundle.containsKey("isFromStorePurchase")) {
                    bundle.getBoolean("isFromStorePurchase")
                } else {
                    false
                }
            return SeeAllTestFragmentArgs(batchUid, batchUserState, isFromStorePurchase)
        }
    }
}
