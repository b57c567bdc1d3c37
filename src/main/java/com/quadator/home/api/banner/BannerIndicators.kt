/*
 * Enumerates three banner indicator choices: CIRCLE, LINE or NONE.
 */
package com.quadator.home.api.banner

enum class BannerIndicators {
    CIRCLE,
    LINE,
    NONE
}
