/*
 * Builds the navigation request that moves from the wallet list screen to the wallet number input
 * screen. The companion factory wraps six values in a data class. That class's actionId names the
 * navigation action, and its arguments getter packs the values into a new Bundle under fixed
 * string keys each time it is read, so the receiving screen must read the same keys.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.payment.R
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.local.WalletIntentData.Wallet
import java.io.Serializable

/**
 * The private constructor means this class is never created; callers use only the companion
 * function.
 */
class WalletListFragmentDirections private constructor() {
    data class ActionWalletListFragmentToWalletNumberInputFragment(
        val subscriptionUid: String? = """""",
        val walletData: Wallet? = null,
        val referralCode: String = "",
        val isCreditsApplied: Boolean = false,
        val isFromPip: Boolean = false,
        val pipDataForOrder: PIPDataForOrder? = null,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_walletListFragment_to_walletNumberInputFragment

        /**
         * The cast warning is suppressed because each cast runs only on the branch whose type
         * check passed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("subscriptionUid", this.subscriptionUid)
                // Parcelable is tried before Serializable. The check is on the class, not the
                // value, so a null walletData is still written under its key, and a Wallet type
                // that is neither writes no key.
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
                    result.putParcelable("walletData", this.walletData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    result.putSerializable("walletData", this.walletData as Serializable?)
                }
                result.putString("referralCode", this.referralCode)
                result.putBoolean("isCreditsApplied", this.isCreditsApplied)
                result.putBoolean("isFromPip", this.isFromPip)
                // Follows the same rule as walletData.
                if (Parcelable::class.java.isAssignableFrom(PIPDataForOrder::class.java)) {
                    result.putParcelable("pipDataForOrder", this.pipDataForOrder as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PIPDataForOrder::class.java)) {
                    result.putSerializable("pipDataForOrder", this.pipDataForOrder as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Unlike the constructor, this function has no defaults, so callers must pass all six
         * values.
         */
        public fun actionWalletListFragmentToWalletNumberInputFragment(
            subscriptionUid: String?,
            walletData: Wallet?,
            referralCode: String,
            isCreditsApplied: Boolean,
            isFromPip: Boolean,
            pipDataForOrder: PIPDataForOrder?,
        ): NavDirections = ActionWalletListFragmentToWalletNumberInputFragment(subscriptionUid,
            walletData, referralCode, isCreditsApplied, isFromPip, pipDataForOrder)
    }
}
