/*
 * Parcelable snapshot of an open-house item that can be passed between Android components.
 * Educators default to an empty list, isLive defaults to false and description defaults to empty,
 * while startDate may be null.
 */
package com.quadator.openhouse.api.data

import android.os.Parcelable
import com.quadator.consumption.entitiesModule.openHouseModel.Educator
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitialOpenHouseItemDetails(
    val uid: String,
    val title: String,
    val state: Int,
    val startDate: Date?,
    val educators: List<Educator> = listOf(),
    val duration: Int,
    val attendance: Int,
    val isLive: Boolean = false,
    val description: String = ""
) : Parcelable
