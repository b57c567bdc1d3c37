/*
 * Four named translation animation options that callers choose between.
 */
package com.quadator.compete.ui.views

enum class AnimationTranslationType {
    TRANSLATE_ONLY_UPWARDS,
    TRANSLATE_FROM_DOWN,
    TRANSLATE_FROM_DOWN_TO_UP,
    NONE
}
