/*
 * Immutable menu row model; Parcelable so lists can be passed inside fragment argument Bundles.
 */
package com.quadator.designsystem.platform.widget.menusheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuSheetItemData(
    val title: String,
    val count: String,
    val isSelected: Boolean = false
): Parcelable
