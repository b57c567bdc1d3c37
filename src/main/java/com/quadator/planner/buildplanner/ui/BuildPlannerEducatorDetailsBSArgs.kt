/*
 * Holds the navigation arguments for the educator details sheet, parsed from a Bundle that must
 * carry a non-null educator_uid string.
 */
package com.quadator.planner.buildplanner.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class BuildPlannerEducatorDetailsBSArgs(
    val educatorUid: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuildPlannerEducatorDetailsBSArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = BuildPlannerEducatorDetailsBSArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message.
            if (!bundle.containsKey("educator_uid")) {
                throw IllegalArgumentException("Required argument \"educator_uid\" is missing and does not have an android:defaultValue")
            }
            val educatorUid: String = bundle.getString("educator_uid")
                ?: throw IllegalArgumentException("Argument \"educator_uid\" is marked as non-null but was passed a null value.")

            return BuildPlannerEducatorDetailsBSArgs(
                educatorUid = educatorUid
            )
        }
    }
}
