/*
 * Three UI sources, each carrying a lowercase snake_case string value.
 */
package com.quadator.community.utils

enum class DiscoverCtaUiSource(val value: String) {
    APP_BAR("app_bar"),
    TOP_EDUCATORS_SEE_ALL("top_educators_see_all"),
    EMPTY_STATE_VIEW("empty_state_view")
}
