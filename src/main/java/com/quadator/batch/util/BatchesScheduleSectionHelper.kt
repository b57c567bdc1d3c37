/*
 * Turns a batch's content counts into rows for its about section, each row an icon with one or two
 * pairs of count text and label. When the four newer counters (live, recorded, mock tests,
 * practice) are all zero or null, rows come from lessonsCount and quizzesCount instead. Otherwise
 * at most one test row and one class row are built from the counters. Labels are fixed English
 * text, singular only when the count is exactly 1. Nothing is returned unless needsToDisplay is
 * true.
 */
package com.quadator.batch.util

import com.quadator.batch.R
import com.quadator.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData

object BatchesScheduleSectionHelper {
    fun getEpoxyData(
        batchDetailsData: BatchDetailData?,
        needsToDisplay: Boolean
    ): MutableList<BatchesAboutSectionItems> {
        val list = mutableListOf<BatchesAboutSectionItems>()
        if (needsToDisplay == true) {
            // Null counters count as zero, so a null batchDetailsData also takes this fallback
            // path, where the null checks below then add no rows.
            if (
                (batchDetailsData?.numberOfLiveClasses ?: 0) == 0 &&
                (batchDetailsData?.numberOfRecordedClasses ?: 0) == 0 &&
                (batchDetailsData?.numberOfMockTests ?: 0) == 0 &&
                (batchDetailsData?.numberOfPractice ?: 0) == 0
            ) {
                // lessonsCount is compared as a Long; a null or zero value adds no class row.
                if (batchDetailsData?.lessonsCount != null && batchDetailsData.lessonsCount != 0L) {
                    list.add(BatchesAboutSectionItems.BatchesAboutSectionItemData(
                        R.drawable.ic_feature_live_classes_40,
                        Pair(
                            batchDetailsData?.lessonsCount.toString(),
                            when {
                                // In this fallback path HYBRID is labelled like RECORDED. Example:
                                // lessonsCount 3 with HYBRID content gives the pair 3 and Recorded
                                // classes; with LIVE content it gives 3 and Live classes.
                                batchDetailsData?.lessonsCount == 1L -> if (batchDetailsData.contentType == BatchViewModel.BatchContentType.RECORDED.type || batchDetailsData.contentType == BatchViewModel.BatchContentType.HYBRID.type) {
                                    "Recorded class"
                                } else {
                                    "Live class"
                                }
                                batchDetailsData.contentType == BatchViewModel.BatchContentType.RECORDED.type || batchDetailsData.contentType == BatchViewModel.BatchContentType.HYBRID.type -> "Recorded classes"
                                else -> "Live classes"
                            }
                        )
                    ))
                }
                // Quizzes are shown with the mock test icon and mock test labels.
                if (batchDetailsData?.quizzesCount != null && batchDetailsData.quizzesCount != 0L) {
                    list.add(BatchesAboutSectionItems.BatchesAboutSectionItemData(
                        R.drawable.ic_feature_test_big_40,
                        Pair(
                            batchDetailsData?.quizzesCount.toString(),
                            if (batchDetailsData?.quizzesCount == 1L) "Mock test" else "Mock tests"
                        )
                    ))
                }
            } else {
                // Test row: when both counters are nonzero they merge into one row with two pairs,
                // so 2 mock tests and 1 practice gives Mock tests and Practice. When both are
                // zero, no test row is added.
                if ((batchDetailsData?.numberOfMockTests ?: 0) != 0 && (batchDetailsData?.numberOfPractice ?: 0) != 0) {
                    list.add(BatchesAboutSectionItems.BatchesAboutSectionItemData(
                        R.drawable.ic_feature_test_big_40,
                        Pair(
                            batchDetailsData?.numberOfMockTests.toString(),
                            if (batchDetailsData?.numberOfMockTests == 1) "Mock test" else "Mock tests"
                        ),
                        Pair(
                            batchDetailsData?.numberOfPractice.toString(),
                            if (batchDetailsData?.numberOfPractice == 1) "Practice" else "Practices"
                        )
                    ))
                } else if ((batchDetailsData?.numberOfMockTests ?: 0) != 0 && (batchDetailsData?.numberOfPractice ?: 0) == 0) {
                    list.add(BatchesAboutSectionItems.BatchesAboutSectionItemData(
                        R.drawable.ic_feature_test_big_40,
                        Pair(
                            batchDetailsData?.numberOfMockTests.toString(),
                            if (batchDetailsData?.numberOfMockTests == 1) "Mock test" else "Mock tests"
                        )
                    ))
                } else if ((batchDetailsData?.numberOfMockTests ?: 0) == 0 && (batchDetailsData?.numberOfPractice ?: 0) != 0) {
                    // A practice-only row reuses the mock test icon.
                    list.add(BatchesAboutSectionItems.BatchesAboutSectionItemData(
                        R.drawable.ic_feature_test_big_40,
                        Pair(
                            batchDetailsData?.numberOfPractice.toString(),
                            if (batchDetailsData?.numberOfPractice == 1) "Practice" else "Practices"
                        )
                    ))
                }

                // The class row follows the same pattern: both live and recorded counts give one
                // row with two pairs.
                if ((batchDetailsData?.numberOfLiveClasses ?: 0) != 0 && (batchDetailsData?.numberOfRecordedClasses ?: 0) != 0) {
                    list.add(BatchesAboutSectionItems.BatchesAboutSectionItemData(
                        R.drawable.ic_feature_live_classes_40,
                        Pair(
                            batchDetailsData?.numberOfLiveClasses.toString(),
                            if (batchDetailsData?.numberOfLiveClasses == 1) "Live class" else "Live classes"
                        ),
                        Pair(
                            batchDetailsData?.numberOfRecordedClasses.toString(),
                            if (batchDetailsData?.numberOfRecordedClasses == 1) "Recorded class" else "Recorded classes"
                        )
                    ))
                } else if ((batchDetailsData?.numberOfLiveClasses ?: 0) != 0 && (batchDetailsData?.numberOfRecordedClasses ?: 0) == 0) {
                    list.add(BatchesAboutSectionItems.BatchesAboutSectionItemData(
                        R.drawable.ic_feature_live_classes_40,
                        Pair(
                            batchDetailsData?.numberOfLiveClasses.toString(),
                            when {
                                // With only live classes the label still follows contentType, but
                                // unlike the fallback path only RECORDED switches it, not HYBRID.
                                // Example: numberOfLiveClasses 1 with RECORDED content gives 1 and
                                // Recorded class.
                                batchDetailsData?.numberOfLiveClasses == 1 -> if (batchDetailsData.contentType == BatchViewModel.BatchContentType.RECORDED.type) {
                                    "Recorded class"
                                } else {
                                    "Live class"
                                }
                                batchDetailsData?.contentType == BatchViewModel.BatchContentType.RECORDED.type -> "Recorded classes"
                                else -> "Live classes"
                            }
                        )
                    ))
                } else if ((batchDetailsData?.numberOfLiveClasses ?: 0) == 0 && (batchDetailsData?.numberOfRecordedClasses ?: 0) != 0) {
                    // With only recorded classes the label comes from the count alone, whatever
                    // the contentType.
                    list.add(BatchesAboutSectionItems.BatchesAboutSectionItemData(
                        R.drawable.ic_feature_live_classes_40,
                        Pair(
                            batchDetailsData?.numberOfRecordedClasses.toString(),
                            if (batchDetailsData?.numberOfRecordedClasses == 1) "Recorded class" else "Recorded classes"
                        )
                    ))
                }
            }
        }
        // Row order differs by path: the counters give the test row before the class row, while
        // the fallback gives the class row before the quizzes row.
        return list
    }

}
