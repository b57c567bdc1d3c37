/*
 * Lists the toggle kinds with explicit integer codes; fromValue finds a code and falls back to the
 * given default, RADIO unless specified, for null or unknown codes.
 */
package com.quadator.designsystem.platform.widget.toggle

enum class UnToggleType(val value: Int) {

    RADIO(0),
    CHECK_BOX(1),
    CHECK_CIRCLE(2),
    CALENDAR(3),
    DOWNLOAD(4),
    PASSWORD(5),
    STAR(6),
    UP_VOTE(7),
    DOWN_VOTE(8),
    SWITCH(9),
    SAVE(10),
    BELL(11),
    LOCK(12);

    companion object {
        fun fromValue(value: Int?, default: UnToggleType = RADIO): UnToggleType {
            return values().firstOrNull { value != null && it.value == value } ?: default
        }
    }
}
