/*
 * Turns a list of typed loan landing rows into Epoxy view models, adding a fixed leading divider
 * and then one model per row. Setting data stores the list and requests a rebuild, so buildModels
 * runs afterwards on Epoxy's schedule and reads the latest list. Each row's type picks the model
 * class, and its payload is cast to the matching data class. A payload of another class becomes
 * null rather than throwing.
 */
package com.quadator.loans.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.loans.data.local.LoanLandingData
import com.quadator.loans.data.local.LoanLandingEpoxyData
import com.quadator.loans.data.local.LoanLandingEpoxyTypes
import com.quadator.loans.epoxy.models.LoansHome.DividerModel_
import com.quadator.loans.epoxy.models.LoansHome.IntroCardModel_
import com.quadator.loans.epoxy.models.LoansHome.LoanProvidersModel_
import com.quadator.loans.epoxy.models.LoansHome.LoanValuePropsModel_
import com.quadator.loans.epoxy.models.LoansHome.LoansHeading_
import com.quadator.loans.epoxy.models.LoansHome.LoansSubHeadingModel_

class LoanLandingController : AsyncEpoxyController() {
    /**
     * A null or empty list renders only the leading divider.
     */
    var data: List<LoanLandingEpoxyData>? = null
        set(value) {
            field = value
            // Without this call, the list on screen would stay stale until something else
            // requested a build.
            requestModelBuild()
        }

    override fun buildModels() {
        DividerModel_()
            .id("parent_divider")
            .addTo(this)

        // Ids join the row index with a tag, so index 2 gives "2 heading". Each index adds at most
        // one model, so ids stay unique and never clash with the leading divider's id.
        data?.forEachIndexed { index, loanLandingEpoxyData ->
            when (loanLandingEpoxyData.type) {
                LoanLandingEpoxyTypes.DIVIDER -> {
                    DividerModel_()
                        .id("$index intro_card_divider")
                        .addTo(this)
                }
                LoanLandingEpoxyTypes.INTRO_CARD -> {
                    IntroCardModel_()
                        .id( "$index intro_card")
                        .data(loanLandingEpoxyData.data as? LoanLandingData.IntroCardData)
                        .addTo(this)
                }
                LoanLandingEpoxyTypes.HEADING -> {
                    LoansHeading_()
                        .id("$index heading")
                        .data((loanLandingEpoxyData.data as? LoanLandingData.HeadingData)?.heading)
                        .addTo(this)
                }
                LoanLandingEpoxyTypes.VALUE_LIST_ITEM -> {
                    LoanValuePropsModel_()
                        .id("$index value_list_item")
                        .data(loanLandingEpoxyData.data as? LoanLandingData.ValueListItem)
                        .addTo(this)
                }
                LoanLandingEpoxyTypes.SUB_HEADING -> {
                    LoansSubHeadingModel_()
                        .data((loanLandingEpoxyData.data as? LoanLandingData.SubHeading)?.subHeading)
                        .id("$index sub_heading")
                        .addTo(this)
                }
                // The start and end spacing flags default to false when the payload is missing or
                // is not a provider entry.
                LoanLandingEpoxyTypes.LOAN_PROVIDERS -> {
                    LoanProvidersModel_()
                        .id("$index loan_providers")
                        .data((loanLandingEpoxyData.data as? LoanLandingData.LoanProviders)?.loanProvider)
                        .shouldGiveEndSpace((loanLandingEpoxyData.data as? LoanLandingData.LoanProviders)?.isEndItem ?: false)
                        .shouldGiveStartSpace((loanLandingEpoxyData.data as? LoanLandingData.LoanProviders)?.isStartItem ?: false)
                        .addTo(this)
                }
                else -> {}
            }
        }
    }
}
