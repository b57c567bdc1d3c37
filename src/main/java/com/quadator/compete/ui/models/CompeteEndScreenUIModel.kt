/*
 * Builds the end-of-match screen's view data from a CompeteShowWinner result through a chain of
 * let blocks, each returning a copy of the model with one more section filled. The first step
 * picks either a milestone shareable card with a result card, or a plain profile header. Later
 * steps add rank, streak and rating-graph data only when their source is non-null. Any section
 * without source data stays null, and viewsOrder is passed through unchanged.
 */
package com.quadator.compete.ui.models

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.quadator.compete.R
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.ui.epoxy.models.CompeteEndScreenResultEpoxyModel
import com.quadator.compete.ui.states.result.CompeteResultState
import com.quadator.compete.ui.views.CompeteEndScreenProfileHeaderView
import com.quadator.compete.ui.views.CompeteEndScreenRankView
import com.quadator.compete.ui.views.CompeteEndScreenRatingGraphView
import com.quadator.compete.ui.views.CompeteEndScreenStreakView
import com.quadator.compete.ui.views.CompeteOpponentAvatar
import com.quadator.compete.ui.views.NameAndScoreView
import com.quadator.compete.ui.views.milestone.CompeteMilestoneAvatarView
import com.quadator.compete.ui.views.milestone.CompeteMilestoneShareableCardView
import com.quadator.compete.ui.views.milestone.CompeteMilestoneTypeView
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.designsystem.platform.utils.ImageSource

/**
 * Each section defaults to null, so the screen gets only the parts that from() could fill.
 */
