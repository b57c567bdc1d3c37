/*
 * Implements WalletUtilsInterface by passing the nullable Data directly to
 * WalletUtils.getIntentData and returning its result.
 */
package com.quadator.payment.interfacesImpl

import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.api.interfaces.WalletUtilsInterface
import com.quadator.payment.utils.WalletUtils

class WalletUtilsInterfaceImpl : WalletUtilsInterface {
    override fun getIntentData(data: Data?) = WalletUtils.getIntentData(data)
}
