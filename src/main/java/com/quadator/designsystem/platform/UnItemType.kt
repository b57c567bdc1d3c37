/*
 * Pairs each item type with a theme color attribute resource id for styling.
 */
package com.quadator.designsystem.platform

import androidx.annotation.AttrRes

enum class UnItemType(@AttrRes val colorAttrRes: Int) {
    DANGER(R.attr.colorRed),
    WARNING(R.attr.colorOrange),
    NORMAL(R.attr.colorTextPrimary)
}
