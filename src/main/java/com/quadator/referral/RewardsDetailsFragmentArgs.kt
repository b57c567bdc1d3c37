/*
 * Holds the optional referral type argument for the rewards details screen and rebuilds it from a
 * navigation Bundle.
 */
package com.quadator.referral

import android.os.Bundle
import androidx.navigation.NavArgs

data class RewardsDetailsFragmentArgs(
    val referralType: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardsDetailsFragmentArgs {
            // Lets the bundle unparcel values with this module's class loader.
            bundle.classLoader = RewardsDetailsFragmentArgs::class.java.classLoader
            val __referralType : String?
            if (bundle.containsKey("referralType")) {
                __referralType = bundle.getString("referralType")
            } else {
                __referralType = null
            }
            return RewardsDetailsFragmentArgs(__referralType)
        }
    }
}
