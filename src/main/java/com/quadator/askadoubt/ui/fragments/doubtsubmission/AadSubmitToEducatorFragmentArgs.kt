/*
 * Rebuilds the submit fragment's navigation arguments from a Bundle, requiring non-null doubtUid
 * and imageUrl strings and treating the demo-flow flag as optional.
 */
package com.quadator.askadoubt.ui.fragments.doubtsubmission

import android.os.Bundle
import androidx.navigation.NavArgs

data class AadSubmitToEducatorFragmentArgs(
    val doubtUid: String,
    val imageUrl: String,
    val isDemoFlow: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AadSubmitToEducatorFragmentArgs {
            // Sets the class loader before any reads so that stored values are unparceled with
            // this module's classes.
            bundle.classLoader = AadSubmitToEducatorFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, and
            // imageUrl follows the same rule.
            val __doubtUid : String?
            if (bundle.containsKey("doubtUid")) {
                __doubtUid = bundle.getString("doubtUid")
                if (__doubtUid == null) {
                    throw IllegalArgumentException("Argument \"doubtUid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doubtUid\" is missing and does not have an android:defaultValue")
            }
            val __imageUrl : String?
            if (bundle.containsKey("imageUrl")) {
                __imageUrl = bundle.getString("imageUrl")
                if (__imageUrl == null) {
                    throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val __isDemoFlow : Boolean
            // The flag is stored under "is_demo_flow", not under the property name, and reads as
            // false when the key is absent.
            if (bundle.containsKey("is_demo_flow")) {
                __isDemoFlow = bundle.getBoolean("is_demo_flow")
            } else {
                __isDemoFlow = false
            }
            // For example, a bundle with doubtUid "d1", an empty imageUrl and no flag yields
            // isDemoFlow false and an empty URL.
            return AadSubmitToEducatorFragmentArgs(__doubtUid, __imageUrl, __isDemoFlow)
        }
    }
}
