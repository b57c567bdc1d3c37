/*
 * Describes a parcelable time filter with title, code, and optional subtitle, animation and static
 * values.
 */
package com.quadator.browse.ui.fragments

import android.os.Parcelable

sealed class BatchTimeFilter(
    val title: Int,
    val subTitle: Int?,
    val filterInt: Int,
    val animation: Int?,
    val static: Int? = null
) : Parcelable
