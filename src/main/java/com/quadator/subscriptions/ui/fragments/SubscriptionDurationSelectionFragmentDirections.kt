/*
 * Builds the navigation directions that take the duration-selection screen to either the
 * combo-selection screen or the referral screen. Each nested data class holds one action's
 * arguments, reports a fixed action id, and packs its fields into a Bundle under fixed keys
 * whenever `arguments` is read. The companion functions only construct these classes and return
 * them typed as NavDirections. Custom types go into the Bundle as Parcelable when their class
 * implements it, otherwise as Serializable.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ReferralFragmentData
import com.quadator.subscriptions.data.local.ReferralNavigationType
import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.data.remote.subscriptions.FilteredSkuData
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use the nested classes
 * or the companion functions.
 */
public class SubscriptionDurationSelectionFragmentDirections private constructor() {
  public data class ActionSubscriptionDurationSelectionFragmentToSubscriptionComboSelectionFragment(
    public val comboDataWithoutReferral: ComboData,
    public val comboDataWithReferral: ComboData? = null,
    public val maxDiscountPercent: Int = 0,
    public val referralCode: String? = null,
    public val goalUid: String,
    public val bundleAddOnSubscriptionUid: String? = null,
    public val goalName: String = "\"\"",
    public val availableCouponCodes: Int
  ) : NavDirections {
    /**
     * Must name an action in the navigation graph that starts from the duration-selection
     * destination, or navigating with these directions fails.
     */
    public override val actionId: Int =
        R.id.action_subscriptionDurationSelectionFragment_to_subscriptionComboSelectionFragment

    /**
     * Every cast below is guarded by an isAssignableFrom check on the same class, so the cast only
     * runs when it can succeed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      // A new Bundle is built on each read, so changing a returned Bundle does not affect this
      // object or later reads.
      val result = Bundle()
      // Parcelable is tested before Serializable, so a type that implements both is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ComboData::class.java)) {
        result.putParcelable("comboDataWithoutReferral", this.comboDataWithoutReferral as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ComboData::class.java)) {
        result.putSerializable("comboDataWithoutReferral", this.comboDataWithoutReferral as
            Serializable)
      } else {
        // This required argument throws only when `arguments` is read, not when the directions
        // object is constructed.
        throw UnsupportedOperationException(ComboData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // This argument is nullable, so a type that is neither Parcelable nor Serializable is
      // skipped without an error, and a null value is still written under its key.
      if (Parcelable::class.java.isAssignableFrom(ComboData::class.java)) {
        result.putParcelable("comboDataWithReferral", this.comboDataWithReferral as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ComboData::class.java)) {
        result.putSerializable("comboDataWithReferral", this.comboDataWithReferral as
            Serializable?)
      }
      // These key strings must match the names the destination reads, because renaming a property
      // does not rename its key.
      result.putInt("maxDiscountPercent", this.maxDiscountPercent)
      result.putString("referralCode", this.referralCode)
      result.putString("goalUid", this.goalUid)
      result.putString("bundleAddOnSubscriptionUid", this.bundleAddOnSubscriptionUid)
      result.putString("goalName", this.goalName)
      result.putInt("availableCouponCodes", this.availableCouponCodes)
      return result
    }
  }

  public data class ActionSubscriptionDurationSelectionFragmentToSubscriptionReferralFragment(
    public val filteredSkuData: FilteredSkuData? = null,
    public val fragmentData: ReferralFragmentData,
    public val navigationType: ReferralNavigationType,
    public val isRecommendedReferralExperiment: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_subscriptionDurationSelectionFragment_to_subscriptionReferralFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      // Optional `filteredSkuData` is written first and never throws; the two required custom
      // types after it throw if their class supports neither storage form.
      val result = Bundle()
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
      // This key is snake_case rather than the property name, so the receiving side has to read
      // "is_recommended_referral_experiment".
      result.putBoolean("is_recommended_referral_experiment",
          this.isRecommendedReferralExperiment)
      return result
    }
  }

  public companion object {
    /**
     * Unlike the constructor, this function gives `filteredSkuData` no default, so callers must
     * pass null explicitly.
     */
    public fun actionSubscriptionDurationSelectionFragmentToSubscriptionReferralFragment(
      filteredSkuData: FilteredSkuData?,
      fragmentData: ReferralFragmentData,
      navigationType: ReferralNavigationType,
      isRecommendedReferralExperiment: Boolean
    ): NavDirections =
        ActionSubscriptionDurationSelectionFragmentToSubscriptionReferralFragment(filteredSkuData,
        fragmentData, navigationType, isRecommendedReferralExperiment)

    /**
     * `goalUid` and `availableCouponCodes` have no defaults but come after defaulted parameters,
     * so callers who want to skip those defaults must use named arguments.
     */
    public fun actionSubscriptionDurationSelectionFragmentToSubscriptionComboSelectionFragment(
      comboDataWithoutReferral: ComboData,
      comboDataWithReferral: ComboData? = null,
      maxDiscountPercent: Int = 0,
      referralCode: String? = null,
      goalUid: String,
      bundleAddOnSubscriptionUid: String? = null,
      goalName: String = "\"\"",
      availableCouponCodes: Int
    ): NavDirections =
        ActionSubscriptionDurationSelectionFragmentToSubscriptionComboSelectionFragment(comboDataWithoutReferral,
        comboDataWithReferral, maxDiscountPercent, referralCode, goalUid, bundleAddOnSubscriptionUid,
        goalName, availableCouponCodes)
  }
}
