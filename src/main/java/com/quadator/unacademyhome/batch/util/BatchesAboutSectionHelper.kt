/*
 * Builds the ordered list of rows for a batch's About section from BatchDetailData, which may be
 * null. Class and test rows come first. If every live, recorded, mock-test and practice count is
 * null or zero, lesson and quiz counts are shown instead under the live-class and mock-test
 * labels. Otherwise at most one class row and one test row are added, and each merges both counts
 * when both are nonzero. A language row follows when languages exist, then a bio row that is
 * always present, then a brochure row when the brochure is non-empty.
 */
package com.quadator.unacademyhome.batch.util

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.dataMappers.AboutSectionItemType
import com.quadator.unacademyhome.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.unacademyhome.batch.helpers.TextHelpers

object BatchesAboutSectionHelper {

    /**
     * Even a null data yields a non-empty list, because the bio row at the end is added
     * unconditionally; getEpoxyData keeps no state between calls.
     */
    fun getEpoxyData(data: BatchDetailData?): List<BatchesAboutSectionItems> {
        val batchesAboutSectionItemList = ArrayList<BatchesAboutSectionItems>()
        // Without any class or test counts, fall back to the lesson and quiz counts
        if (
            (data?.numberOfLiveClasses == null || data.numberOfLiveClasses == 0) &&
            (data?.numberOfRecordedClasses == null || data.numberOfRecordedClasses == 0) &&
            (data?.numberOfMockTests == null || data.numberOfMockTests == 0) &&
            (data?.numberOfPractice == null || data.numberOfPractice == 0)
        ) {
            // Lesson counts are Long here, so they are compared with 1L and 0L; lessonsCount 3
            // gives "Live classes" to "3" under the live-classes icon.
            if (data?.lessonsCount != null && data.lessonsCount != 0L) {
                batchesAboutSectionItemList.add(
                    BatchesAboutSectionItems.BatchesAboutSectionItemData(
                        R.drawable.ic_feature_live_classes_40,
                        (if (data.lessonsCount == 1L) "Live class" else "Live classes") to data.lessonsCount.toString()
                    )
                )
            }
            // Quizzes reuse the mock-test icon and label, so quizzesCount 1 gives "Mock test" to
            // "1".
            if (data?.quizzesCount != null && data.quizzesCount != 0L) {
                batchesAboutSectionItemList.add(
                    BatchesAboutSectionItems.BatchesAboutSectionItemData(
                        R.drawable.ic_feature_test_big_40,
                        (if (data.quizzesCount == 1L) "Mock test" else "Mock tests") to data.quizzesCount.toString()
                    )
                )
            }
        } else {
            // Branches are tried in order, so only one class row is added: both counts nonzero
            // merge into one row with two label pairs, else whichever single count is nonzero gets
            // its own row; 5 live and 0 recorded falls to the second branch, giving "Live classes"
            // to "5".
            when {
                (
                    data?.numberOfLiveClasses != null && data.numberOfRecordedClasses != null &&
                        ((data.numberOfLiveClasses != 0) && (data.numberOfRecordedClasses != 0))
                    ) -> {
                    batchesAboutSectionItemList.add(
                        BatchesAboutSectionItems.BatchesAboutSectionItemData(
                            R.drawable.ic_feature_live_classes_40,
                            (if (data.numberOfLiveClasses == 1) "Live class" else "Live classes") to data.numberOfLiveClasses.toString(),
                            (if (data.numberOfRecordedClasses == 1) "Recorded class" else "Recorded classes") to data.numberOfRecordedClasses.toString(),
                        )
                    )
                }
                (data?.numberOfLiveClasses != null && data.numberOfLiveClasses != 0) -> {
                    batchesAboutSectionItemList.add(
                        BatchesAboutSectionItems.BatchesAboutSectionItemData(
                            R.drawable.ic_feature_live_classes_40,
                            (if (data.numberOfLiveClasses == 1) "Live class" else "Live classes") to data.numberOfLiveClasses.toString()
                        )
                    )
                }
                (data?.numberOfRecordedClasses != null && data.numberOfRecordedClasses != 0) -> {
                    // A recorded-only row still uses the live-classes icon.
                    batchesAboutSectionItemList.add(
                        BatchesAboutSectionItems.BatchesAboutSectionItemData(
                            R.drawable.ic_feature_live_classes_40,
                            (if (data.numberOfRecordedClasses == 1) "Recorded class" else "Recorded classes") to data.numberOfRecordedClasses.toString()
                        )
                    )
                }
            }

            when {
                (
                    data?.numberOfMockTests != null && data.numberOfPractice != null &&
                        ((data.numberOfMockTests != 0) && (data.numberOfPractice != 0))
                    ) -> {
                    // Reached only when mock tests and practice are both nonzero; 1 mock test and
                    // 4 practices give one row with "Mock test" to "1" and "Practices" to "4",
                    // otherwise the later branches add a single-count row.
                    batchesAboutSectionItemList.add(
                        BatchesAboutSectionItems.BatchesAboutSectionItemData(
                            R.drawable.ic_feature_test_big_40,
                            (if (data.numberOfMockTests == 1) "Mock test" else "Mock tests") to data.numberOfMockTests.toString(),
                            (if (data.numberOfPractice == 1) "Practice" else "Practices") to data.numberOfPractice.toString(),
                        )
                    )
                }
                (data?.numberOfMockTests != null && data.numberOfMockTests != 0) -> {
                    batchesAboutSectionItemList.add(
                        BatchesAboutSectionItems.BatchesAboutSectionItemData(
                            R.drawable.ic_feature_test_big_40,
                            (if (data.numberOfMockTests == 1) "Mock test" else "Mock tests") to data.numberOfMockTests.toString()
                        )
                    )
                }
                (data?.numberOfPractice != null && data.numberOfPractice != 0) -> {
                    batchesAboutSectionItemList.add(
                        BatchesAboutSectionItems.BatchesAboutSectionItemData(
                            R.drawable.ic_feature_test_big_40,
                            (if (data.numberOfPractice == 1) "Practice" else "Practices") to data.numberOfPractice.toString()
                        )
                    )
                }
            }
        }

        // Languages are formatted by TextHelpers.getLanguageTextV2, and this row alone is tagged
        // LANGUAGE through otherData.
        val languages = data?.languages
        if (languages != null && languages.isNotEmpty()) {
            batchesAboutSectionItemList.add(
                BatchesAboutSectionItems.BatchesAboutSectionItemData(
                    R.drawable.ic_language_batch,
                    "Language of teaching" to TextHelpers.getLanguageTextV2(languages),
                    otherData = AboutSectionItemType.LANGUAGE,
                )
            )
        }

        // The bio row falls back to an empty description when data or its description is null, so
        // it is always present.
        batchesAboutSectionItemList.add(
            BatchesAboutSectionItems.BatchesAboutSectionBio(
                data?.description ?: ""
            )
        )

        // A null or empty brochure adds nothing; otherwise it becomes the last row, under the
        // fixed title "Brochure".
        data?.brochure?.takeIf { it.isNotEmpty() }?.let { brochure ->
            batchesAboutSectionItemList.add(
                BatchesAboutSectionItems.BatchesDownloadBrochure(
                    "Brochure",
                    brochure
                )
            )
        }

        return batchesAboutSectionItemList
    }
}
