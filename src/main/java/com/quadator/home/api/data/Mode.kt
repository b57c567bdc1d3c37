/*
 * Enumerates three modes: ONBOARDING, EXPLORE_COMMUNITY and EXPLORE_STORE.
 */
package com.quadator.home.api.data

enum class Mode {
    ONBOARDING,
    EXPLORE_COMMUNITY,
    EXPLORE_STORE;

}
