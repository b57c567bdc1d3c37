/*
 * Maps a test-series Result from the consumption layer into a flat card model for the UI. The
 * companion's from builds it: it picks an author source, converts each author, then copies or
 * derives each field, passing cardType, heading and subHeading up to TestSeriesBaseUiModel. The
 * useAuthors flag changes three things together: which list supplies authors, where isEnrolled
 * comes from, and whether hasAttemptedTest is read or set to false.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.Result
import com.quadator.testfeature.util.TestUtils

/**
 * isEnrolled is the only var, so enrollment can change on an existing card; the last two flags
 * default to false when callers omit them.
 */
data class TestSeriesCardUiModel(
    override val cardType: String,
    override val componentId: String?,
    override val heading: String?,
    override val subHeading: String?,
    val uid: String?,
    val cta: Int?,
    val duration: Int?,
    val goalName: String?,
    val goalUid: String?,
    val image: String?,
    var isEnrolled: Boolean?,
    val isIconic: Boolean?,
    val isLive: Boolean?,
    val isPlus: Boolean?,
    val language: Int?,
    val message: String?,
    val numQuestions: Int?,
    val permalink: String?,
    val quizOverIn: Int?,
    val quizType: Int?,
    val relativeLink: String?,
    val startTime: String?,
    val endTime: String?,
    val syllabus: String?,
    val totalScore: Int?,
    val type: String?,
    val usersAttempting: Int?,
    val coverPhoto: String?,
    val testCount: Int?,
    val author: List<TestAuthorUiModel>?,
    val hasAttemptedTest: Boolean?,
    val testSeriesDetails: TestSeriesDetailsUiModel?,
    val testAttemptData: TestAttemptData?,
    val isAllowedForLite : Boolean = false,
    val isTestSeriesPartOfBatch: Boolean = false
) : TestSeriesBaseUiModel(
    cardType = cardType,
    heading = heading,
    subHeading = subHeading
) {

    companion object {

        fun from(
            data: Result,
            cardType: String,
            componentId: String? = null,
            useAuthors : Boolean = false
        ): TestSeriesCardUiModel {
            // Authors whose conversion returns null are skipped, so a null or fully unconvertible
            // source gives an empty list, never null.
            val author = mutableListOf<TestAuthorUiModel>()
            if(useAuthors){
                data.authors?.forEach { educator ->
                    TestAuthorUiModel.from(educator)?.let { author += it }
                }
            }
            else {
                data.educators?.forEach { educator ->
                    TestAuthorUiModel.from(educator)?.let { author += it }
                }
            }
            // Heading uses title, then name; startTime uses start_time, then starts_at. In
            // isEnrolled the elvis binds only to the else branch, so with useAuthors a null
            // is_enrolled stays null, while otherwise a missing programme gives false. Without
            // useAuthors, the item's own is_enrolled becomes hasAttemptedTest; with useAuthors
            // that field is always false.
            return TestSeriesCardUiModel(
                cardType = cardType,
                componentId = componentId,
                heading = data.title ?: data.name,
                subHeading = data.subtitle,
                uid = data.uid,
                cta = data.cta,
                duration = data.duration,
                goalName = data.goal_name,
                goalUid = data.goal_uid,
                image = data.image,
                isEnrolled = if(useAuthors) data.is_enrolled else data.programme?.is_enrolled ?: false,
                isIconic = data.is_iconic,
                isLive = data.is_live,
                isPlus = TestUtils.isPlusTest(
                    paid = data.is_iconic,
                    open = data.is_special
                ),
                language = data.language,
                message = data.message,
                numQuestions = data.num_questions,
                permalink = data.permalink,
                quizOverIn = data.quiz_over_in,
                quizType = data.quiz_type,
                relativeLink = data.relative_link,
                startTime = data.start_time ?: data.starts_at,
                endTime = data.ends_at,
                syllabus = TestUtils.getSyllabusText(data.programme_subtype),
                totalScore = data.total_score,
                type = data.type,
                usersAttempting = data.user_count,
                coverPhoto = data.cover_photo,
                testCount = data.item_count,
                author = author,
                hasAttemptedTest = if(useAuthors) false else data.is_enrolled,
                testSeriesDetails = TestSeriesDetailsUiModel.from(data.programme),
                testAttemptData = TestAttemptData.from(data),
                isAllowedForLite = data.is_allowed_for_lite ?: false,
                isTestSeriesPartOfBatch = data.is_part_of_batch ?: false
            )
        }
    }
}
