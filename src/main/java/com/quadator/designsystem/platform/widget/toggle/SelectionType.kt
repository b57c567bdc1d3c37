package com.quadator.designsystem.platform.widget.toggle

/**
 * How many items of a selection list can be chosen: one, several, or one confirmed by a button.
 */
enum class SelectionType {
    SINGLE,
    MULTIPLE,
    SINGLE_CONFIRMATION
}

/**
 * Exhaustive over SelectionType, so adding a mode won't compile until it is given a toggle type.
 */
fun SelectionType.toToggleType() = when (this) {
    SelectionType.SINGLE -> UnToggleType.RADIO
    SelectionType.MULTIPLE -> UnToggleType.CHECK_BOX
    SelectionType.SINGLE_CONFIRMATION -> UnToggleType.CHECK_CIRCLE
}
