/*
 * Rebuilds the notes concepts screen's navigation arguments from a Bundle. fromBundle reads the
 * four keys in a fixed order and throws IllegalArgumentException at the first required key that is
 * absent or holds null. The three topic keys are required, while "lpss" falls back to an empty
 * string only when its key is absent.
 */
package com.quadator.notes.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * A value holder implementing NavArgs, so equal fields make equal instances.
 */
public data class NotesConceptsFragmentArgs(
  public val topicUid: String,
  public val topicName: String,
  public val topicGroupName: String,
  public val lpss: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NotesConceptsFragmentArgs {
      bundle.classLoader = NotesConceptsFragmentArgs::class.java.classLoader
      val __topicUid : String?
      if (bundle.containsKey("topic_uid")) {
        __topicUid = bundle.getString("topic_uid")
        // A key that is present but holds null is rejected just like a missing key, because the
        // property is non-null.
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
      val __topicGroupName : String?
      if (bundle.containsKey("topic_group_name")) {
        __topicGroupName = bundle.getString("topic_group_name")
        if (__topicGroupName == null) {
          throw IllegalArgumentException("Argument \"topic_group_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topic_group_name\" is missing and does not have an android:defaultValue")
      }
      val __lpss : String?
      if (bundle.containsKey("lpss")) {
        __lpss = bundle.getString("lpss")
        // Unlike absence, an explicit null under "lpss" still throws, so only a missing key gets
        // the default.
        if (__lpss == null) {
          throw IllegalArgumentException("Argument \"lpss\" is marked as non-null but was passed a null value.")
        }
      } else {
        __lpss = ""
      }
      // For example, a bundle with "a", "b" and "c" under the three topic keys and no "lpss"
      // yields NotesConceptsFragmentArgs("a", "b", "c", "").
      return NotesConceptsFragmentArgs(__topicUid, __topicName, __topicGroupName, __lpss)
    }
  }
}
