package com.quadator.practice.api.data.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.practice.api.data.request.PracticeSubmitAnswerBody
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a default, so a key missing from the JSON decodes to null instead
 * of failing. The class is Parcelable so the whole session can be passed in a Bundle.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PracticeSessionResponse(

	@Json(name = "appreciation_messages") val appreciationMessages: AppreciationMessages? = null,

	@Json(name = "daily_streak_goal") val dailyStreakGoal: Int? = null,

	@Json(name = "no_of_questions") val noOfQuestions: Int? = null,

	@Json(name = "practice_type") val practiceType: String? = null,

	@Json(name = "today_practice_count") val questionSolvedToday: Int? = null,

	@Json(name = "questions") val questions: List<QuestionAndAnswer>? = null,

	@Json(name = "quiz_uid") val quizUid: String? = null,

	@Json(name = "session_uid") val sessionUID: String? = null,

	@Json(name = "language") var language : Int? = null,

	@Json(name = "live_learner_count") var liveLearnerCount: Int? = null,

	@Json(name = "question_resume") var questionResumeRank: Int? = null

) : Parcelable {

	@Parcelize
	@JsonClass(generateAdapter = true)
	data class AppreciationMessages(

		@Json(name = "correct_answer_in_row")
		val correctAnswerInRow: Map<String, String>? = null,

		@Json(name = "daily_goal")
		val dailyGoal: String? = null,

		@Json(name = "difficult_question")
		val difficultQuestion: String? = null
	) : Parcelable


	/**
	 * isSaved, submittedAnswer, isSolutionVideoWatched and hintUsed are var, so these fields can
	 * change after decoding. isSolutionVideoWatched is non-null and defaults to false when the key
	 * is absent.
	 */
	@Parcelize
	@JsonClass(generateAdapter = true)
	data class QuestionAndAnswer(

		@Json(name = "is_saved") var isSaved: Boolean? = null,

		@Json(name = "answer") val answer: Answer? = null,

		@Json(name = "exams") val exams: List<String?>? = null,

		@Json(name = "goal") val goal: Goal? = null,

		@Json(name = "question") val question: Question? = null,

		@Json(name = "rank") val rank: Int? = null,

		@Json(name = "topology") val topology: Topology? = null,

		@Json(name = "submitted_answer") var submittedAnswer: PracticeSubmitAnswerBody? = null,

		@Json(name = "is_solution_video_watched") var isSolutionVideoWatched : Boolean = false,

		@Json(name = "hint_used") var hintUsed : Boolean? = null,
	) : Parcelable {
		fun isSkipped(): Boolean {
			// A submission with a null or empty attempt list counts as skipped. isAnswered is
			// still true for it.
			return isAnswered() && submittedAnswer?.attemptList.isNullOrEmpty()
		}

		/**
		 * Only checks that a submission exists, so a skipped question also counts as answered.
		 */
		fun isAnswered() =submittedAnswer != null
		fun hint(languageId: Int?): String? {
			return question?.getHint(languageId)
		}

		/**
		 * True when an answer was submitted and at least one attempted option is missing from the
		 * correct list. Correct [a, b] with attempt [a, c] gives true, while attempt [a] gives
		 * false. A null or empty attempt list gives false, because containsAll on an empty list is
		 * true. A null correct list also gives false.
		 */
		fun isAnsweredAtLeastOneWrongOption() = (answer?.correctAnswersList != null) &&
				isAnswered()  && !answer.correctAnswersList.containsAll(submittedAnswer?.attemptList ?: emptyList())

		/**
		 * A present explanation in any language counts, because getSolutionExplanation falls back
		 * to the first entry. The explanation only needs to be non-empty, but the video link must
		 * be non-blank.
		 */
		fun hasSolution(languageId: Int?) = answer?.getSolutionExplanation(languageId).isNullOrEmpty().not() || !answer?.videoSolution.isNullOrBlank()

		/**
		 * Compares only the sizes of the two lists, not their contents. Correct [a, b] with
		 * attempt [a, c] still gives true. It gives false when either list is null.
		 */
		fun isNoOfSubmittedAnswersAreEqualWithCorrectAnswerLength() = (answer?.correctAnswersList != null && submittedAnswer?.attemptList != null) && answer.correctAnswersList.size == submittedAnswer?.attemptList?.size
	}

	@Parcelize
	@JsonClass(generateAdapter = true)
	data class Answer(

		@Json(name = "correct_answers_list")
		val correctAnswersList: List<String?>? = null,

		@Json(name = "has_diagram")
		val hasDiagram: Boolean? = null,

		@Json(name = "has_equation")
		val hasEquation: Boolean? = null,

		@Json(name = "secondary_concept")
		val secondaryConcept: String? = null,

		@Json(name = "single_solution")
		val singleSolution: Map<String, String>? = null,

		@Json(name = "solution_explanation")
		val solutionExplanation: Map<String, String>? = null,

		@Json(name = "video_solution")
		val videoSolution: String? = null,

		@Json(name = "lower_bound")
		val lowerBound: Map<String, String>? = null,

		@Json(name = "upper_bound")
		val upperBound: Map<String, String>? = null
	) : Parcelable {

		/**
		 * The language id is turned into a string key. A null id or a missing key falls back to
		 * the first entry in the map's iteration order. For example, id 2 with {"1": "A"} gives
		 * "A". A value that is present is returned as is, even when it is empty. The result is
		 * null only when the map is null or empty.
		 */
		fun getSolutionExplanation(languageId: Int?): String? {
			// First try to get the content based on languageId
			val languageIdStr = languageId?.toString()
			val content = solutionExplanation?.get(languageIdStr)

			// If content is found, return it
			if (content != null) return content

			// If not found, return the first available content or null
			return solutionExplanation?.entries?.firstOrNull()?.value
		}
		fun getLowerBound(languageId: Int?): String? {
			// First try to get the content based on languageId
			val languageIdStr = languageId?.toString()
			val content = lowerBound?.get(languageIdStr)

			// If content is found, return it
			if (content != null) return content

			// If not found, return the first available content or null
			return lowerBound?.entries?.firstOrNull()?.value
		}
		fun getUpperBound(languageId: Int?): String? {
			// First try to get the content based on languageId
			val languageIdStr = languageId?.toString()
			val content = upperBound?.get(languageIdStr)

			// If content is found, return it
			if (content != null) return content

			// If not found, return the first available content or null
			return upperBound?.entries?.firstOrNull()?.value
		}
	}

	@Parcelize
	@JsonClass(generateAdapter = true)
	data class Goal(

		@Json(name = "description") val description: String? = null,

		@Json(name = "name") val name: String? = null,

		@Json(name = "title") val title: String? = null,

		@Json(name = "uid") val uid: String? = null
	) : Parcelable

	@Parcelize
	@JsonClass(generateAdapter = true)
	data class Option(

		@Json(name = "content") val content: Map<String, String>? = null,

		@Json(name = "is_common_mistake") val isCommonMistake: Boolean? = null,

		@Json(name = "mistake_hint") val mistakeHint: Map<String, String>? = null,

		@Json(name = "rank") val rank: Int? = null,

		@Json(name = "uid") val uid: String? = null
	) : Parcelable {
		fun getOptionContent(languageId: Int?): String? {
			// First try to get the content based on languageId
			val languageIdStr = languageId?.toString()
			val content = this.content?.get(languageIdStr)

			// If content is found, return it
			if (content != null) return content

			// If not found, return the first available content or null
			return this.content?.entries?.firstOrNull()?.value
		}
	}

	@Parcelize
	@JsonClass(generateAdapter = true)
	data class Question(

		@Json(name = "comprehension") val comprehension: Map<String, String>? = null,

		@Json(name = "content") val content: Map<String, String>? = null,

		@Json(name = "descriptive_question_type") val descriptiveQuestionType: Int? = null,

		@Json(name = "difficulty_level") val difficultyLevel: Int? = null,

		@Json(name = "expected_time") val expectedTime: Int? = null,

		@Json(name = "has_diagram") val hasDiagram: Boolean? = null,

		@Json(name = "has_equation") val hasEquation: Boolean? = null,

		@Json(name = "hint") val hint: Map<String, String>? = null,

		@Json(name = "options") val options: List<Option>? = null,

		@Json(name = "secondary_concept") val secondaryConcept: String? = null,

		@Json(name = "type") val type: Int? = null,

		@Json(name = "uid") val uid: String? = null
	) : Parcelable {
		fun getContent(languageId: Int?): String? {
			// First try to get the content based on languageId
			val languageIdStr = languageId?.toString()
			val content = this.content?.get(languageIdStr)

			// If content is found, return it
			if (content != null) return content

			// If not found, return the first available content or null
			return this.content?.entries?.firstOrNull()?.value
		}
		fun getComprehension(languageId: Int?): String? {
			// First try to get the content based on languageId
			val languageIdStr = languageId?.toString()
			val content = comprehension?.get(languageIdStr)

			// If content is found, return it
			if (content != null) return content

			// If not found, return the first available content or null
			return comprehension?.entries?.firstOrNull()?.value
		}

		fun getHint(languageId: Int?): String? {
			// First try to get the content based on languageId
			val languageIdStr = languageId?.toString()
			val content = hint?.get(languageIdStr)

			// If content is found, return it
			if (content != null) return content

			// If not found, return the first available content or null
			return hint?.entries?.firstOrNull()?.value
		}
	}

	@Parcelize
	@JsonClass(generateAdapter = true)
	data class Topology(

		@Json(name = "access_level") val accessLevel: Int? = null,

		@Json(name = "description") val description: String? = null,

		@Json(name = "is_active") val isActive: Boolean? = null,

		@Json(name = "level") val level: Int? = null,

		@Json(name = "modified_at") val modifiedAt: String? = null,

		@Json(name = "name") val name: String? = null,

		@Json(name = "parent_uid") val parentUid: String? = null,

		@Json(name = "rank") val rank: Int? = null,

		@Json(name = "title") val title: String? = null,

		@Json(name = "uid") val uid: String? = null
	) : Parcelable
}
