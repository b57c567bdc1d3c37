/*
 * Declares a builder of card intent data from remote data, a payment flow and an optional route;
 * the result may be null.
 */
package com.quadator.payment.api.interfaces

import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.remote.Data

interface CardUtilsInterface {
    fun getIntentData(mData: Data?, mDefaultPaymentFlow: String,
        mInternalExternalRoute: String?): CardIntentData?
}
