/*
 * Rebuilds the compliments sheet arguments from a Bundle. Both keys must be present, though either
 * value may be null.
 */
package com.quadator.groups.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupComplimentBSArgs(
    val postUid: String?,
    val groupUid: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupComplimentBSArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = GroupComplimentBSArgs::class.java.classLoader
            val __postUid: String?
            if (bundle.containsKey("postUid")) {
                __postUid = bundle.getString("postUid")
            } else {
                throw IllegalArgumentException("Required argument \"postUid\" is missing and does not have an android:defaultValue")
            }
            val __groupUid: String?
            if (bundle.containsKey("groupUid")) {
                __groupUid = bundle.getString("groupUid")
            } else {
                throw IllegalArgumentException("Required argument \"groupUid\" is missing and does not have an android:defaultValue")
            }
            return GroupComplimentBSArgs(__postUid, __groupUid)
        }
    }
}
