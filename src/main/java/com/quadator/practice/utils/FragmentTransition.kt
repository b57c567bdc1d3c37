/*
 * Gives two horizontal directions for a fragment transition: left to right or right to left.
 */
package com.quadator.practice.utils

enum class FragmentTransition {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
