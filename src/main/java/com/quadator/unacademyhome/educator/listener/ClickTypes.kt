/*
 * Enumerates two click kinds on an educator: viewing and following.
 */
package com.quadator.unacademyhome.educator.listener

enum class ClickTypes {
    ON_EDUCATOR_VIEW_CLICK,
    ON_EDUCATOR_FOLLOW_CLICK
}
