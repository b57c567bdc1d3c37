/*
 * Builds the rewards details page from a list of mixed page items, with one model type per item
 * kind: footer, note lines, reward entry or header. Assigning rewardsDetailsData requests a
 * rebuild. onClickFooter is read only when a footer is clicked, so it can be set before or after
 * the data.
 */
package com.quadator.referral.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.referral.datamodel.FooterType
import com.quadator.referral.datamodel.RewardsDetailsPageData
import com.quadator.referral.epoxy.FooterItemEpoxyModel_
import com.quadator.referral.epoxy.HeaderEpoxyModel_
import com.quadator.referral.epoxy.NoteItemEpoxyModel_
import com.quadator.referral.epoxy.RewardsDetailsEpoxyModel_

class RewardsDetailsFragmentController: AsyncEpoxyController() {

    var onClickFooter: ((FooterType) -> Unit)? = null
    var rewardsDetailsData: List<RewardsDetailsPageData> = arrayListOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        rewardsDetailsData.forEachIndexed { index, data ->
            when (data) {
                is RewardsDetailsPageData.FooterItem -> {
                    FooterItemEpoxyModel_()
                        .id(index)
                        .onClick { onClickFooter?.invoke(data.type) }
                        .footerData(data)
                        .addTo(this)
                }
                is RewardsDetailsPageData.NoteItem -> {
                    // Each text in a note's title list becomes its own model with the id
                    // "note_<item>_<line>", so item 3 with two lines gives "note_3_0" and
                    // "note_3_1". Only the last line gets extra padding, and an empty list adds
                    // nothing.
                    data.title.forEachIndexed { jndex, text ->
                        if (jndex + 1 == data.title.size) {
                            NoteItemEpoxyModel_()
                                .id("note_${index}_$jndex")
                                .noteData(text)
                                .addPadding(true)
                                .addTo(this)
                        } else {
                            NoteItemEpoxyModel_()
                                .id("note_${index}_$jndex")
                                .noteData(text)
                                .addTo(this)
                        }
                    }
                }
                is RewardsDetailsPageData.RewardsItem -> {
                    RewardsDetailsEpoxyModel_()
                        .id(index)
                        .rewardsItem(data)
                        .addTo(this)
                }
                is RewardsDetailsPageData.Header -> {
                    // The header title is wrapped as a section title and is always given a top
                    // margin.
                    HeaderEpoxyModel_()
                        .id(index)
                        .data(UnSectionView.Data.Title(data.title))
                        .addTopMargin(true)
                        .addTo(this)
                }
            }
        }
    }
}
