/*
 * Holds the navigation arguments for an image-cropping screen and rebuilds them from a Bundle
 * through fromBundle. Only imageUri is required; the other three default to empty strings.
 */
package com.quadator.aimentor.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class CropImageFragmentArgs(
    val imageUri: String,
    val doubtSource: String = "",
    private val goalSlug: String = "",
    private val goalId: String = ""
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropImageFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(CropImageFragmentArgs::class.java.classLoader)
            val __imageUri: String
            // A missing imageUri key and a key present with a null value both throw
            // IllegalArgumentException.
            if (bundle.containsKey("imageUri")) {
                __imageUri = bundle.getString("imageUri")
                    ?: throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
            }
            val __doubtSource: String
            // Optional keys fall back to "" only when absent; a key that is present but holds null
            // still throws.
            if (bundle.containsKey("doubtSource")) {
                __doubtSource = bundle.getString("doubtSource")
                    ?: throw IllegalArgumentException("Argument \"doubtSource\" is marked as non-null but was passed a null value.")
            } else {
                __doubtSource = ""
            }
            val __goalSlug: String
            // The bundle keys here are "goal_slug" and "goal_id", not the property names, so
            // callers must write those exact keys.
            if (bundle.containsKey("goal_slug")) {
                __goalSlug = bundle.getString("goal_slug")
                    ?: throw IllegalArgumentException("Argument \"goal_slug\" is marked as non-null but was passed a null value.")
            } else {
                __goalSlug = ""
            }
            val __goalId: String
            if (bundle.containsKey("goal_id")) {
                __goalId = bundle.getString("goal_id")
                    ?: throw IllegalArgumentException("Argument \"goal_id\" is marked as non-null but was passed a null value.")
            } else {
                __goalId = ""
            }
            // Arguments are passed positionally in constructor order.
            return CropImageFragmentArgs(__imageUri, __doubtSource, __goalSlug, __goalId)
        }
    }
}
