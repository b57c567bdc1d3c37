/*
 * Names the four directions a slide can take.
 */
package com.quadator.compete.utils

enum class SlideDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
