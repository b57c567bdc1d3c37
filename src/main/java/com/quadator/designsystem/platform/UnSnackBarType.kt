/*
 * Maps each snack bar severity to a theme color attribute.
 */
package com.quadator.designsystem.platform

enum class UnSnackBarType(private val colorAttrRes: Int) {
    DANGER(R.attr.colorRed),
    WARNING(R.attr.colorOrange),
    NORMAL(R.attr.colorTextPrimary),
}
