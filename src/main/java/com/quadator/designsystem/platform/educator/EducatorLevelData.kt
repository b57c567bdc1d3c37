/*
 * Holds the badge icon and hex colour for an educator's level. Equality, hashing and printing are
 * written out field by field over both non-null properties.
 */
package com.quadator.designsystem.platform.educator

import com.quadator.designsystem.platform.utils.ImageSource

/**
 * UnEducatorAvatar passes levelHexColor to Color.parseColor, so it must be a colour string that
 * method accepts.
 */
class EducatorLevelData(val badgeIcon: ImageSource, val levelHexColor: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EducatorLevelData) return false

        if (badgeIcon != other.badgeIcon) return false
        if (levelHexColor != other.levelHexColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = badgeIcon.hashCode()
        result = 31 * result + levelHexColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "EducatorLevelData(badgeIcon=$badgeIcon, levelHexColor=$levelHexColor)"
    }
}
