/*
 * Implements NetbankingUtilsInterface by passing the nullable Data straight to
 * NetbankingUtils.getIntentData and returning whatever it returns.
 */
package com.quadator.payment.interfacesImpl

import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.api.interfaces.NetbankingUtilsInterface
import com.quadator.payment.utils.NetbankingUtils

class NetbankingUtilsInterfaceImpl: NetbankingUtilsInterface {
    override fun getIntentData(data: Data?) = NetbankingUtils.getIntentData(data)
}
