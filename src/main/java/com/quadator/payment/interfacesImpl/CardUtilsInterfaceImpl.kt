/*
 * Implements CardUtilsInterface by passing the data, phone number and nullable checkout id
 * unchanged to CardUtils.getIntentData and returning its result.
 */
package com.quadator.payment.interfacesImpl

import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.api.interfaces.CardUtilsInterface
import com.quadator.payment.utils.CardUtils

class CardUtilsInterfaceImpl : CardUtilsInterface {
    override fun getIntentData(
        data: Data?,
        phoneNo: String,
        uniqueCheckoutId: String?
    ) = CardUtils.getIntentData(data, phoneNo, uniqueCheckoutId)
}
