/*
 * Three scroll modes as plain constants, with no data or behaviour.
 */
package com.quadator.unacademyhome.planner.ui

enum class ScrollType {
    NORMAL,
    FADE,
    JUMP_THEN_SMOOTH
}
