/*
 * Declares a fixed set of three button sizes with no attached data.
 */
package com.quadator.core.designsystem.component

enum class ButtonSize {
    Regular,
    Small,
    Pill
}
