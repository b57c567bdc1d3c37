/*
 * Parcelable batch record whose start and completion dates are public, while both uid fields stay
 * private but still get parcelled.
 */
package com.quadator.batch.customModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchData(
    private val batchUid: String?,
    val batchStartDate: String?,
    val batchCompleteDate: String?,
    private val batchGoalUid: String?
) : Parcelable
