/*
 * Four plain constants naming the directions up, down, left and right.
 */
package com.quadator.consumption.basestylemodule.extensions

enum class SlideDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
