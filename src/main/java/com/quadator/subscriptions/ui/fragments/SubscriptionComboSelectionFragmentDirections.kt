/*
 * Builds the navigation action from the combo selection screen to the referral screen, carrying
 * one optional SKU value, two required referral values and an experiment flag. The companion
 * factory wraps the four values in the nested data class. The navigation component then reads
 * actionId and arguments from it. Each object value is stored as Parcelable if its declared class
 * implements that interface, otherwise as Serializable, under a fixed string key that the
 * receiving screen must read back exactly.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ReferralFragmentData
import com.quadator.subscriptions.data.local.ReferralNavigationType
import com.quadator.subscriptions.data.remote.subscriptions.FilteredSkuData
import java.io.Serializable

/**
 * With the constructor private, this outer class is never instantiated; callers use only the
 * companion factory or the nested class.
 */
class SubscriptionComboSelectionFragmentDirections private constructor() {
  public data class ActionSubscriptionComboSelectionFragmentToSubscriptionReferralFragment(
    public val filteredSkuData: FilteredSkuData? = null,
    public val fragmentData: ReferralFragmentData,
    public val navigationType: ReferralNavigationType,
    public val isRecommendedReferralExperiment: Boolean
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_subscriptionComboSelectionFragment_to_subscriptionReferralFragment

    /**
     * Each read builds a fresh Bundle from the current property values, so repeated reads give
     * equal but separate bundles.
     */
    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime value, so a null filteredSkuData
        // still takes this branch and is stored as a null entry. If FilteredSkuData implements
        // neither interface, the key is simply left out and no exception is thrown, unlike the two
        // required values below.
        if (Parcelable::class.java.isAssignableFrom(FilteredSkuData::class.java)) {
          result.putParcelable("filteredSkuData", this.filteredSkuData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FilteredSkuData::class.java)) {
          result.putSerializable("filteredSkuData", this.filteredSkuData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ReferralFragmentData::class.java)) {
          result.putParcelable("fragmentData", this.fragmentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReferralFragmentData::class.java)) {
          result.putSerializable("fragmentData", this.fragmentData as Serializable)
        } else {
          // A required value whose class supports neither form fails here instead of being
          // silently dropped.
          throw UnsupportedOperationException(ReferralFragmentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ReferralNavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReferralNavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable)
        } else {
          throw UnsupportedOperationException(ReferralNavigationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This key is snake_case, unlike the camelCase keys above, and the receiving side must use
        // this exact string.
        result.putBoolean("is_recommended_referral_experiment",
            this.isRecommendedReferralExperiment)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers only need actionId and arguments;
     * filteredSkuData has no default here and must be passed explicitly, even as null.
     */
    public fun actionSubscriptionComboSelectionFragmentToSubscriptionReferralFragment(
      filteredSkuData: FilteredSkuData?,
      fragmentData: ReferralFragmentData,
      navigationType: ReferralNavigationType,
      isRecommendedReferralExperiment: Boolean
    ): NavDirections =
        ActionSubscriptionComboSelectionFragmentToSubscriptionReferralFragment(filteredSkuData,
        fragmentData, navigationType, isRecommendedReferralExperiment)
  }
}
