/*
 * Reads the single required topic_uid string from a navigation Bundle into an immutable args
 * object. It throws IllegalArgumentException when the key is absent or its value is null.
 */
package com.quadator.syllabus.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SyllabusEnrolledCoursesFragmentArgs(
  val topicUid: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SyllabusEnrolledCoursesFragmentArgs {
      bundle.classLoader = SyllabusEnrolledCoursesFragmentArgs::class.java.classLoader
      val __topicUid : String?
      if (bundle.containsKey("topic_uid")) {
        __topicUid = bundle.getString("topic_uid")
        if (__topicUid == null) {
          // A key that is present but holds null is rejected just like a missing key.
          throw IllegalArgumentException("Argument \"topic_uid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topic_uid\" is missing and does not have an android:defaultValue")
      }
      return SyllabusEnrolledCoursesFragmentArgs(__topicUid)
    }
  }
}
