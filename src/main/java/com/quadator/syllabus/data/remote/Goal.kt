/*
 * Holds a goal's uid and name, both nullable, readable from JSON and passable in a Parcel.
 */
package com.quadator.syllabus.data.remote

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Goal(
    val uid: String?,
    val name: String?
) : Parcelable
