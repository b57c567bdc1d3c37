package com.quadator.compete.utils

import com.quadator.compete.R
import com.quadator.compete.api.views.CompeteAvatar
import com.quadator.compete.data.models.response.CompeteQuestionAnswerResponse
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.compete.data.models.response.CompeteUserSubmission
import com.quadator.compete.ui.models.CompeteQuestionAnswerUIModel
import com.quadator.compete.ui.views.leaderboardRecyclerview.LeaderBoardRecyclerView
import com.quadator.designsystem.platform.utils.ImageSource
import javax.inject.Inject

/**
 * Builds and updates the question-answer UI model of the compete gameplay.
 */
class MapperUIModels @Inject constructor() {

    /**
     * The question and its options in the user's selected language (see
     * CompeteQuestionAnswerUIModel.getQuestionAnswerContent).
     */
    fun getCompeteQuestionAnswerUIModel(
        response: CompeteQuestionAnswerResponse?,
        userSelectedLanguage: Int?
    ): CompeteQuestionAnswerUIModel? = CompeteQuestionAnswerUIModel.from(response, userSelectedLanguage)

    /**
     * Marks the option [answerId] as chosen by [opponentType]. With shouldUpdateSubmissionStatus
     * the player is also marked as having answered, with the given submission; for a numeric
     * question the typed value is kept on the option.
     */
    fun updateQnAUIModel(
        questionAnswerUIModel: CompeteQuestionAnswerUIModel?,
        answerId: String?,
        opponentType: CompeteOpponentType,
        competeUserSubmission: CompeteUserSubmission? = null,
        shouldUpdateSubmissionStatus: Boolean = true,
        questionType: CompeteQuestionType = CompeteQuestionType.MCQ_SINGLE,
        textInputValue: String? = null
    ): CompeteQuestionAnswerUIModel? {
        val model = questionAnswerUIModel ?: return null
        val options = model.options?.map { option ->
            if (option.uid != answerId) {
                option
            } else {
                val textInput = if (questionType == CompeteQuestionType.NUMERIC_STRING) textInputValue else option.textInputValue
                when (opponentType) {
                    CompeteOpponentType.SELF -> option.copy(isSelfAnswered = true, textInputValue = textInput)
                    CompeteOpponentType.OPPONENT -> option.copy(isOpponentAnswered = true, textInputValue = textInput)
                }
            }
        }
        if (!shouldUpdateSubmissionStatus) {
            return model.copy(options = options)
        }
        return when (opponentType) {
            CompeteOpponentType.SELF -> model.copy(
                options = options,
                hasSelfAnswered = true,
                selfSubmission = competeUserSubmission ?: model.selfSubmission
            )
            CompeteOpponentType.OPPONENT -> model.copy(
                options = options,
                hasOpponentAnswered = true,
                opponentSubmission = competeUserSubmission ?: model.opponentSubmission
            )
        }
    }

    /**
     * A leaderboard row for [leaderboardUser]. The current user's row carries the game's new rank
     * and rating; a dummy row (a repeated entry that only lengthens the scroll) carries no uid.
     */
    fun mapToLeaderBoardItem(
        leaderboardUser: CompeteResultResponse.LeaderboardUser?,
        isCurrentUser: Boolean = false,
        currentUserStats: CompeteResultResponse.CompeteUserStats? = null,
        isDummy: Boolean = false
    ): LeaderBoardRecyclerView.Item = LeaderBoardRecyclerView.Item(
        uid = if (isDummy) null else leaderboardUser?.uid,
        name = leaderboardUser?.firstName.orEmpty(),
        avatar = CompeteAvatar.Data(
            avatar = ImageSource.UrlSource(leaderboardUser?.avatar, placeHolderDrawable = R.drawable.ic_avatar)
        ),
        rank = leaderboardUser?.rank ?: 0,
        rating = leaderboardUser?.rating ?: 0,
        isSelf = isCurrentUser,
        statsData = currentUserStats?.let {
            LeaderBoardRecyclerView.StatsData(newRank = it.newRank, newRating = it.newRating)
        }
    )
}
