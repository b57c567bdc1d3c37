/*
 * Parcelable card data holding a uid, title and subtitle, none of them nullable.
 */
package com.quadator.batch.customModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchTestData(
    val uid: String,
    val title: String,
    val subTitle: String
) : Parcelable
