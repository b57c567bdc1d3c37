/*
 * Carries the group feed screen's arguments and rebuilds them from a Bundle. Each missing key
 * falls back to the same default the constructor uses. equals, hashCode and toString are
 * overridden because the versions generated for a data class treat an array by reference.
 */
package com.quadator.groups.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupFeedFragmentArgs(
    val groupUid: String = "null",
    val newCount: Int = 0,
    val avatars: Array<String>? = null,
    val showOnBoarding: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupFeedFragmentArgs {
            bundle.classLoader = GroupFeedFragmentArgs::class.java.classLoader
            val __groupUid: String?
            if (bundle.containsKey("groupUid")) {
                // If the key is present with a null value, this throws. If the key is absent, the
                // "null" string default is used instead.
                __groupUid =
                    bundle.getString("groupUid")
                        ?: throw IllegalArgumentException("Argument \"groupUid\" is marked as non-null but was passed a null value.")
            } else {
                __groupUid = "null"
            }
            val __newCount: Int
            if (bundle.containsKey("newCount")) {
                __newCount = bundle.getInt("newCount")
            } else {
                __newCount = 0
            }
            val __avatars: Array<String>?
            if (bundle.containsKey("avatars")) {
                // When the key is present, the stored value may still be null.
                __avatars = bundle.getStringArray("avatars")
            } else {
                __avatars = null
            }
            val __showOnBoarding: Boolean
            if (bundle.containsKey("showOnBoarding")) {
                __showOnBoarding = bundle.getBoolean("showOnBoarding")
            } else {
                __showOnBoarding = false
            }
            return GroupFeedFragmentArgs(__groupUid, __newCount, __avatars, __showOnBoarding)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any object of a different class.
        if (javaClass != other?.javaClass) return false

        other as GroupFeedFragmentArgs

        if (groupUid != other.groupUid) return false
        if (newCount != other.newCount) return false
        // Arrays are compared element by element, and two null arrays count as equal.
        if (!avatars.contentEquals(other.avatars)) return false
        if (showOnBoarding != other.showOnBoarding) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31. contentHashCode gives 0 for a null
        // array, so objects that are equal under equals also hash alike.
        var result = groupUid.hashCode()
        result = 31 * result + newCount
        result = 31 * result + avatars.contentHashCode()
        result = 31 * result + showOnBoarding.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString lists the array's elements and prints "null" when avatars is null.
        return "GroupFeedFragmentArgs(groupUid=${groupUid}, newCount=${newCount}, avatars=${avatars.contentToString()}, showOnBoarding=${showOnBoarding})"
    }
}
