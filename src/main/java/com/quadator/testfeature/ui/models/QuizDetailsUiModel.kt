/*
 * Builds the display model for a test details screen from a test details network response and
 * optional user attempt data. The companion's from function works out the heading, languages, live
 * state, bookmark, time remaining and cancellation, then fills the model. For subjective tests,
 * quiz_over_in, time_remaining and bookmarked come from the details response; for every other test
 * they come from the attempts model. getTimeRemaining applies that same split for both from and
 * isTestCancelled, so the two agree on which time value they read.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestUserAttemptsNetworkModel
import com.quadator.testfeature.util.TestSyllabusType
import com.quadator.testfeature.util.TestUtils

/**
 * isEnrolled is the only var, so it alone can be updated after construction; every other field is
 * fixed once from has built the model.
 */
data class QuizDetailsUiModel(
    override val heading: String?,
    val testSeriesId: String?,
    val testSeriesName: String?,
    val syllabusText: String?,
    val startTime: String?,
    val totalScore: Int?,
    val duration: Int?,
    val numQuestions: Int?,
    val quizOverIn: Int?,
    val quizType: Int?,
    var isEnrolled: Boolean?,
    val isIconic: Boolean?,
    val isLive: Boolean?,
    val isPlus: Boolean?,
    val instructions: String?,
    val userCount: Int?,
    val shareLink: String?,
    val isBookmarked: Boolean = false,
    val timeRemaining: Int?,
    val availableLanguages: List<LanguageUiModel>? = null,
    val isExpired: Boolean = false,
    val isTestCancelled: Boolean = false,
    val isAllowedForLite: Boolean = false,
    val isSellableTestSeries: Boolean?,
    val showSolution: Boolean? = null,
    val showAnalysis: Boolean? = null,
    val newAnalysisScreen: Boolean? = null
) : TestSeriesBaseUiModel() {
    companion object {
        /**
         * isFreeTest is checked before isPracticeTest, so when both are true the free test heading
         * and full syllabus text win.
         */
        fun from(
            data: TestDetailsNetworkModel,
            detailsNetworkModel: TestUserAttemptsNetworkModel?,
            isFreeTest: Boolean,
            isPracticeTest: Boolean,
            chapter: String?
        ): QuizDetailsUiModel {
            // Stays an empty list when available_language is null. A missing code becomes 0, a
            // missing display name becomes an empty string, and no language is marked default
            // here.
            val languages = mutableListOf<LanguageUiModel>().apply {
                data.available_language?.let {
                    it.forEach {
                        this.add(
                            LanguageUiModel(
                                code = it.code ?: 0,
                                name = it.display_name ?: "",
                                isDefault = false
                            )
                        )
                    }
                }
            }
            // For a free test with chapter "Algebra" the heading is "Algebra Test", and with a
            // null chapter it is "Test". A test that is neither free nor practice uses data.title,
            // which may be null.
            val testName = when {
                isFreeTest -> chapter?.let { "$it Test" } ?: "Test"
                isPracticeTest -> "Scholarship Test"
                else -> data.title
            }

            // Free tests are always live; otherwise the quiz is live while it is not over but no time remains
            val live = isFreeTest || if (TestUtils.isSubjectiveTest(data.quiz_type)) {
                // Example: quiz_over_in 300 and time_remaining 0 give live true, while
                // time_remaining 60 or null gives false.
                val quizOver = data.quiz_over_in
                val timeRemaining = data.time_remaining
                quizOver != null && quizOver > 0 && timeRemaining != null && timeRemaining <= 0
            } else {
                val quizOver = detailsNetworkModel?.quiz_over_in
                val timeRemaining = detailsNetworkModel?.time_remaining
                quizOver != null && quizOver > 0 && timeRemaining != null && timeRemaining <= 0
            }

            // Uses the same source split as the live check, and a missing flag or missing attempts
            // model counts as not bookmarked.
            val bookmarked = if (TestUtils.isSubjectiveTest(data.quiz_type)) {
                data.bookmarked ?: false
            } else {
                detailsNetworkModel?.bookmarked ?: false
            }

            // syllabusText is the full syllabus type id for free tests; otherwise it is derived
            // from programme_subtype. quizOverIn follows the same subjective split as
            // timeRemaining.
            return QuizDetailsUiModel(
                heading = testName,
                testSeriesId = data.collection?.programme?.uid,
                testSeriesName = data.collection?.programme?.name,
                syllabusText = if (isFreeTest) TestSyllabusType.FULL_SYLLABUS.typeId else TestUtils.getSyllabusText(data.programme_subtype),
                startTime = data.start_time,
                totalScore = data.total_score,
                duration = data.duration,
                numQuestions = data.num_questions,
                quizOverIn = if (TestUtils.isSubjectiveTest(data.quiz_type)) data.quiz_over_in else detailsNetworkModel?.quiz_over_in,
                quizType = data.quiz_type,
                isEnrolled = data.collection?.programme?.is_enrolled,
                isIconic = data.collection?.programme?.is_iconic,
                isLive = live,
                isPlus = TestUtils.isPlusTest(
                    data.collection?.programme?.is_iconic,
                    data.collection?.programme?.is_special
                ),
                instructions = data.instructions,
                userCount = data.user_count,
                shareLink = data.permalink,
                isBookmarked = bookmarked,
                timeRemaining = getTimeRemaining(data, detailsNetworkModel),
                availableLanguages = languages,
                // true unless the test is flagged as expired
                isExpired = data.expired ?: false == false,
                isTestCancelled = isTestCancelled(data, detailsNetworkModel),
                isAllowedForLite = data.is_allowed_for_lite ?: false,
                isSellableTestSeries = data.isSellable,
                showSolution = data.showSolution,
                showAnalysis = data.showAnalysis,
                newAnalysisScreen = data.newAnalysisScreen
            )
        }

        /**
         * Returns true only when num_questions is non-null and at most 0 and the time remaining is
         * non-null and at most 0. For example, 0 questions with 0 time gives true, and a null in
         * either value gives false.
         */
        fun isTestCancelled(
            item: TestDetailsNetworkModel,
            detailsNetworkModel: TestUserAttemptsNetworkModel?
        ): Boolean {
            val timeRemaining = getTimeRemaining(item, detailsNetworkModel)
            val totalQuestionsWithStatus = item.num_questions
            return totalQuestionsWithStatus != null && totalQuestionsWithStatus <= 0 && timeRemaining != null && timeRemaining <= 0
        }

        /**
         * Returns null for a non-subjective test when no attempts model is passed, which makes
         * both the live check in from and isTestCancelled come out false.
         */
        fun getTimeRemaining(
            item: TestDetailsNetworkModel,
            detailsNetworkModel: TestUserAttemptsNetworkModel?
        ): Int? {
            return if (TestUtils.isSubjectiveTest(item.quiz_type)) {
                item.time_remaining
            } else {
                detailsNetworkModel?.time_remaining
            }
        }
    }
}
