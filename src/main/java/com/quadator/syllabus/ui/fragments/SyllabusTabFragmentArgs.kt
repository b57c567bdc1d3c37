/*
 * Rebuilds the topic screen's arguments from a Bundle. topic_uid and topic_name are required
 * non-null strings. has_courses is optional and defaults to false. fromBundle throws
 * IllegalArgumentException when either required key is absent or holds null.
 */
package com.quadator.syllabus.ui.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class SyllabusTabFragmentArgs(
        val topicUid: String,
        val topicName: String,
        val hasCourses: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SyllabusTabFragmentArgs {
            // Set before any read so the Bundle can unparcel its contents with this class's
            // loader.
            bundle.setClassLoader(SyllabusTabFragmentArgs::class.java.classLoader)
            val __topicUid : String?
            if (bundle.containsKey("topic_uid")) {
                __topicUid = bundle.getString("topic_uid")
                if (__topicUid == null) {
                    throw IllegalArgumentException("Argument \"topic_uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topic_uid\" is missing and does not have an android:defaultValue")
            }
            val __topicName : String?
            if (bundle.containsKey("topic_name")) {
                __topicName = bundle.getString("topic_name")
                if (__topicName == null) {
                    throw IllegalArgumentException("Argument \"topic_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topic_name\" is missing and does not have an android:defaultValue")
            }
            val __hasCourses : Boolean
            // A missing has_courses key gives false, which matches the constructor default.
            if (bundle.containsKey("has_courses")) {
                __hasCourses = bundle.getBoolean("has_courses")
            } else {
                __hasCourses = false
            }
            return SyllabusTabFragmentArgs(__topicUid, __topicName, __hasCourses)
        }
    }
}
