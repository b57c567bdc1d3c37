/*
 * Builds the ordered row list for a subscription benefits screen from offerings, success stories,
 * FAQ data and the recommended goal. Sections are appended in a fixed sequence: header and
 * divider, offering cards in pairs, extra offerings as text rows, a ranker carousel, an offline
 * centre block, FAQs, and a closing counsellor row. The offering, ranker and FAQ sections are
 * added only when their input is present and non-empty. The centre block depends only on the flag,
 * and the opening header and the counsellor row are added on every call. Ids are fixed strings or
 * are built from item indexes.
 */
package com.quadator.subscriptions.utils

import com.quadator.consumption.entitiesModule.PlusOfferings.PlusOfferings
import com.quadator.consumption.entitiesModule.achievementStories.AchievementStories
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.subscriptions.data.local.ValuePropCardData
import com.quadator.subscriptions.data.local.ValuePropsControllerData

object ValuePropsUtil {

    fun getEpoxyData(
        faqData: FaqData?,
        rankerData: AchievementStories?,
        recommendedGoal: TopologyNode?,
        plusOfferings: PlusOfferings?,
        showOfflineCentre: Boolean
    ): List<ValuePropsControllerData> {
        // The list always opens with the header and a divider, even when every input is null.
        val epoxyData: MutableList<ValuePropsControllerData> = mutableListOf(
            ValuePropsControllerData.Header("110"),
            ValuePropsControllerData.Divider("111", 8f)
        )
        val offerings: List<PlusOfferings.AppIconic>? = plusOfferings?.offerings

        // The heading and its spacing go before the card rows only when there is at least one
        // offering.
        if (!offerings.isNullOrEmpty()) {
            epoxyData.add(
                ValuePropsControllerData.CenterHeader(
                    "offerings_heading",
                    "What you get\nwith the subscription"
                )
            )
            epoxyData.add(ValuePropsControllerData.Spacing("offerings_outer_spacing_1", 8f))
        }

        // Ids use the index of the first offering in each pair
        offerings?.take(4)?.chunked(2)?.forEachIndexed { group, offeringsChunked ->
            val card1 = offeringsChunked[0]
            // chunked never yields an empty chunk, so the first card always exists, and an odd
            // count leaves the last chunk with one item and card2 null. For example, three
            // offerings give chunks [0,1] and [2], producing offerings_item_0 with two cards and
            // offerings_item_2 with one.
            val card2 = offeringsChunked.getOrNull(1)
            // Only the first four offerings become cards, so group is 0 or 1 and at most two card
            // rows are added.
            epoxyData.add(ValuePropsControllerData.Spacing("offerings_spacing_${group * 2}", 16f))
            epoxyData.add(
                ValuePropsControllerData.ValuePropCard(
                    "offerings_item_${group * 2}",
                    mutableListOf(
                        ValuePropCardData(
                            card1.imageUrl ?: "",
                            card1.appDesc1 ?: "",
                            card1.appDesc2 ?: ""
                        )
                    ).apply {
                        // A second card is added to the row only when the pair has one.
                        card2?.let {
                            this.add(
                                ValuePropCardData(
                                    it.imageUrl ?: "",
                                    it.appDesc1 ?: "",
                                    it.appDesc2 ?: ""
                                )
                            )
                        }
                    }
                )
            )
        }

        if (!offerings.isNullOrEmpty()) {
            // Offerings past the fourth become plain text rows under an "Also get access to"
            // heading instead of cards; with four or fewer, a spacing row takes their place.
            if (offerings.size > 4) {
                epoxyData.add(ValuePropsControllerData.Spacing("offerings_outer_spacing_2", 12f))
                epoxyData.add(
                    ValuePropsControllerData.GeneralHeading(
                        "sub_offerings_heading",
                        "Also get access to"
                    )
                )
                // subList is a view from index 4 to the end, and the loop index restarts at 0.
                // With six offerings the ids are data_sub_dec0 and data_sub_dec1, for the
                // offerings at index 4 and 5.
                val subList = offerings.subList(4, offerings.size)
                subList.forEachIndexed { index, iconic ->
                    epoxyData.add(
                        ValuePropsControllerData.AccessProps(
                            "data_sub_dec" + index,
                            iconic.appDesc1 ?: "",
                            iconic.appDesc2 ?: ""
                        )
                    )
                }
            } else {
                epoxyData.add(ValuePropsControllerData.Spacing("offerings_outer_spacing_3", 16f))
            }
            // This divider closes the offerings section whenever the section was opened.
            epoxyData.add(ValuePropsControllerData.Divider("700", 8f))
        }

        // The ranker section needs a non-null, non-empty card list; its header embeds the goal
        // name, or nothing when the goal or its name is null.
        rankerData?.rankersCard?.let { rankersCards ->
            if (rankersCards.isNotEmpty()) {
                epoxyData.add(
                    ValuePropsControllerData.RankerHeader(
                        "ranker_header",
                        "Success stories of our\n${recommendedGoal?.name ?: ""} learners"
                    )
                )
                epoxyData.add(ValuePropsControllerData.Spacing("ranker_spacing_1", 16f))
                // The carousel takes one image per card, and a missing image is passed as an empty
                // string, so the list has the same length as the cards.
                epoxyData.add(
                    ValuePropsControllerData.RankersCard(
                        "ranker_card_carousel",
                        rankersCards.map{it.appImage ?: ""}
                    )
                )
                epoxyData.add(ValuePropsControllerData.Spacing("ranker_spacing_2", 16f))
                epoxyData.add(ValuePropsControllerData.Divider("ranker_divider", 8f))
            }
        }

        // The centre block depends only on the flag, and its image lists are fixed in code: two
        // images for the first row and three for the second.
        if (showOfflineCentre) {
            epoxyData.add(
                ValuePropsControllerData.CentreHeader(
                    "centre_offline_header",
                    "Learn at one of our\nbest-in-class learning centres"
                )
            )
            epoxyData.add(
                ValuePropsControllerData.CentreImageV1(
                    "offline_images_v1",
                    listOf(
                        "https://static.images.example/ocx/app-centre1.jpg",
                        "https://static.images.example/ocx/app-centre2.jpg"
                    )
                )
            )
            epoxyData.add(ValuePropsControllerData.Spacing("centre_offline_spacing_1", 8f))
            epoxyData.add(
                ValuePropsControllerData.CentreImageV2(
                    "offline_images_v2",
                    listOf(
                        "https://static.images.example/ocx/app-centre3.jpg",
                        "https://static.images.example/ocx/app-centre4.jpg",
                        "https://static.images.example/ocx/app-centre5.jpg"
                    )
                )
            )
            epoxyData.add(ValuePropsControllerData.Spacing("centre_offline_spacing_3", 16f))
            epoxyData.add(
                ValuePropsControllerData.CentreButton("offline_cta"),
            )
            epoxyData.add(ValuePropsControllerData.Spacing("centre_offline_spacing_2", 16f))
            epoxyData.add(ValuePropsControllerData.Divider("centre_offline_divider", 8f))
        }

        // FAQ items are bracketed by a heading and a divider, each guarded by the same emptiness
        // check, so neither appears without items.
        if (!faqData?.faqs.isNullOrEmpty()) {
            epoxyData.add(ValuePropsControllerData.GeneralHeading("faq_header", "FAQs"))
            epoxyData.add(ValuePropsControllerData.Spacing("faq_spacing", 10f))
        }
        // Each entry's id comes from its index, such as faq0 and faq1; a null item still produces
        // a row, with an empty question and answer.
        faqData?.faqs?.forEachIndexed { index: Int, question: FaqItem? ->
            epoxyData.add(
                ValuePropsControllerData.Faqs(
                    "faq$index",
                    question?.question ?: "",
                    question?.answer ?: ""
                )
            )
        }

        if (!faqData?.faqs.isNullOrEmpty()) {
            epoxyData.add(ValuePropsControllerData.Divider("faq_divider",  8f))
        }

        // The counsellor row and its divider are added on every call, with the goal name or an
        // empty string in the text.
        epoxyData.add(
            ValuePropsControllerData.TtuData(
                "802",
                "Our counsellors can help you guide for your ${recommendedGoal?.name ?: ""} preparation."
            )
        )
        epoxyData.add(ValuePropsControllerData.Divider("803", 8f))

        return epoxyData

    }
}
