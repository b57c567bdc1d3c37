/*
 * Feedback option that can be built from a React Native ReadableMap, with fallbacks for missing
 * keys.
 */
package com.mibezo.doubts

import com.facebook.react.bridge.ReadableMap

class DoubtBrowseOption(
    val id: Int?,
    override val name: String,
    val rank:Int,
    val value: Int?,
    override var isSelected: Boolean): Option(
    name, rank,isSelected,
) {
    /**
     * A null map or a missing key yields 0, an empty name or false; value also falls back to 0
     * when the key exists but holds null.
     */
    constructor(map: ReadableMap?): this(
        id = if (map?.hasKey("id") == true) map.getInt("id")  else 0,
        name = if (map?.hasKey("name") == true) map.getString("name") ?: "" else "",
        rank = if (map?.hasKey("rank") == true) map.getInt("rank") else 0,
        value = if (map?.hasKey("value") == true && !map.isNull("value")) map.getInt("value") else 0,
        isSelected = if (map?.hasKey("isSelected") == true) map.getBoolean("isSelected") else false
    )
}
