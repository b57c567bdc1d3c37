package com.quadator.unacademyhome

object Constants {
    object AppConfig {
        /**
         * Index of the home (first) bottom tab.
         */
        const val SCREEN_HOME = 0
    }
}
