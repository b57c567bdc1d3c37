/*
 * Plain constants naming loader, recycler, refresh and scroll states, with no data attached.
 */
package com.quadator.unacademyhome.planner.ui

enum class UIStates {
    SHOW_LOADER,
    SHOW_RECYCLER,
    HIDE_TOP_LOADER,
    SHOW_TOP_LOADER,
    REFRESH_RECYCLER,
    SCROLL_TO_CURRENT_DATE,
    RECALIBRATE_FIRST_SCROLL,
}
