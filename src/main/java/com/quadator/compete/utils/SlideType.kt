/*
 * Tells whether a slide shows or hides.
 */
package com.quadator.compete.utils

enum class SlideType {
    SHOW,
    HIDE
}
