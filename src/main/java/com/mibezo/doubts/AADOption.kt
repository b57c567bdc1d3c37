/*
 * An option parsed from a React Native map. It compares, hashes and prints by uid, name, rank and
 * selection, while the parent Option gets name, rank and selection.
 */
package com.mibezo.doubts

import com.facebook.react.bridge.ReadableMap

class AADOption(
    val uid: String?,
    override val name: String,
    private val rank: Int,
    override var isSelected: Boolean
) : com.mibezo.doubts.Option(
    name = name,
    rank = rank,
    isSelected = isSelected
) {

    /**
     * Each key is read only if present. A null map or a missing key falls back to uid "", name "",
     * rank 0 and false. A null text value also becomes "", but uid may stay null.
     */
    constructor(option: ReadableMap?) : this(
        uid = if (option != null && option.hasKey("uid")) option.getString("uid")
        else "",
        name = (if (option != null && option.hasKey("text")) option.getString("text")
        else null) ?: "",
        rank = if (option != null && option.hasKey("rank")) option.getInt("rank") else 0,
        isSelected = if (option != null && option.hasKey("isSelected")) option.getBoolean(
            "isSelected"
        )
        else false
    )

    /**
     * Two options are equal only if they share the same class and all four fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other == null || other !is AADOption)
            return false
        return (this.uid == other.uid && this.name == other.name && this.rank == other.rank &&
                this.isSelected == other.isSelected)
    }

    /**
     * Mixes the same four fields as equals with factor 31, so a null uid contributes 0.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.rank
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "AADOption(uid=$uid, name=$name, rank=$rank, isSelected=$isSelected)"
    }
}
