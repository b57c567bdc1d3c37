/*
 * Describes the single navigation from the tenure screen to the number-validation screen. The
 * companion factory builds the action object, and a navigator reads actionId and arguments from
 * it. The Bundle keys match those read by DcEmiNumberValidationFragmentArgs.fromBundle.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.payment.R
import com.quadator.payment.data.local.EmiLandingData
import java.io.Serializable

class DebitCardEmiTenureFragmentDirections private constructor() {
    data class ActionDebitCardEmiTenureFragmentToDcEmiNumberValidationFragment(
        val payableAmount: Int = 0,
        val bankId: String? = null,
        val bankName: String = "\"\"",
        val selectedBankData: EmiLandingData.EmiBankData? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_debitCardEmiTenureFragment_to_dcEmiNumberValidationFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each access, so changing a returned Bundle does not
                // change the action.
                val result = Bundle()
                // All keys are written even when bankId is null, so on the receiving side
                // containsKey is true and the value read is null.
                result.putInt("payableAmount", this.payableAmount)
                result.putString("bankId", this.bankId)
                result.putString("bankName", this.bankName)
                // Parcelable is tried first, so it wins if the class is both. If the class is
                // neither, the key is left out and the receiver falls back to null.
                if (Parcelable::class.java.isAssignableFrom(EmiLandingData.EmiBankData::class.java)) {
                    result.putParcelable("selectedBankData", this.selectedBankData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmiLandingData.EmiBankData::class.java)) {
                    result.putSerializable("selectedBankData", this.selectedBankData as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Unlike the data class, this factory requires all four values explicitly and does not use
         * the defaults.
         */
        fun actionDebitCardEmiTenureFragmentToDcEmiNumberValidationFragment(
            payableAmount: Int,
            bankId: String?,
            bankName: String,
            selectedBankData: EmiLandingData.EmiBankData?
        ): NavDirections = ActionDebitCardEmiTenureFragmentToDcEmiNumberValidationFragment(payableAmount,
                bankId, bankName, selectedBankData)
    }
}
