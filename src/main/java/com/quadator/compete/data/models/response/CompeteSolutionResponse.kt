/*
 * Models a JSON response of questions with their answers, solutions and the learner's submitted
 * attempt, parsed by Moshi's generated adapters and made Parcelable so whole objects can travel in
 * Android bundles. The root holds a Data whose question list pairs each Question with its Answer,
 * Goal, Topology and the submitted answer. Text fields are maps keyed by a language number written
 * as a string, and every getter resolves them the same way: an exact key match first, then the
 * first entry the map yields.
 */
package com.quadator.compete.data.models.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing JSON key parses to null rather than failing; data also
 * defaults to null when absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CompeteSolutionResponse(
    @param:Json(name = "count") val count: Int?,
    @param:Json(name = "next") val next: String?,
    @param:Json(name = "previous") val previous: String?,
    @param:Json(name = "data") val data: Data? = null
) : Parcelable {

    /**
     * Wraps the questions list, so callers must check both data and questions for null before
     * reading items.
     */
    @Parcelize
    data class Data(
        @param:Json(name = "questions") val questions: List<QuestionAndAnswer>? = null
    ) : Parcelable

    /**
     * isSaved, submittedAnswer, isSolutionVideoWatched and hintUsed are var, so they can be
     * updated after parsing; isSolutionVideoWatched is non-null and becomes false when the key is
     * missing.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class QuestionAndAnswer(
        @param:Json(name = "is_saved") var isSaved: Boolean? = null,
        @param:Json(name = "answer") val answer: Answer? = null,
        @param:Json(name = "exams") val exams: List<String>? = null,
        @param:Json(name = "goal") val goal: Goal? = null,
        @param:Json(name = "question") val question: Question? = null,
        @param:Json(name = "rank") val rank: Int? = null,
        @param:Json(name = "topology") val topology: Topology? = null,
        @param:Json(name = "submitted_answer") var submittedAnswer: PracticeSubmitAnswerBody? = null,
        @param:Json(name = "is_solution_video_watched") var isSolutionVideoWatched: Boolean = false,
        @param:Json(name = "hint_used") var hintUsed: Boolean? = null
    ) : Parcelable {

        /**
         * Skipped means a submitted answer exists but holds no attempts, for example a
         * submittedAnswer whose attemptList is empty or null; with no submittedAnswer at all the
         * result is false.
         */
        fun isSkipped(): Boolean {
            return this.isAnswered() && this.submittedAnswer?.attemptList.isNullOrEmpty()
        }

        /**
         * Any non-null submittedAnswer counts as answered, even one with no attempts, which is why
         * isSkipped builds on this check.
         */
        fun isAnswered(): Boolean = this.submittedAnswer != null

        /**
         * Returns null when question is null, otherwise the hint resolved for lang.
         */
        fun hint(lang: Int?) = this.question?.getHint(lang)
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Answer(
        @param:Json(name = "correct_answers_list") val correctAnswersList: List<String>? = null,
        @param:Json(name = "has_diagram") val hasDiagram: Boolean? = null,
        @param:Json(name = "has_equation") val hasEquation: Boolean? = null,
        @param:Json(name = "secondary_concept") val secondaryConcept: String? = null,
        @param:Json(name = "single_solution") val singleSolution: Map<String, String>? = null,
        @param:Json(name = "solution_explanation") val solutionExplanation: Map<String, String>? = null,
        @param:Json(name = "video_solution") val videoSolution: String? = null,
        @param:Json(name = "lower_bound") val lowerBound: Map<String, String>? = null,
        @param:Json(name = "upper_bound") val upperBound: Map<String, String>? = null
    ) : Parcelable {
        /**
         * The language number is turned into its string key; for example, with lang 2 and {"1":
         * "A", "2": "B"} this returns "B", while with lang 3 it returns the first entry the map
         * yields.
         */
        fun getSolutionExplanation(lang: Int?): String? {
            val language = lang?.toString()
            return solutionExplanation?.get(language)
                ?: solutionExplanation?.entries?.firstOrNull()?.value
        }

        /**
         * Bounds are looked up per language in the same way as the explanation, falling back to
         * the first entry when no value matches.
         */
        fun getLowerBound(lang: Int?): String? {
            val language = lang?.toString()
            return lowerBound?.get(language)
                ?: lowerBound?.entries?.firstOrNull()?.value
        }

        fun getUpperBound(lang: Int?): String? {
            val language = lang?.toString()
            return upperBound?.get(language)
                ?: upperBound?.entries?.firstOrNull()?.value
        }
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Goal(
        @param:Json(name = "description") val description: String? = null,
        @param:Json(name = "name") val name: String? = null,
        @param:Json(name = "title") val title: String? = null,
        @param:Json(name = "uid") val uid: String? = null
    ) : Parcelable

    /**
     * Content, comprehension and hint are per-language maps, while options keep their own
     * per-language content.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Question(
        @param:Json(name = "comprehension") val comprehension: Map<String, String>? = null,
        @param:Json(name = "content") val content: Map<String, String>? = null,
        @param:Json(name = "descriptive_question_type") val descriptiveQuestionType: Int? = null,
        @param:Json(name = "difficulty_level") val difficultyLevel: Int? = null,
        @param:Json(name = "expected_time") val expectedTime: Int? = null,
        @param:Json(name = "has_diagram") val hasDiagram: Boolean? = null,
        @param:Json(name = "has_equation") val hasEquation: Boolean? = null,
        @param:Json(name = "hint") val hint: Map<String, String>? = null,
        @param:Json(name = "options") val options: List<Option>? = null,
        @param:Json(name = "secondary_concept") val secondaryConcept: String? = null,
        @param:Json(name = "type") val type: Int? = null,
        @param:Json(name = "uid") val uid: String? = null
    ) : Parcelable {
        fun getContent(lang: Int?): String? {
            val language = lang?.toString()
            return content?.get(language)
                ?: content?.entries?.firstOrNull()?.value
        }

        fun getComprehension(lang: Int?): String? {
            val language = lang?.toString()
            return comprehension?.get(language)
                ?: comprehension?.entries?.firstOrNull()?.value
        }

        /**
         * Returns null only when hint is null, or when it has no match and no entries.
         */
        fun getHint(lang: Int?): String? {
            val language = lang?.toString()
            return hint?.get(language)
                ?: hint?.entries?.firstOrNull()?.value
        }
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Option(
        @param:Json(name = "content") val content: Map<String, String>? = null,
        @param:Json(name = "is_common_mistake") val isCommonMistake: Boolean? = null,
        @param:Json(name = "mistake_hint") val mistakeHint: Map<String, String>? = null,
        @param:Json(name = "rank") val rank: Int? = null,
        @param:Json(name = "uid") val uid: String? = null
    ) : Parcelable {
        /**
         * Resolves the option text with the same exact-key-then-first-entry rule, so a map with a
         * single entry always gives that entry whatever lang is.
         */
        fun getOptionContent(lang: Int?): String? {
            val language = lang?.toString()
            return content?.get(language) ?: content?.entries?.firstOrNull()?.value
        }
    }

    /**
     * Every field is optional, so code reading the topology must handle nulls for each value.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Topology(
        @param:Json(name = "access_level") val accessLevel: Int? = null,
        @param:Json(name = "description") val description: String? = null,
        @param:Json(name = "is_active") val isActive: Boolean? = null,
        @param:Json(name = "level") val level: Int? = null,
        @param:Json(name = "modified_at") val modifiedAt: String? = null,
        @param:Json(name = "name") val name: String? = null,
        @param:Json(name = "parent_uid") val parentUid: String? = null,
        @param:Json(name = "rank") val rank: Int? = null,
        @param:Json(name = "title") val title: String? = null,
        @param:Json(name = "uid") val uid: String? = null
    ) : Parcelable
}
