package com.quadator.designsystem.platform.widget.tag

/**
 * What a tag stands for: a live class, or a live class at a centre. The value is the one the
 * tagType attribute carries.
 */
enum class TagType(val value: Int) {

    LIVE(0),
    CENTRE(1);

    companion object {
        /**
         * A null or unmatched value returns the default, LIVE unless another is passed.
         */
        fun fromValue(value: Int?, default: TagType = LIVE): TagType {
            return TagType.values().firstOrNull { value != null && it.value == value } ?: default
        }
    }

}
