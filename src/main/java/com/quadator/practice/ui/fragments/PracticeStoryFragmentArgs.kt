/*
 * Rebuilds the story screen's arguments from a Bundle, using a default for each key that is
 * absent: a null session uid and 30 viewed questions.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class PracticeStoryFragmentArgs(
  val sessionUid: String? = null,
  val questionViewed: Int = 30
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PracticeStoryFragmentArgs {
      bundle.classLoader = PracticeStoryFragmentArgs::class.java.classLoader
      val __sessionUid : String?
      if (bundle.containsKey("session_uid")) {
        __sessionUid = bundle.getString("session_uid")
      } else {
        __sessionUid = null
      }
      val __questionViewed : Int
      // Only a missing key yields 30, so a stored 0 stays 0.
      if (bundle.containsKey("question_viewed")) {
        __questionViewed = bundle.getInt("question_viewed")
      } else {
        __questionViewed = 30
      }
      return PracticeStoryFragmentArgs(__sessionUid, __questionViewed)
    }
  }
}
