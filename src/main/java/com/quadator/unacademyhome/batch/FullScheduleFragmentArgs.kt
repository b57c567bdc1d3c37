/*
 * Rebuilds the full schedule screen's optional batchData argument from a navigation Bundle,
 * reading the key written by the batch details directions.
 */
package com.quadator.unacademyhome.batch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.unacademyhome.batch.customModels.BatchData
import java.io.Serializable

data class FullScheduleFragmentArgs(
    public val batchData: BatchData? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FullScheduleFragmentArgs {
      // The class loader is set before reading so that a parcelled BatchData can be recreated from
      // the app's own classes.
      bundle.setClassLoader(FullScheduleFragmentArgs::class.java.classLoader)
      val __batchData : BatchData?
      if (bundle.containsKey("batchData")) {
        if (Parcelable::class.java.isAssignableFrom(BatchData::class.java) ||
            Serializable::class.java.isAssignableFrom(BatchData::class.java)) {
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
