/*
 * Holds the two navigation arguments of the chooser sheet, compares them by value and rebuilds
 * them from a Bundle. fromBundle fails fast with IllegalArgumentException when a required key is
 * absent, instead of building half-filled args.
 */
package com.quadator.practice.ui.bottomsheet

import android.os.Bundle

import androidx.navigation.NavArgs

class PyqChooserBsFragmentArgs(
  val topicUid: String,
  val maxQuestion: Int
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PyqChooserBsFragmentArgs

    if (topicUid != other.topicUid) return false
    if (maxQuestion != other.maxQuestion) return false

    return true
  }

  override fun hashCode(): Int {
    var result = topicUid.hashCode()
    // Standard 31-multiplier mix, so args with equal topicUid and maxQuestion always hash alike,
    // matching equals.
    result = 31 * result + maxQuestion
    return result
  }

  override fun toString(): String {
    return "PyqChooserBsFragmentArgs(topicUid=$topicUid, maxQuestion=$maxQuestion)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PyqChooserBsFragmentArgs {
      // The class loader is set before any read, so values in the bundle load with this module's
      // classes.
      bundle.setClassLoader(PyqChooserBsFragmentArgs::class.java.classLoader)
      val __topicUid : String?
      if (bundle.containsKey("topic_uid")) {
        __topicUid = bundle.getString("topic_uid")
        if (__topicUid == null) {
          throw IllegalArgumentException("Argument \"topic_uid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topic_uid\" is missing and does not have an android:defaultValue")
      }
      val __maxQuestion : Int
      if (bundle.containsKey("max_question")) {
        // No range check is made here, so whatever int is stored becomes the question cap the
        // sheet applies.
        __maxQuestion = bundle.getInt("max_question")
      } else {
        throw IllegalArgumentException("Required argument \"max_question\" is missing and does not have an android:defaultValue")
      }
      return PyqChooserBsFragmentArgs(__topicUid, __maxQuestion)
    }
  }
}
