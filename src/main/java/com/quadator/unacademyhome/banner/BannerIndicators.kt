/*
 * Three indicator styles for banners: circle, line, or none.
 */
package com.quadator.unacademyhome.banner

enum class BannerIndicators {
    CIRCLE, LINE, NONE
}
