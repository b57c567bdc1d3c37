/*
 * Rebuilds the curated-doubts screen's navigation arguments from a Bundle by checking the four
 * keys in turn, and throws IllegalArgumentException at the first one that fails. Every key must be
 * present. analytics_flow_name and book_uid must also be non-null, while educator_name and
 * subject_name may hold null.
 */
package com.quadator.askadoubt.ui.fragments.curateddoubts

import android.os.Bundle

import androidx.navigation.NavArgs

public data class AadCuratedDoubtsFragmentArgs(
  public val analyticsFlowName: String,
  public val bookUid: String,
  public val educatorName: String?,
  public val subjectName: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AadCuratedDoubtsFragmentArgs {
      // The bundle's class loader is set before any key is read, so its contents can be
      // unparceled.
      bundle.setClassLoader(AadCuratedDoubtsFragmentArgs::class.java.classLoader)
      val __analyticsFlowName : String?
      if (bundle.containsKey("analytics_flow_name")) {
        __analyticsFlowName = bundle.getString("analytics_flow_name")
        // A key that is present but mapped to null is rejected for the two non-null fields.
        if (__analyticsFlowName == null) {
          throw IllegalArgumentException("Argument \"analytics_flow_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analytics_flow_name\" is missing and does not have an android:defaultValue")
      }
      val __bookUid : String?
      if (bundle.containsKey("book_uid")) {
        __bookUid = bundle.getString("book_uid")
        if (__bookUid == null) {
          throw IllegalArgumentException("Argument \"book_uid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"book_uid\" is missing and does not have an android:defaultValue")
      }
      val __educatorName : String?
      if (bundle.containsKey("educator_name")) {
        // A present-but-null value is accepted here and leaves educatorName null; only a missing
        // key throws.
        __educatorName = bundle.getString("educator_name")
      } else {
        throw IllegalArgumentException("Required argument \"educator_name\" is missing and does not have an android:defaultValue")
      }
      val __subjectName : String?
      if (bundle.containsKey("subject_name")) {
        __subjectName = bundle.getString("subject_name")
      } else {
        throw IllegalArgumentException("Required argument \"subject_name\" is missing and does not have an android:defaultValue")
      }
      return AadCuratedDoubtsFragmentArgs(__analyticsFlowName, __bookUid, __educatorName, __subjectName)
    }
  }
}
