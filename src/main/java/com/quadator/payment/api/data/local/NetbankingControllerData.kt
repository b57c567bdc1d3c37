/*
 * Models two kinds of row. NetbankingData is a bank entry with optional downtime message and span
 * fields, and Heading carries only an id and title. A when over this sealed class needs only these
 * two cases.
 */
package com.quadator.payment.api.data.local

sealed class NetbankingControllerData {

    data class NetbankingData(
        var id: String,
        var title: String,
        /**Downtime related data*/
        var errorMsg: String? = null,
        var errorState: Int? = null,
        var spanStart: Int?= null,
        var spanEnd: Int? =  null,
        /**Bank related data*/
        var image: String? = null,
        var greyScaleImage: String? = null,
        var paymentMethod: String? = null,
        var paymentMethodLabel: String? = null,
        var aliases: List<String>? = null
    ) : NetbankingControllerData()

    data class Heading(
            var id: String,
            var title: String) : NetbankingControllerData()
}