data class CompeteEndScreenUIModel(
	val shareableCardData: CompeteMilestoneShareableCardView.Data? = null,
	val profileHeaderData: CompeteEndScreenProfileHeaderView.Data? = null,
	val resultCardData: CompeteEndScreenResultEpoxyModel.Data? = null,
	val rankData: CompeteEndScreenRankView.Data? = null,
	val streakData: CompeteEndScreenStreakView.Data? = null,
	val ratingData: CompeteEndScreenRatingGraphView.Data? = null,
	val viewsOrder: List<Int>? = null,
) {

	companion object {

		fun from(
			winner: CompeteResultState.CompeteShowWinner,
			viewsOrder: List<Int>?,
			examName: String?,
			isErrorVisible: Boolean = false,
		): CompeteEndScreenUIModel {
			// Badge and rating are read once and shared by the milestone, header and graph steps;
			// both are null when currentUserStats is null.
			val currentUserBadge = winner.currentUserStats?.getNewBadge()
			val currentUserRating = winner.currentUserStats?.newRating
			return CompeteEndScreenUIModel(
				viewsOrder = viewsOrder
			).let {
				// The milestone path needs both the flag and a non-null milestone; otherwise the
				// profile header is built instead.
				if (winner.isMileStone.isTrue() && winner.milestone != null) {
					val badgeData = CompeteOpponentAvatar.Data(
						ImageSource.UrlSource(winner.currentUser?.avatar),
						currentUserBadge?.color ?: CompeteBadges.NA.color,
						avatarSize = CompeteOpponentAvatar.AvatarSize.MEDIUM
					)

					val headerData = CompeteMilestoneAvatarView.Data(
						avatarData = badgeData,
						mileStoneViewData = CompeteMilestoneTypeView.Data.from(
							winner,
							isErrorVisible
						),
						false
					)
					val data = CompeteMilestoneShareableCardView.Data(
						milestoneAvatarData = headerData,
						title = winner.milestone?.text ?: "",
						examName = examName
					)

					val scoreData = NameAndScoreView.DataTextType(
						text = currentUserRating?.toString(),
						textColor = currentUserBadge?.color
					)
					val iconData = NameAndScoreView.DataImageType(
						icon = currentUserBadge?.let {
							ImageSource.DrawableSource(
								drawable = currentUserBadge.darkIcon,
							)
						},
						iconSize = R.dimen.dp_20
					)

					it.copy(
						shareableCardData = data,
						resultCardData = CompeteEndScreenResultEpoxyModel.Data(
							nameScoreData = NameAndScoreView.Data(
								opponentScore = scoreData,
								scoreColor = currentUserBadge?.color,
								badgeIcon = iconData
							),
							title = winner.title
						)
					)
				} else {
					it.copy(
						profileHeaderData = CompeteEndScreenProfileHeaderView.Data(
							competeScore = currentUserRating,
							competeBadge = currentUserBadge,
							avatar = winner.currentUser?.avatar,
							title = winner.title,
							examName = examName
						)
					)
				}
			}.let {
				// rankData is added only when the new rank exists; rankDifference is passed along
				// as it is, even if null.
				val rank = winner.currentUserStats?.newRank
				if (rank != null) {
					it.copy(
						rankData = CompeteEndScreenRankView.Data(
							rank = rank,
							dip = winner.rankDifference
						)
					)
				} else {
					it
				}
			}.let { model ->
				val streak = winner.streak
				if (streak != null) {
					model.copy(
						streakData = CompeteEndScreenStreakView.Data(
							watchProgress = CompeteEndScreenStreakView.ProgressData(
								progressCompleted = streak.watchMinutes ?: 0,
								totalProgress = streak.watchMinutesThreshold ?: 0,
								icon = ImageSource.DrawableSource(drawable = R.drawable.ic_compete_end_screen_streak_play)
							),
							questionProgress = CompeteEndScreenStreakView.ProgressData(
								progressCompleted = streak.questionsAttempted ?: 0,
								totalProgress = streak.questionsAttemptThreshold ?: 0,
								icon = ImageSource.DrawableSource(drawable = R.drawable.ic_compete_end_screen_streak_question)
							),
							streakCount = streak.currentStreak
						)
					)
				} else {
					model
				}
			}.let { model ->
				val ratings = winner.ratings
				if (ratings != null) {
					val dataSets: ArrayList<LineDataSet> = ArrayList()
					// Holds a running sum, not an average, filled as a side effect of the mapping
					// below.
					var ratingAvg = 0
					// A null rating counts as 0 in both the plotted point and the sum, so [1200,
					// null, 1500] plots (0,1200), (1,0), (2,1500) and sums to 2700, giving an
					// average of 900.
					val values = ratings.xRatings?.mapIndexed { index, i ->
						ratingAvg += (i ?: 0)
						Entry(index.toFloat(), (i?.toFloat() ?: 0F))
					} ?: emptyList()

					// A single unlabeled line on the left axis, with value labels hidden and solid
					// white points.
					val set1 = LineDataSet(values, null).apply {
						axisDependency = YAxis.AxisDependency.LEFT
						setDrawValues(false)
						setCircleColors(mutableListOf(Color.WHITE))
						setDrawCircleHole(false)
					}
					dataSets.add(set1)
					// The x labels are the indices of xRatings, so three ratings give [0, 1, 2].
					// avgRating uses integer division by the xRatings count, or by 1 when there
					// are no x-axis ratings.
					model.copy(
						ratingData = CompeteEndScreenRatingGraphView.Data(
							lineDataSet = dataSets,
							userCompeteBadge = currentUserBadge ?: CompeteBadges.BEGINNER,
							userRating = currentUserRating,
							xValues = ratings.xRatings?.indices?.toMutableList() ?: mutableListOf(),
							// Without y-axis values from the server, the badge thresholds are used as steps
							yValues = ratings.yRatings?.filterNotNull() ?: mutableListOf(
								CompeteBadges.HUSTLER.scoreRange.first - 1,
								CompeteBadges.PRO.scoreRange.first - 1,
								CompeteBadges.SCHOLAR.scoreRange.first - 1,
								CompeteBadges.CHAMPION.scoreRange.first - 1,
							).apply {
								// Runs only for the fallback steps. An average rating at or under
								// the SCHOLAR threshold prepends a BEGINNER
								// step; otherwise 10000 is appended as the top step.
								if (ratingAvg / values.size.coerceAtLeast(1)
										<= CompeteBadges.SCHOLAR.scoreRange.first - 1
								) {
									add(0, CompeteBadges.BEGINNER.scoreRange.first)
								} else {
									add(10000)
								}
							},
							avgYVal = ratingAvg / values.size.coerceAtLeast(1)
						)
					)
				} else {
					// Without ratings, ratingData stays null.
					model
				}
			}
		}

	}


}
