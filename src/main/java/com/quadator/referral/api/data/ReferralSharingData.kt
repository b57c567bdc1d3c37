/*
 * Parcelable bundle of referral share details, with Parcelize generating the parcel code. Among
 * the strings only referralCode is non-null, and the last four fields default to null.
 */
package com.quadator.referral.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralSharingData(
  val shareString: String?,
  val referralCode: String,
  val goalName: String?,
  val goalUid: String?,
  val userUid: String?,
  val userType: String?,
  val userFirstName: String?,
  val userLastName: String?,
  val isSingularEnabled: Boolean,
  val finalShareMessage: String? = null,
  val productType: String? = null,
  val currentScreen: String? = null,
  val lpss: String? = null,
) : Parcelable
