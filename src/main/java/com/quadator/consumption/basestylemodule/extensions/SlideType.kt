/*
 * Two plain constants, SHOW and HIDE, with no attached data or behavior.
 */
package com.quadator.consumption.basestylemodule.extensions

enum class SlideType {
    SHOW,
    HIDE
}
