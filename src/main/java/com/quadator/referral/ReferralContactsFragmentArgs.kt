/*
 * Reads the contacts screen's optional referralData argument from a navigation Bundle; if the key
 * is missing, the argument is null.
 */
package com.quadator.referral

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.referral.api.data.ReferralSharingData
import java.io.Serializable

data class ReferralContactsFragmentArgs(
  val referralData: ReferralSharingData? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReferralContactsFragmentArgs {
      // The bundle's class loader is set to this class's loader so that the stored Parcelable or
      // Serializable can be rebuilt from app classes.
      bundle.classLoader = ReferralContactsFragmentArgs::class.java.classLoader
      val referralData : ReferralSharingData?
      if (bundle.containsKey("referralData")) {
        // This type check gives the same answer on every call. If ReferralSharingData were neither
        // Parcelable nor Serializable, every lookup that finds the key would throw.
        if (Parcelable::class.java.isAssignableFrom(ReferralSharingData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReferralSharingData::class.java)) {
          referralData = bundle.get("referralData") as ReferralSharingData?
        } else {
          throw UnsupportedOperationException(ReferralSharingData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        referralData = null
      }
      return ReferralContactsFragmentArgs(referralData)
    }
  }
}
