/*
 * Builds the navigation action that leads from the UPI wallet screen to the UPI screen and carries
 * six arguments. The companion factory wraps its parameters in the nested data class. The
 * navigation framework then reads actionId for the target and arguments for the Bundle that the
 * target screen receives. The private constructor means the outer class is never instantiated and
 * only serves as a holder.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.payment.R
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.remote.Data
import java.io.Serializable

class UpiWalletFragmentDirections private constructor() {
    data class ActionUpiWalletFragmentToUpiFragment2(
        val upiData: Data? = null,
        val subscriptionUid: String? = null,
        val isCreditsApplied: Boolean = false,
        val referralCode: String = "\"\"",
        val isFromPip: Boolean = false,
        val pipDataForOrder: PIPDataForOrder? = null,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_upiWalletFragment_to_upiFragment2

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the storage method from the runtime type of Data, trying Parcelable first
                // and then Serializable. If Data is neither, no upiData key is written at all. A
                // null upiData is still stored under its key.
                if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
                    result.putParcelable("upiData", this.upiData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
                    result.putSerializable("upiData", this.upiData as Serializable?)
                }
                result.putString("subscriptionUid", this.subscriptionUid)
                result.putBoolean("isCreditsApplied", this.isCreditsApplied)
                result.putString("referralCode", this.referralCode)
                result.putBoolean("isFromPip", this.isFromPip)
                // Applies the same Parcelable-then-Serializable choice to pipDataForOrder, based
                // on the type of PIPDataForOrder.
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
         * Unlike the data class constructor, this factory declares no defaults, so callers must
         * pass all six values.
         */
        fun actionUpiWalletFragmentToUpiFragment2(
            upiData: Data?,
            subscriptionUid: String?,
            isCreditsApplied: Boolean,
            referralCode: String,
            isFromPip: Boolean,
            pipDataForOrder: PIPDataForOrder?,
        ): NavDirections = ActionUpiWalletFragmentToUpiFragment2(upiData, subscriptionUid,
        isCreditsApplied, referralCode, isFromPip, pipDataForOrder)
    }
}
