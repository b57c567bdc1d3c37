package com.quadator.presubscription.viewModel

/**
 * The multi-goal follow experiment: its variants by variation name. The view model starts on
 * TEST_1 until the experiment assigns one; showMultiGoalButtonVariant shows the button for "Test1".
 */
object MultiGoalFollowManager {
    enum class Variant(val value: String) {
        TEST_1("Test1")
    }
}
