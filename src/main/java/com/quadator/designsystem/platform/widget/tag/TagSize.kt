/*
 * Maps stored integer codes to tag sizes; fromValue returns the default when the code is null or
 * unknown.
 */
package com.quadator.designsystem.platform.widget.tag

enum class TagSize(val value: Int) {

    SMALL(0),
    BIG(1);

    companion object {
        fun fromValue(value: Int?, default: TagSize = SMALL): TagSize {
            return TagSize.values().firstOrNull { value != null && it.value == value } ?: default
        }
    }

}
