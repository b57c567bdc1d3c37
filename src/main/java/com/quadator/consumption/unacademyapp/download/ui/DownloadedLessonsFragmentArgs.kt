/*
 * Reads the isSpecial argument for the downloaded lessons screen back out of a navigation bundle.
 */
package com.quadator.consumption.unacademyapp.download.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class DownloadedLessonsFragmentArgs(
  val isSpecial: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DownloadedLessonsFragmentArgs {
      bundle.setClassLoader(DownloadedLessonsFragmentArgs::class.java.classLoader)
      val __isSpecial : Boolean
      // A bundle without the isSpecial key yields false, the same as the default.
      if (bundle.containsKey("isSpecial")) {
        __isSpecial = bundle.getBoolean("isSpecial")
      } else {
        __isSpecial = false
      }
      return DownloadedLessonsFragmentArgs(__isSpecial)
    }
  }
}
