/*
 * Turns the remote loan static response into flat, ordered row lists for two screens: a success
 * screen and a landing screen. Each builder starts with a divider row. It then walks the response
 * blocks in order and switches on each block's type string to append typed rows. Null or
 * unrecognised types add nothing. Provider logos are laid out three per row, each carrying
 * first-column and last-column flags, and getProviderFillCount pads the last row with blank
 * entries. Missing text becomes an empty string, and every call returns a new list with no shared
 * state.
 */
package com.quadator.loans.utils

import com.quadator.loans.data.local.LoanLandingData
import com.quadator.loans.data.local.LoanLandingEpoxyData
import com.quadator.loans.data.local.LoanLandingEpoxyTypes
import com.quadator.loans.data.local.LoanSuccessData
import com.quadator.loans.data.local.LoanSuccessEpoxyData
import com.quadator.loans.data.local.LoanSuccessEpoxyTypes
import com.quadator.loans.data.remote.LoanRequestStaticData

object LoansUtils {

    /**
     * Null gives 0 through the elvis operator; an empty list also gives 0, which equals its size
     * anyway.
     */
    fun getProviderCount(data: List<LoanRequestStaticData.Datum>?): Int {
        return data?.let { if (it.isNotEmpty()) it.size else 0 } ?:0
    }

    // Number of empty cells needed to fill up the last row of three providers
    fun getProviderFillCount(data: List<LoanRequestStaticData.Datum>?): Int {
        val temp = getProviderCount(data) % 3
        // Seven providers give 7 % 3 = 1, so 3 - 1 = 2 blanks finish the row; six providers give a
        // remainder of 0 and no blanks.
        return if(temp == 0)
            0
        else 3 - temp
    }

    /**
     * Handles the "next_steps", "no_cost_loan_block" and "powered_by" block types, emitting rows
     * in the same order as loanSuccessData.
     */
    fun getLoansSuccessControllerData(data: LoanRequestStaticData): MutableList<LoanSuccessEpoxyData> {
        val mutableList = mutableListOf<LoanSuccessEpoxyData>()
        // This divider is added before the null check, so the result always holds at least one
        // row, even when loanSuccessData is null.
        mutableList.add(LoanSuccessEpoxyData(LoanSuccessEpoxyTypes.DIVIDER, null))
        data.loanSuccessData?.let {
            for (item in it){
                // A block whose type is null is skipped entirely, including its data.
                item.type?.let {
                    when(it) {
                        "next_steps" -> {
                            // A next_steps block emits a divider, a heading, a card sub heading,
                            // then one value-prop row per pointer.
                            mutableList.add(LoanSuccessEpoxyData(LoanSuccessEpoxyTypes.DIVIDER, null))
                            mutableList.add(
                                LoanSuccessEpoxyData(
                                    LoanSuccessEpoxyTypes.HEADING,
                                    LoanSuccessData.Heading(item.extraBlockInfo?.blockHeader ?: "")
                                )
                            )
                            mutableList.add(
                                LoanSuccessEpoxyData(
                                    LoanSuccessEpoxyTypes.CARD_SUB_HEADING,
                                    LoanSuccessData.CardSubHeading(
                                        item.extraBlockInfo?.subHeader ?: ""
                                    )
                                )
                            )
                            // Null pointers leave only the divider and the two heading rows for
                            // this block.
                            item.extraBlockInfo?.subHeaderPointers?.let {
                                for (valuePropItem in it) {
                                    mutableList.add(
                                        LoanSuccessEpoxyData(
                                            LoanSuccessEpoxyTypes.VALUE_PROP_ITEM,
                                            LoanSuccessData.ValuePropItems(valuePropItem)
                                        )
                                    )
                                }
                            }
                        }
                        "no_cost_loan_block" -> {
                            // The confirmation card takes its header, subheader and icon from
                            // extraBlockInfo, each defaulting to an empty string.
                            mutableList.add(LoanSuccessEpoxyData(LoanSuccessEpoxyTypes.REQUEST_CONFIRMED_CARD, LoanSuccessData.LoanConfirmationCard(
                                item.extraBlockInfo?.blockHeader ?: "",
                                item.extraBlockInfo?.subHeader ?: "",
                                item.extraBlockInfo?.icon ?: ""
                            )))
                        }
                        "powered_by" -> {
                            // The fill count comes from the same item.data as the provider rows
                            // below, so the padding completes exactly their last row.
                            val fillCount = getProviderFillCount(item.data)
                            mutableList.add(LoanSuccessEpoxyData(LoanSuccessEpoxyTypes.SUB_HEADING, LoanSuccessData.SubHeading(
                                item.extraBlockInfo?.blockHeader ?: "")))

                            item.data?.let {
                                // Indexes 0, 3 and 6 start a row, and 2, 5 and 8 end one; index 4
                                // gives 4 % 3 = 1 and 5 % 3 = 2, so it is a middle cell with both
                                // flags false.
                                for ((index, loanItem)  in it.withIndex().iterator()){
                                    mutableList.add(LoanSuccessEpoxyData(LoanSuccessEpoxyTypes.LOAN_PROVIDERS, LoanSuccessData.LoanProviders(
                                        loanItem.icon  ?: "",
                                        index % 3 == 0,
                                        (index + 1) % 3 == 0
                                    )))
                                }
                            }
                             // When fillCount is 0 the range 1..0 is empty and no blanks are
                             // added; otherwise each blank is a provider row with an empty icon.
                             for(index in 1..fillCount){
                                 mutableList.add(LoanSuccessEpoxyData(LoanSuccessEpoxyTypes.LOAN_PROVIDERS, LoanSuccessData.LoanProviders("")))
                             }
                        }
                    }
                }
            }
        }
        return mutableList
    }

