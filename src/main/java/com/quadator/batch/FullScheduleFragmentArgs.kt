/*
 * Rebuilds the full schedule screen's arguments from a Bundle by reading the "batchData" key back
 * into a FullScheduleFragmentArgs.
 */
package com.quadator.batch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.batch.customModels.BatchData
import java.io.Serializable

data class FullScheduleFragmentArgs(
  public val batchData: BatchData? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FullScheduleFragmentArgs {
      // The class loader is set on the bundle so that a stored Parcelable can be rebuilt using the
      // app's classes.
      bundle.setClassLoader(FullScheduleFragmentArgs::class.java.classLoader)
      val __batchData : BatchData?
      if (bundle.containsKey("batchData")) {
        if (Parcelable::class.java.isAssignableFrom(BatchData::class.java) ||
            Serializable::class.java.isAssignableFrom(BatchData::class.java)) {
          // The stored value is cast straight to BatchData?, so a stored null also becomes null.
          __batchData = bundle.get("batchData") as BatchData?
        } else {
          throw UnsupportedOperationException(BatchData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __batchData = null
      }
      return FullScheduleFragmentArgs(__batchData)
    }
  }
}
