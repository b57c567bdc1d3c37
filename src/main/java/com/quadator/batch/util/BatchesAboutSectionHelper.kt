/*
 * Builds the ordered rows of a batch's "about" section from batch detail data and, optionally,
 * store SKU data. getEpoxyData keeps no state, so each call starts a new list and returns it. The
 * hideDetails flag picks between two groups of rows: count rows for classes, tests and practices,
 * or educator and schedule rows. After that group come the language, partner-educator, access-end,
 * bio and brochure rows. Rows whose heading comes from a string resource need a Context; most of
 * them are dropped without one.
 */
package com.quadator.batch.util

import android.content.Context
import com.quadator.batch.R
import com.quadator.batch.dataMappers.AboutSectionItemType
import com.quadator.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.batch.dataMappers.BatchesAboutSectionItems.BatchesAboutSectionBio
import com.quadator.batch.dataMappers.BatchesAboutSectionItems.BatchesAboutSectionItemData
import com.quadator.batch.dataMappers.BatchesAboutSectionItems.BatchesDownloadBrochure
import com.quadator.batch.helpers.TextHelpers
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.core.util.DateHelper

object BatchesAboutSectionHelper {

    /**
     * Rows are added in a fixed order: the detail or educator group, then language, partner tag,
     * access end, bio (only when details are shown) and brochure last. Every parameter may be left
     * at its default, and a null batchDetailData still returns the brochure row, plus the bio row
     * when hideDetails is false.
     */
    fun getEpoxyData(
        context: Context? = null,
        batchDetailData: BatchDetailData?,
        storeSkuData: StoreSkuData? = null,
        showExpiry:Boolean = false,
        showAccessInfo: Boolean = false,
        hideDetails: Boolean = false,
    ): List<BatchesAboutSectionItems> {
        val list = mutableListOf<BatchesAboutSectionItems>()

        // Count rows are built only when details are shown. Otherwise the else branch adds
        // educator and schedule rows instead.
        if (!hideDetails) {
            // No per-type counts available: fall back to the aggregate lesson and quiz counts
            if ((batchDetailData?.numberOfLiveClasses == null || batchDetailData.numberOfLiveClasses == 0)
                && (batchDetailData?.numberOfRecordedClasses == null || batchDetailData.numberOfRecordedClasses == 0)
                && (batchDetailData?.numberOfMockTests == null || batchDetailData.numberOfMockTests == 0)
                && (batchDetailData?.numberOfPractice == null || batchDetailData.numberOfPractice == 0)
            ) {
                //classes
                if (batchDetailData?.lessonsCount != null && batchDetailData.lessonsCount != 0L) {
                    // RECORDED or HYBRID content is labelled "Recorded". Otherwise the label
                    // depends on batchType. For example, a live batch with lessonsCount 1 gives
                    // the pair ("Live class", "1").
                    val classLabel = if (batchDetailData.contentType == BatchViewModel.BatchContentType.RECORDED.type || batchDetailData.contentType == BatchViewModel.BatchContentType.HYBRID.type)
                        "Recorded" else {
                        // batchType 6 takes its label from a string resource, so it needs a
                        // context. With a null context the label is an empty string.
                        if (batchDetailData.batchType == 6) {
                            context?.getString(R.string.batches_centre_classes) ?: ""
                        } else {
                            "Live"
                        }
                    }
                    // The count is plural unless it is exactly 1. The first item of the pair is
                    // the label and the second is the count as text, e.g. 12 gives ("Live
                    // classes", "12").
                    list.add(
                        BatchesAboutSectionItemData(
                            icon = R.drawable.ic_feature_live_classes_40,
                            firstSection = Pair(
                                if (batchDetailData.lessonsCount != 1L) "$classLabel classes" else "$classLabel class",
                                "${batchDetailData.lessonsCount}"
                            )
                        )
                    )
                }
                // In this fallback, quizzesCount is shown under the mock test label with the same
                // singular/plural rule.
                if (batchDetailData?.quizzesCount != null && batchDetailData.quizzesCount != 0L) {
                    list.add(
                        BatchesAboutSectionItemData(
                            icon = R.drawable.ic_feature_test_big_40,
                            firstSection = Pair(
                                if (batchDetailData.quizzesCount != 1L) "Mock tests" else "Mock test",
                                "${batchDetailData.quizzesCount}"
                            ),
                        )
                    )
                }
            } else if (batchDetailData?.numberOfLiveClasses != null && batchDetailData.numberOfRecordedClasses != null && batchDetailData.numberOfLiveClasses != 0 && batchDetailData.numberOfRecordedClasses != 0) {
                // When both live and recorded counts are non-zero they share one row as two
                // sections. For batchType 6 the first label is the resource string as it stands,
                // with no singular/plural choice.
                list.add(
                    BatchesAboutSectionItemData(
                        icon = R.drawable.ic_feature_live_classes_40,
                        firstSection = Pair(if (batchDetailData.batchType == 6) context?.getString(R.string.batches_centre_classes)
                            ?: "" else if (batchDetailData.numberOfLiveClasses != 1) "Live classes" else "Live class",
                            "${batchDetailData.numberOfLiveClasses}"),
                        secondSection = Pair(
                            if (batchDetailData.numberOfRecordedClasses != 1) "Recorded classes" else "Recorded class",
                            "${batchDetailData.numberOfRecordedClasses}",
                        )
                    )
                )
            } else if (batchDetailData?.numberOfLiveClasses != null && batchDetailData.numberOfLiveClasses != 0) {
                // Only the live count is non-zero here. Unlike the fallback label, only RECORDED
                // content is relabelled "Recorded", so HYBRID content falls through to the
                // batchType check.
                val classLabel =
                    if (batchDetailData.contentType == BatchViewModel.BatchContentType.RECORDED.type) {
                        "Recorded"
                    } else {
                        if (batchDetailData.batchType == 6) {
                            context?.getString(R.string.batches_centre_classes) ?: ""
                        } else {
                             "Live"
                        }
                    }
                list.add(
                    BatchesAboutSectionItemData(
                        icon = R.drawable.ic_feature_live_classes_40,
                        firstSection = Pair(
                            if (batchDetailData.numberOfLiveClasses != 1) "$classLabel classes" else "$classLabel class",
                            "${batchDetailData.numberOfLiveClasses}"
                        ),
                    )
                )
            } else if (batchDetailData?.numberOfRecordedClasses != null && batchDetailData.numberOfRecordedClasses != 0) {
                // Only the recorded count is non-zero. It always uses the "Recorded" label,
                // whatever the contentType.
                list.add(
                    BatchesAboutSectionItemData(
                        icon = R.drawable.ic_feature_live_classes_40,
                        firstSection = Pair(
                            if (batchDetailData.numberOfRecordedClasses != 1) "Recorded classes" else "Recorded class",
                            "${batchDetailData.numberOfRecordedClasses}",
                        ),
                    )
                )
            }
            //mock and practice
            if (batchDetailData?.numberOfMockTests != null && batchDetailData.numberOfPractice != null && batchDetailData.numberOfMockTests != 0 && batchDetailData.numberOfPractice != 0)
                // This chain runs after whichever class branch ran. If the fallback branch ran,
                // numberOfMockTests and numberOfPractice were both null or 0, so none of these
                // rows is added and quizzesCount is not counted twice. When both values are
                // non-zero they share one row, e.g. 5 and 1 give ("Mock tests", "5") and
                // ("Practice", "1").
                list.add(
                    BatchesAboutSectionItemData(
                        icon = R.drawable.ic_feature_test_big_40,
                        firstSection = Pair(
                            if (batchDetailData.numberOfMockTests != 1) "Mock tests" else "Mock test",
                            "${batchDetailData.numberOfMockTests}"
                        ),
                        secondSection = Pair(
                            if (batchDetailData.numberOfPractice != 1) "Practices" else "Practice",
                            "${batchDetailData.numberOfPractice}"
                        ),
                    )
                )
            else if (batchDetailData?.numberOfMockTests != null && batchDetailData.numberOfMockTests != 0) {
                //test
                list.add(
                    BatchesAboutSectionItemData(
                        icon = R.drawable.ic_feature_test_big_40,
                        firstSection = Pair(
                            if (batchDetailData.numberOfMockTests != 1) "Mock tests" else "Mock test",
                            "${batchDetailData.numberOfMockTests}"
                        )
                    )
                )
            } else if (batchDetailData?.numberOfPractice != null && batchDetailData.numberOfPractice != 0) {
                //practice
                list.add(
                    BatchesAboutSectionItemData(
                        icon = R.drawable.ic_feature_test_big_40,
                        firstSection = Pair(
                            if (batchDetailData.numberOfPractice != 1) "Practices" else "Practice",
                            "${batchDetailData.numberOfPractice}"
                        ),
                    )
                )
            }
        } else {
            // This is the hideDetails branch. Educator names are combined one way when
            // educatorType is 2 and another way for all other types.
            val authors = batchDetailData?.authors
            // With educatorType 2 the partner formatter is used. It needs the context itself, so
            // without one no educator row is added. Its result is checked for emptiness and then
            // turned into a String for the pair.
            if (!authors.isNullOrEmpty() && batchDetailData?.educatorType == 2) {
                if (context != null) {
                    val combineName =
                        TextHelpers.partnerBatchesEducatorList(
                            authors,
                            context
                        )

                    if (combineName.isNotEmpty()) {
                        list.add(
                            BatchesAboutSectionItemData(
                                icon = R.drawable.batches_educators_v2,
                                firstSection = Pair(
                                    context.getString(R.string.educators_heading) ?: "",
                                    combineName.toString(),
                                )
                            )
                        )
                    }

                }

            } else {
                // For other educator types the names are combined without a context. The row is
                // still added only when a context exists, because the heading comes from a string
                // resource.
                if (!authors.isNullOrEmpty()) {
                    val combineName =
                        TextHelpers.educatorsListCombinedBatchesDetailsV2(authors)

                    if (combineName.isNotEmpty()) {
                        context?.let {
                            list.add(
                                BatchesAboutSectionItemData(
                                    icon = R.drawable.batches_educators_v2,
                                    firstSection = Pair(
                                        it.getString(R.string.educators_heading) ?: "",
                                        combineName,
                                    )
                                )
                            )
                        }
                    }
                }
            }

            // This is null when startsAt is missing or when getCalendarFromIso gives null. In
            // either case no schedule row is added.
            val batchTimingString =
                batchDetailData?.startsAt?.let {
                    DateHelper.getCalendarFromIso(it)?.let { data ->
                        DateHelper.getBatchSessionTimeV2(data)
                    }
                }

            // The schedule row needs both a formatted time and a context for its heading.
            if (batchTimingString != null) {
                context?.let {
                    list.add(
                        BatchesAboutSectionItemData(
                            icon = R.drawable.ic_session_details_v2,
                            firstSection = Pair(
                                it.getString(R.string.batch_schedule) ?: "", batchTimingString
                            )
                        )
                    )
                }
            }

        }

        //language
        batchDetailData?.languages?.let {
            // The language row is added in both modes, and an empty language list adds nothing.
            // Its heading is a literal, so it needs no context.
            if (it.isNotEmpty()) {
                val data = TextHelpers.getLanguageTextV2(it)
                list.add(
                    BatchesAboutSectionItemData(
                        icon = R.drawable.ic_language_batch,
                        firstSection = Pair("Language of teaching", data),
                        type = AboutSectionItemType.LANGUAGE
                    )
                )
            }
        }

        // The partner tag does not depend on hideDetails. With hideDetails and educatorType 2 it
        // appears alongside the partner educator row.
        if (batchDetailData?.educatorType == 2) {
            list.add(
                BatchesAboutSectionItemData(
                    icon = R.drawable.ic_home_partner_edu_badge,
                    firstSection = Pair("Educator", "Partner educator"),
                    type = AboutSectionItemType.PARTNER_EDUCATOR_TAG
                )
            )
        }

        // At most one "Access ends on" row is added. The three cases are checked in order. The
        // first case wins for a store-purchased user without a plus subscription, even when its
        // expiredAt is null, so the later cases are then never tried.
        if (showAccessInfo) {
            val batchUserState = storeSkuData?.getUserBatchAccessState()
            val subscriptionType = storeSkuData?.getSubscriptionType()
            val batchSubscriptionExpiryDate = storeSkuData?.expiredBatchSubscriptionDate

            // The `is` check smart-casts batchUserState, which makes expiredAt readable below.
            // This first case ignores showExpiry.
            if (batchUserState is BatchUserState.StorePurchased && !SubscriptionType.isPlusUser(
                    subscriptionType
                )
            ) {
                val expiredAt = batchUserState.expiredAt
                if (expiredAt != null) {
                    list.add(
                        BatchesAboutSectionItemData(
                            icon = R.drawable.access_ends,
                            firstSection = Pair("Access ends on", DateHelper.getBatchAccessDate(expiredAt)),
                        )
                    )
                }
            } else if (showExpiry && !SubscriptionType.isPlusUser(subscriptionType) && !batchSubscriptionExpiryDate.isNullOrEmpty()) {
                // Reached only when the first case did not match. It also needs showExpiry, a
                // non-plus subscription and a non-empty expiredBatchSubscriptionDate.
                list.add(
                    BatchesAboutSectionItemData(
                        icon = R.drawable.access_ends,
                        firstSection = Pair(
                            "Access ends on",
                            DateHelper.getBatchAccessDate(batchSubscriptionExpiryDate),
                        ),
                    )
                )

                //show access ends cell
            } else if (showExpiry && batchUserState is BatchUserState.FreeUserStore) {
                // Only the first SKU is checked. An empty or null sku list yields a null date, and
                // then no row is added.
                val sku = storeSkuData?.skus?.firstOrNull()
                val accessEndDate = sku?.accessEndDate
                if (accessEndDate != null) {
                    list.add(
                        BatchesAboutSectionItemData(
                            icon = R.drawable.access_ends,
                            firstSection = Pair(
                                "Access ends on",
                                DateHelper.getBatchAccessDate(accessEndDate),
                            ),
                        )
                    )
                }
            }
        }


        // The bio row is added whenever details are shown, even with no description, in which case
        // its text is an empty string.
        if (!hideDetails) {
            list.add(
                BatchesAboutSectionBio(
                    batchDetailData?.description ?: "",
                )
            )
        }
        // The brochure row is always the last row. It is added even when batchDetailData or its
        // brochure is null, with an empty string as the brochure value.
        list.add(
            BatchesDownloadBrochure(
                "Brochure", batchDetailData?.brochure ?: "",
            ))

        // The list is returned through the read-only List type.
        return list
    }
}
