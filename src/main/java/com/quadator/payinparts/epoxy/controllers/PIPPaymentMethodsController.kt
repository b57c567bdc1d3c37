/*
 * Builds a payment method list from a flat sequence of typed items. Heading items become section
 * headers, and method items become clickable rows. A click on a row passes the value it reports,
 * together with that row's method data, to the click handler. Assigning data does not schedule a
 * build by itself, so requestModelBuild must be called after it.
 */
package com.quadator.payinparts.epoxy.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payinparts.epoxy.models.HeaderModel_
import com.quadator.payinparts.epoxy.models.PIPPaymentMethodListItemModel_
import com.quadator.payinparts.interfaces.PIPClickHandler
import com.quadator.payment.api.data.local.PaymentMethodGroupsData
import com.quadator.payment.api.data.local.PaymentMethodGroupsEpoxyData
import com.quadator.payment.api.data.local.PaymentMethodGroupsEpoxyType

class PIPPaymentMethodsController(
    private val clickHandler: PIPClickHandler
) : AsyncEpoxyController() {

    var data: List<PaymentMethodGroupsEpoxyData>? = null

    override fun buildModels() {
        // The list position serves as the id for both kinds of item, so headers and rows never
        // share an id.
        data?.forEachIndexed { i, item ->
            when (item.type) {
                PaymentMethodGroupsEpoxyType.HEADING_ITEM -> {
                    val headingItem = item.data as PaymentMethodGroupsData.Heading
                    // A heading with a null groupType adds no header, though its index is still
                    // used up.
                    headingItem.groupType?.let {
                        HeaderModel_()
                            .id(i)
                            .subText(it)
                            .addTo(this)
                    }
                }

                // Item types other than heading and method match the empty else branch and add
                // nothing.
                PaymentMethodGroupsEpoxyType.METHOD_ITEM -> {
                    val methodItem = item.data as PaymentMethodGroupsData.MethodData
                    PIPPaymentMethodListItemModel_()
                        .id(i)
                        .onMethodClick { paymentMethodGroupStubData ->
                            clickHandler.onClicked(
                                paymentMethodGroupStubData!!,
                                methodItem
                            )
                        }
                        .methodData(methodItem)
                        .addTo(this)
                }

                else -> {}
            }
        }
    }
}
