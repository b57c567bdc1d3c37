package com.quadator.unacademyhome

object Constants {
    /**
     * Gaps shorter than this between planner items get no free-time divider.
     */
    const val ONE_HOUR_TIME_IN_MILLIS = 60 * 60 * 1000L

    object AppConfig {
        /**
         * Index of the home (first) bottom tab.
         */
        const val SCREEN_HOME = 0
    }
}
