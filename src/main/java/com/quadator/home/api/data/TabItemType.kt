/*
 * Sixteen tab kinds. Declaration order sets each constant's ordinal, so reordering them changes
 * ordinal values.
 */
package com.quadator.home.api.data

enum class TabItemType {
    FREE_HOME,
    PLANNER,
    SELF_STUDY,
    COMMUNITY,
    PROFILE,
    LITE_HOME,
    GTP_HOME,
    LESSONS,
    PLATFORM_HOME_PAID,
    PLATFORM_BROWSE,
    RECORDED_HOME,
    DISCOVERY_HOME,
    STORE,
    CENTRE,
    PLUS,
    INTRO_HOME
}
