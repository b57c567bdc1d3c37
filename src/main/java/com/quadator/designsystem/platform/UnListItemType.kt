/*
 * Pairs each of three list item kinds with a theme color attribute resource.
 */
package com.quadator.designsystem.platform

import androidx.annotation.AttrRes

enum class UnListItemType(@AttrRes val colorAttrRes: Int) {
    DANGER(R.attr.colorRed),
    WARNING(R.attr.colorOrange),
    DISABLED(R.attr.colorTextSecondary)
}
