/*
 * Rebuilds the educator list screen's three required string arguments from the navigation Bundle
 * that carries them. fromBundle reads each key in turn and throws IllegalArgumentException at the
 * first key that is absent or holds null. An instance it returns therefore always has all three
 * values.
 */
package com.quadator.askadoubt.ui.fragments.curateddoubts

import android.os.Bundle
import androidx.navigation.NavArgs

data class AadEducatorListFragmentArgs(
    val analyticsFlowName: String,
    val title: String,
    val goalUid: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AadEducatorListFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel its contents
            // with this module's classes.
            bundle.setClassLoader(AadEducatorListFragmentArgs::class.java.classLoader)
            // Each key is checked with containsKey first, so a missing key and a key stored as
            // null produce different error messages.
            val _analyticsFlowName : String?
            if (bundle.containsKey("analytics_flow_name")) {
                _analyticsFlowName = bundle.getString("analytics_flow_name")
                if (_analyticsFlowName == null) {
                    throw IllegalArgumentException("Argument \"analytics_flow_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analytics_flow_name\" is missing and does not have an android:defaultValue")
            }
            val _title : String?
            if (bundle.containsKey("title")) {
                _title = bundle.getString("title")
                if (_title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val _goalUid : String?
            if (bundle.containsKey("goal_uid")) {
                _goalUid = bundle.getString("goal_uid")
                if (_goalUid == null) {
                    throw IllegalArgumentException("Argument \"goal_uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goal_uid\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all three checks passed, so the nullable locals are
            // smart-cast to String here.
            return AadEducatorListFragmentArgs(
                analyticsFlowName = _analyticsFlowName,
                title = _title,
                goalUid = _goalUid
            )
        }
    }
}
