/*
 * Declares a builder of wallet intent data from remote data; both input and result may be null.
 */
package com.quadator.payment.api.interfaces

import com.quadator.payment.api.data.local.WalletIntentData
import com.quadator.payment.api.data.remote.Data

interface WalletUtilsInterface {
    fun getIntentData(mData: Data?): WalletIntentData?
}
