/*
 * Carries the service provider, tracking id and package name for the tracking bottom sheet, with
 * value-based equality, hashing and text output. fromBundle reads each value from its snake_case
 * key. It rejects a key that holds null and uses the default when a key is absent.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The defaults are the four-letter text "null", not a Kotlin null, so every property is non-null.
 */
class NotesTrackingBSFragmentArgs(
  val serviceProvider: String = "null",
  val trackingId: String = "null",
  val packageName: String = "null",
) : NavArgs {

  /**
   * Two instances are equal when all three strings match; the identity check returns early for the
   * same instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NotesTrackingBSFragmentArgs) {
      return false
    }
    if (serviceProvider != other.serviceProvider) {
      return false
    }
    if (trackingId != other.trackingId) {
      return false
    }
    if (packageName != other.packageName) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Folds the three hashes with multiplier 31, so instances that are equal also hash alike; for
    // hashes a, b and c the result is (a*31+b)*31+c, with Int overflow wrapping.
    return (serviceProvider.hashCode() * 31 + trackingId.hashCode()) * 31 + packageName.hashCode()
  }

  override fun toString(): String {
    return "NotesTrackingBSFragmentArgs(serviceProvider=" + serviceProvider + ", trackingId=" + trackingId +
      ", packageName=" + packageName + ")"
  }

  public companion object {
    @kotlin.jvm.JvmStatic
    public fun fromBundle(bundle: Bundle): NotesTrackingBSFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = NotesTrackingBSFragmentArgs::class.java.classLoader
      val __serviceProvider : String?
      if (bundle.containsKey("service_provider")) {
        __serviceProvider = bundle.getString("service_provider")
        if (__serviceProvider == null) {
          throw IllegalArgumentException("Argument \"service_provider\" is marked as non-null but was passed a null value.")
        }
      } else {
        __serviceProvider = "null"
      }
      val __trackingId : String?
      if (bundle.containsKey("tracking_id")) {
        __trackingId = bundle.getString("tracking_id")
        if (__trackingId == null) {
          throw IllegalArgumentException("Argument \"tracking_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __trackingId = "null"
      }
      val __packageName : String?
      if (bundle.containsKey("package_name")) {
        __packageName = bundle.getString("package_name")
        if (__packageName == null) {
          throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        __packageName = "null"
      }
      return NotesTrackingBSFragmentArgs(__serviceProvider, __trackingId, __packageName)
    }
  }
}