    /**
     * Mirrors the success builder over loanLandingData, handling the "no_cost_loan_block",
     * "how_it_works" and "powered_by" block types.
     */
    fun getLoansLandingControllerData(data: LoanRequestStaticData): MutableList<LoanLandingEpoxyData> {
        val mutableList = mutableListOf<LoanLandingEpoxyData>()
        mutableList.add(LoanLandingEpoxyData(LoanLandingEpoxyTypes.DIVIDER, null))
        data.loanLandingData?.let {
            for (item in it){
                item.type?.let {
                    when(it) {
                        "no_cost_loan_block" -> {
                            mutableList.add(LoanLandingEpoxyData(LoanLandingEpoxyTypes.INTRO_CARD, LoanLandingData.IntroCardData(
                                item.extraBlockInfo?.blockHeader ?: "",
                                item.extraBlockInfo?.subHeader ?: "",
                                item.data?.map {
                                    // Each datum becomes a (label, icon) pair; null data yields an
                                    // empty list instead of null.
                                    Pair( it.label ?: "" ,  it.icon ?: "")
                                } ?: listOf(),
                                item.extraBlockInfo?.icon ?: ""
                            )))
                        }
                        "how_it_works" -> {
                            // A how_it_works block opens with a divider and a heading, followed by
                            // one value row per datum.
                            mutableList.add(LoanLandingEpoxyData(LoanLandingEpoxyTypes.DIVIDER, null))
                            mutableList.add(LoanLandingEpoxyData(LoanLandingEpoxyTypes.HEADING, LoanLandingData.HeadingData(
                                item.extraBlockInfo?.blockHeader ?: "",
                            )))
                            item.data?.let {
                                for(listValueItem in it){
                                    // Each value row carries icon, label and subLabel, with empty
                                    // strings for missing fields.
                                    mutableList.add(LoanLandingEpoxyData(LoanLandingEpoxyTypes.VALUE_LIST_ITEM, LoanLandingData.ValueListItem(
                                        listValueItem.icon ?: "",
                                        listValueItem.label ?: "",
                                        listValueItem.subLabel ?: "",
                                    )))

                                }
                            }
                        }
                        "powered_by" -> {
                            val fillCount = getProviderFillCount(item.data)
                            // Unlike the success builder, this powered_by block is preceded by its
                            // own divider.
                            mutableList.add(LoanLandingEpoxyData(LoanLandingEpoxyTypes.DIVIDER, null))
                            mutableList.add(LoanLandingEpoxyData(LoanLandingEpoxyTypes.SUB_HEADING, LoanLandingData.SubHeading(
                                item.extraBlockInfo?.blockHeader ?: "")))

                            item.data?.let {
                                // Uses the same three-column first and last flags as the success
                                // list.
                                for ((index, loanItem)  in it.withIndex().iterator()){
                                    mutableList.add(LoanLandingEpoxyData(LoanLandingEpoxyTypes.LOAN_PROVIDERS, LoanLandingData.LoanProviders(
                                        loanItem.icon  ?: "",
                                        index % 3 == 0,
                                        (index + 1) % 3 == 0
                                    )))
                                }
                            }
                            // Pads the last provider row with blank entries so it is full, as in
                            // the success builder.
                            for(index in 1..fillCount){
                                mutableList.add(LoanLandingEpoxyData(LoanLandingEpoxyTypes.LOAN_PROVIDERS, LoanLandingData.LoanProviders("")))
                            }
                        }
                    }
                }
            }
        }
        return mutableList
    }
}
