package com.quadator.designsystem.platform.widget.toggle

/**
 * Exhaustive over SelectionType, so adding a mode won't compile until it is given a toggle type.
 */
fun SelectionType.toToggleType() = when (this) {
    SelectionType.SINGLE -> UnToggleType.RADIO
    SelectionType.MULTIPLE -> UnToggleType.CHECK_BOX
    SelectionType.SINGLE_CONFIRMATION -> UnToggleType.CHECK_CIRCLE
}
