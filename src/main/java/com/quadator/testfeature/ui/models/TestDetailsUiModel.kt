/*
 * Converts a test's network details, an optional latest-attempt record and a level lookup into one
 * TestDetailsUiModel whose parts are all TestSeriesBaseUiModel items. The companion factory builds
 * the author and syllabus lists itself. It then hands the quiz details, programme details and
 * attempt data to the other UI models' from factories. The store, access and batch-name arguments
 * reach only the quiz details and the fallback syllabus entry.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.testseriesmodel.Section
import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestUserAttemptsNetworkModel

/**
 * Every part is nullable and most default to null, so a partly filled model can be built directly,
 * outside the factory.
 */
data class TestDetailsUiModel(
    val quizDetails: TestSeriesBaseUiModel?,
    val authors: List<TestSeriesBaseUiModel>? = null,
    val syllabus: List<TestSeriesBaseUiModel>? = null,
    val testSeriesDetails: TestSeriesBaseUiModel? = null,
    val quizAttemptData: TestSeriesBaseUiModel? = null,
    val sections: List<Section>? = null,
    override val isFromStoreAndTestUserAccessible: Boolean? = null
) : TestSeriesBaseUiModel() {

    companion object {
        fun from(
            testDetailsNetworkModel: TestDetailsNetworkModel,
            testLatestSessionNetworkModel: TestUserAttemptsNetworkModel?,
            levelDataMap: Map<Int, LevelData>?,
            isFromStore: Boolean,
            isTestUserAccessible: Boolean,
            currentBatchName: String?
        ): TestDetailsUiModel {
            val authors =
                mutableListOf<TestSeriesBaseUiModel>()
            // Because isNullOrEmpty is used, an empty educators list also falls back to the single
            // author field. Entries for which TestAuthorUiModel.from returns null are dropped, so
            // authors may end up empty.
            if (testDetailsNetworkModel.educators.isNullOrEmpty()) {
                TestAuthorUiModel.from(testDetailsNetworkModel.author, levelDataMap)?.let { authors.add(it) }
            } else {
                testDetailsNetworkModel.educators?.forEach {
                    TestAuthorUiModel.from(it, levelDataMap)?.let { authors.add(it) }
                }
            }

            val syllabus = mutableListOf<TestSeriesBaseUiModel>()
            // Only a null syllabus yields the single entry built from null plus the caller's flags
            // and batch name. A non-null but empty syllabus leaves the list empty.
            if (testDetailsNetworkModel.syllabus == null) {
                syllabus.add(
                    TestSyllabusUiModel.from(
                        null,
                        isTotalSyllabus = isFromStore,
                        isProgrammePaused = isTestUserAccessible,
                        pausedReason = currentBatchName
                    )
                )
            } else {
                testDetailsNetworkModel.syllabus?.forEach {
                    syllabus.add(TestSyllabusUiModel.from(it))
                }
            }
            // The latest session, when present, supplies the attempt data. Otherwise the attempt
            // data is derived from the test details model itself.
            return TestDetailsUiModel(
                quizDetails = QuizDetailsUiModel.from(
                    testDetailsNetworkModel,
                    testLatestSessionNetworkModel,
                    isFromStore,
                    isTestUserAccessible,
                    currentBatchName
                ),
                authors = authors,
                syllabus = syllabus,
                testSeriesDetails = TestSeriesDetailsUiModel.from(testDetailsNetworkModel.collection?.programme),
                quizAttemptData = testLatestSessionNetworkModel?.let { TestAttemptsUiModel.from(it) }
                    ?: TestAttemptsUiModel.from(testDetailsNetworkModel),
                sections = testDetailsNetworkModel.sections
            )
        }
    }
}
