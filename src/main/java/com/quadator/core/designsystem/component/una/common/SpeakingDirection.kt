package com.quadator.core.designsystem.component.una.common

/**
 * The edge that SpeakingRippleEffect's ripples grow from.
 */
enum class SpeakingDirection {
    TOP,
    BOTTOM
}
