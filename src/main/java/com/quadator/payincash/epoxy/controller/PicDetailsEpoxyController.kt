/*
 * Turns a list of typed rows into Epoxy models for the pay-in-cash detail screen. Assigning data
 * schedules an asynchronous rebuild. buildModels then walks the list in order and picks one model
 * for each row type, casting the row's payload to the matching PicDetailsData subtype. Only the
 * price summary row is clickable, and it reports OPEN_SUMMARY_BS to the injected listener.
 */
package com.quadator.payincash.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payincash.clickInterface.PicDetailsClickListener
import com.quadator.payincash.clickInterface.PicDetailsClickTypes
import com.quadator.payincash.data.local.PicDetailsControllerData
import com.quadator.payincash.data.local.PicDetailsControllerType
import com.quadator.payincash.data.local.PicDetailsData
import com.quadator.payincash.epoxy.models.Header_
import com.quadator.payincash.epoxy.models.PoweredByFooter_
import com.quadator.payincash.epoxy.models.PriceSummary_
import com.quadator.payincash.epoxy.models.ValuePropItem_

class PicDetailsEpoxyController(
    private val clickHandler: PicDetailsClickListener
) : AsyncEpoxyController() {

    /**
     * Null renders no rows; any assignment, even of the same list, requests a new build.
     */
    var data: List<PicDetailsControllerData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Ids join the position and a type tag, for example a heading at index 2 gets "2 heading",
        // so ids are unique within one build.
        data?.forEachIndexed { index, item ->
            when(item.type) {
                PicDetailsControllerType.VALUE_LIST_ITEM -> {
                    ValuePropItem_()
                        .id("$index value_list_item")
                        .data(item.data as? PicDetailsData.ValueListItem?)
                        .addTo(this)
                }
                PicDetailsControllerType.POWERED_BY -> {
                    PoweredByFooter_()
                        .id("$index powered_by")
                        .addTo(this)
                }
                PicDetailsControllerType.HEADING -> {
                    // A payload of another subtype casts to null and gives an empty header instead
                    // of a crash.
                    Header_()
                        .id("$index heading")
                        .header((item.data as? PicDetailsData.Heading?)?.heading.orEmpty())
                        .addTo(this)
                }
                PicDetailsControllerType.PRICE_SUMMARY -> {
                    PriceSummary_()
                        .id("$index price_summary")
                        .priceText((item.data as? PicDetailsData.PriceSummary?)?.price.orEmpty())
                        .onClick {
                            clickHandler.onClicked(PicDetailsClickTypes.OPEN_SUMMARY_BS, null)
                        }
                        .addTo(this)
                }
                else -> {

                }
            }
        }
    }
}
