/*
 * Holds the optional type and title arguments of a courses screen and rebuilds them from a Bundle;
 * an absent key becomes an empty string, while a key stored with a null value stays null.
 */
package com.quadator.browse.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CoursesFragmentArgs(
    val type: String? = "", val title: String? = ""
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoursesFragmentArgs {
            // Sets the class loader first so the bundle reads its values with this class's loader.
            bundle.classLoader = CoursesFragmentArgs::class.java.classLoader
            val __type : String? = if (bundle.containsKey("type")) {
                bundle.getString("type")
            } else {
                ""
            }
            val __title : String? = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                ""
            }
            return CoursesFragmentArgs(__type, __title)
        }
    }

}
