/*
 * Builds the loan success screen's Epoxy models from a list of typed rows, placing a fixed divider
 * first and then one model per row, chosen by its type. Each payload is cast with as? to the class
 * its branch expects, so a mismatched payload reaches the model as null. Assigning data here only
 * stores the list, so a model build has to be requested separately before changes appear.
 */
package com.quadator.loans.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.loans.data.local.LoanSuccessData
import com.quadator.loans.data.local.LoanSuccessEpoxyData
import com.quadator.loans.data.local.LoanSuccessEpoxyTypes
import com.quadator.loans.epoxy.models.LoansHome.DividerModel_
import com.quadator.loans.epoxy.models.LoansHome.LoanProvidersModel_
import com.quadator.loans.epoxy.models.LoansHome.LoansHeading_
import com.quadator.loans.epoxy.models.LoansHome.LoansSubHeadingModel_
import com.quadator.loans.epoxy.models.LoansSuccess.RequestConfirmedCard_
import com.quadator.loans.epoxy.models.LoansSuccess.SuccessHeading_
import com.quadator.loans.epoxy.models.LoansSuccess.SuccessSubheading_

class LoanSuccessController : AsyncEpoxyController() {
    /**
     * This list is read only inside buildModels, and a null value renders just the top divider.
     */
    var data: List<LoanSuccessEpoxyData>? = null

    override fun buildModels() {
        DividerModel_()
            .id("top_divider")
            .addTo(this)

        // Each id is the row index plus a tag, so a HEADING row at index 4 yields "4 heading".
        // CARD_SUB_HEADING reuses the heading tag and VALUE_PROP_ITEM reuses the sub_heading tag,
        // yet ids stay distinct because each index yields one model.
        data?.forEachIndexed { index, loanSuccessEpoxyData ->
            when (loanSuccessEpoxyData.type) {
                LoanSuccessEpoxyTypes.DIVIDER -> {
                    DividerModel_()
                        .id("$index intro_card_divider")
                        .addTo(this)
                }
                LoanSuccessEpoxyTypes.SUB_HEADING ->{
                    LoansSubHeadingModel_()
                        .data((loanSuccessEpoxyData.data as? LoanSuccessData.SubHeading)?.subHeading)
                        .id("$index sub_heading")
                        .addTo(this)
                }
                // The spacing flags fall back to false when the payload is absent or belongs to
                // another class.
                LoanSuccessEpoxyTypes.LOAN_PROVIDERS ->{
                    LoanProvidersModel_()
                        .id("$index loan_providers")
                        .data((loanSuccessEpoxyData.data as? LoanSuccessData.LoanProviders)?.loanProvider)
                        .shouldGiveEndSpace((loanSuccessEpoxyData.data as? LoanSuccessData.LoanProviders)?.isEndItem ?: false)
                        .shouldGiveStartSpace((loanSuccessEpoxyData.data as? LoanSuccessData.LoanProviders)?.isStartItem ?: false)
                        .addTo(this)
                }
                LoanSuccessEpoxyTypes.REQUEST_CONFIRMED_CARD ->{
                    RequestConfirmedCard_()
                        .id("$index request_confirmed_card")
                        .data(loanSuccessEpoxyData.data as? LoanSuccessData.LoanConfirmationCard)
                        .addTo(this)
                }
                LoanSuccessEpoxyTypes.HEADING ->{
                    LoansHeading_()
                        .id( "$index heading")
                        .data((loanSuccessEpoxyData.data as? LoanSuccessData.Heading)?.heading)
                        .addTo(this)
                }
                // Card sub-headings are drawn with SuccessHeading_, which receives only the
                // subHeading text.
                LoanSuccessEpoxyTypes.CARD_SUB_HEADING ->{
                    SuccessHeading_()
                        .id( "$index heading")
                        .data((loanSuccessEpoxyData.data as? LoanSuccessData.CardSubHeading)?.subHeading)
                        .addTo(this)
                }
                // Value prop items pass only their heading text to SuccessSubheading_.
                LoanSuccessEpoxyTypes.VALUE_PROP_ITEM ->{
                    SuccessSubheading_()
                        .id( "$index sub_heading")
                        .data((loanSuccessEpoxyData.data as? LoanSuccessData.ValuePropItems)?.heading)
                        .addTo(this)
                }
                else -> {}
            }
        }
    }
}
