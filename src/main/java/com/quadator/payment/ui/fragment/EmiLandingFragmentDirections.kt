/*
 * Defines three navigation actions that leave the EMI landing screen: one for the credit-card
 * tenure screen, one for the debit-card tenure screen and one for the cardless tenure screen. Each
 * action is a NavDirections value that carries the same three optional payloads. A caller gets an
 * action from a companion factory and gives it to a navigation controller, which reads actionId to
 * pick the route and arguments to fill the destination's Bundle. The three action classes differ
 * only in the resource id they return, so a change to keys or payload types must be repeated in
 * all three.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.payment.R
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.data.local.EmiLandingData
import java.io.Serializable

/**
 * The private constructor means this type is never instantiated; it only groups the nested actions
 * and the companion factories.
 */
class EmiLandingFragmentDirections private constructor() {
  /**
   * As a data class, two actions built from equal payloads compare equal and have the same hash
   * code.
   */
  data class ActionEmiLandingFragmentToCreditCardEmiTenureFragment(
    private val emiMethodDataRaw: Data? = null,
    private val emiIntentData: EmiIntentData? = null,
    private val selectedBankData: EmiLandingData? = null
  ) : NavDirections {
    /**
     * Resource id of the navigation action toward the credit-card tenure screen.
     */
    public override val actionId: Int
      get() = R.id.action_emiLandingFragment_to_creditCardEmiTenureFragment

    /**
     * Each cast runs only after isAssignableFrom has confirmed that the declared class implements
     * that interface, and a null payload passes the nullable cast unchanged.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to one returned Bundle do
        // not affect later reads.
        val result = Bundle()
        // Parcelable is chosen over Serializable when a type implements both. If Data implements
        // neither, no "emiMethodDataRaw" key is written, and a reader of the Bundle gets null for
        // it, just as when the payload itself is null.
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
          result.putParcelable("emiMethodDataRaw", this.emiMethodDataRaw as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
          result.putSerializable("emiMethodDataRaw", this.emiMethodDataRaw as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EmiIntentData::class.java)) {
          result.putParcelable("emiIntentData", this.emiIntentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmiIntentData::class.java)) {
          result.putSerializable("emiIntentData", this.emiIntentData as Serializable?)
        }
        // When the type qualifies, a null selectedBankData is still written under its key, so the
        // key is present with a null value.
        if (Parcelable::class.java.isAssignableFrom(EmiLandingData::class.java)) {
          result.putParcelable("selectedBankData", this.selectedBankData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmiLandingData::class.java)) {
          result.putSerializable("selectedBankData", this.selectedBankData as Serializable?)
        }
        return result
      }
  }

  /**
   * Takes the same payloads and packs them the same way as the credit-card action; only the target
   * differs.
   */
  data class ActionEmiLandingFragmentToDebitCardEmiTenureFragment(
    private val emiMethodDataRaw: Data? = null,
    private val emiIntentData: EmiIntentData? = null,
    private val selectedBankData: EmiLandingData? = null
  ) : NavDirections {
    /**
     * Routes to the debit-card tenure screen.
     */
    public override val actionId: Int
      get() = R.id.action_emiLandingFragment_to_debitCardEmiTenureFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
          result.putParcelable("emiMethodDataRaw", this.emiMethodDataRaw as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
          result.putSerializable("emiMethodDataRaw", this.emiMethodDataRaw as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EmiIntentData::class.java)) {
          result.putParcelable("emiIntentData", this.emiIntentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmiIntentData::class.java)) {
          result.putSerializable("emiIntentData", this.emiIntentData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EmiLandingData::class.java)) {
          result.putParcelable("selectedBankData", this.selectedBankData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmiLandingData::class.java)) {
          result.putSerializable("selectedBankData", this.selectedBankData as Serializable?)
        }
        return result
      }
  }

  /**
   * Cardless counterpart, with the same argument handling.
   */
  data class ActionEmiLandingFragmentToCardLessEmiTenureFragment(
    private val emiMethodDataRaw: Data? = null,
    private val emiIntentData: EmiIntentData? = null,
    private val selectedBankData: EmiLandingData? = null
  ) : NavDirections {
    /**
     * Routes to the cardless tenure screen.
     */
    public override val actionId: Int
      get() = R.id.action_emiLandingFragment_to_cardLessEmiTenureFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
          result.putParcelable("emiMethodDataRaw", this.emiMethodDataRaw as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
          result.putSerializable("emiMethodDataRaw", this.emiMethodDataRaw as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EmiIntentData::class.java)) {
          result.putParcelable("emiIntentData", this.emiIntentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmiIntentData::class.java)) {
          result.putSerializable("emiIntentData", this.emiIntentData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EmiLandingData::class.java)) {
          result.putParcelable("selectedBankData", this.selectedBankData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EmiLandingData::class.java)) {
          result.putSerializable("selectedBankData", this.selectedBankData as Serializable?)
        }
        return result
      }
  }

  /**
   * The factories require all three arguments, although each constructor defaults them to null;
   * pass null to leave out a payload.
   */
  public companion object {
    /**
     * The action is returned typed as NavDirections, so callers rely only on actionId and
     * arguments.
     */
    public fun actionEmiLandingFragmentToCreditCardEmiTenureFragment(
      emiMethodDataRaw: Data?,
      emiIntentData: EmiIntentData?,
      selectedBankData: EmiLandingData?
    ): NavDirections = ActionEmiLandingFragmentToCreditCardEmiTenureFragment(emiMethodDataRaw,
        emiIntentData, selectedBankData)

    /**
     * Same pattern, building the debit-card action from the three payloads in the same order.
     */
    public fun actionEmiLandingFragmentToDebitCardEmiTenureFragment(
      emiMethodDataRaw: Data?,
      emiIntentData: EmiIntentData?,
      selectedBankData: EmiLandingData?
    ): NavDirections = ActionEmiLandingFragmentToDebitCardEmiTenureFragment(emiMethodDataRaw,
        emiIntentData, selectedBankData)

    /**
     * Builds the cardless action; argument order matches the constructor, so swapping two payloads
     * of different types will not compile.
     */
    public fun actionEmiLandingFragmentToCardLessEmiTenureFragment(
      emiMethodDataRaw: Data?,
      emiIntentData: EmiIntentData?,
      selectedBankData: EmiLandingData?
    ): NavDirections = ActionEmiLandingFragmentToCardLessEmiTenureFragment(emiMethodDataRaw,
        emiIntentData, selectedBankData)
  }
}
