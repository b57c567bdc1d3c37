/*
 * Holds optional store event details in a Parcelable value so Android can pass it between
 * components.
 */
package com.quadator.setup.api.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreEventData(
    val isSellable: Boolean? = null,
    val entityUid: String? = null,
    val entityTitle: String? = null,
    val entityContentSubtype: String? = null,
    val goalName: String? = null,
    val goalUid: String? = null
): Parcelable
