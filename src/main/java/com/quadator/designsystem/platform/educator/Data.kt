/*
 * Holds an avatar image and optional level badge data. Its hand-written equals, hashCode and
 * toString compare and print both properties.
 */
package com.quadator.designsystem.platform.educator

import com.quadator.designsystem.platform.utils.ImageSource

class Data(val image: ImageSource? = null, val levelData: EducatorLevelData? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        if (image != other.image) return false
        if (levelData != other.levelData) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property hashes as 0, and the two hashes are combined with the usual multiplier
        // of 31.
        var result = image?.hashCode() ?: 0
        result = 31 * result + (levelData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Data(image=$image, levelData=$levelData)"
    }
}
