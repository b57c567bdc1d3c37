/*
 * Turns a rating response into the state for a profile rating screen, chiefly an MPAndroidChart
 * line data set coloured by rating level. from checks the response type at runtime and calls
 * makeLineDataSetForGraph with the fixed level list from getCompeteRatingLevels. That method turns
 * graph points into chart entries and asks the two colour helpers for one colour per entry. Each
 * helper matches a rating against the level thresholds in list order.
 */
package com.quadator.compete.api.ui.models

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.quadator.compete.api.data.models.responses.contestModel.CompeteRatingResponse
import com.quadator.compete.api.data.models.responses.contestModel.ContestGraph
import com.quadator.compete.api.data.models.responses.contestModel.ContestRatingResponse
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.logger.UnLog

/**
 * graphRenderDateRange defaults to 30 and travels with the chart data; nothing in this file uses
 * it to build that data.
 */
data class ProfileCompeteRatingUIModel(
    val lineDataSet: List<LineDataSet>?,
    val contestLevel: List<ContestLevel>?,
    val ratingData: RatingUIModel?,
    val competeStats: CompeteOverallStatsUIModel? = null,
    val userDetails: CompeteUserDetailsUIModel? = null,
    val filters: FilterUIModel? = null,
    val graphRenderDateRange: Int = 30
) {
    companion object {
        fun from(
            ratingResponse: Any,
            contestLevels: List<ContestLevel>? = null,
            user: PrivateUser? = null,
            graphRenderDateRange: Int = 30
        ): ProfileCompeteRatingUIModel? {

            // The choice rests on the runtime type, and any other type yields null. The
            // ContestRatingResponse branch fills only chart and rating data and always sets the
            // range to 180, whatever graphRenderDateRange is. The CompeteRatingResponse branch
            // also builds stats, user details (using user) and filters, and keeps the caller's
            // range.
            return when (ratingResponse) {
                is ContestRatingResponse -> ProfileCompeteRatingUIModel(
                    lineDataSet = makeLineDataSetForGraph(
                        getCompeteRatingLevels(),
                        ratingResponse.graph
                    ),
                    contestLevel = getCompeteRatingLevels(),
                    ratingData = RatingUIModel.from(ratingResponse),
                    graphRenderDateRange = 180
                )

                is CompeteRatingResponse -> ProfileCompeteRatingUIModel(
                    lineDataSet = makeLineDataSetForGraph(
                        getCompeteRatingLevels(),
                        ratingResponse.graph
                    ),
                    contestLevel = getCompeteRatingLevels(),
                    ratingData = RatingUIModel.from(ratingResponse),
                    competeStats = CompeteOverallStatsUIModel.from(
                        ratingResponse.competeAggregateInfo,
                        ratingResponse.userActivity
                    ),
                    userDetails = CompeteUserDetailsUIModel.from(ratingResponse, user),
                    filters = FilterUIModel.from(ratingResponse.filters),
                    graphRenderDateRange = graphRenderDateRange
                )

                else -> null
            }
        }

        /**
         * Order matters, because the colour helpers take the first level whose threshold is at or
         * above a rating, reading this list from BEGINNER to CHAMPION.
         */
        fun getCompeteRatingLevels(): List<ContestLevel> {
            val levels = arrayListOf<ContestLevel>()
            levels.add(CompeteBadges.mapToContestLevel(CompeteBadges.BEGINNER))
            levels.add(CompeteBadges.mapToContestLevel(CompeteBadges.HUSTLER))
            levels.add(CompeteBadges.mapToContestLevel(CompeteBadges.PRO))
            levels.add(CompeteBadges.mapToContestLevel(CompeteBadges.SCHOLAR))
            levels.add(CompeteBadges.mapToContestLevel(CompeteBadges.CHAMPION))
            return levels
        }


        // Each line segment takes the colour of the level its following entry falls into
        fun getColorListForGraphLines(entries: List<Entry>, levels: List<ContestLevel>): List<Int> {
            return try {
                val colorsList = arrayListOf<Int>()
                entries.forEachIndexed { index, entry ->
                    val nextEntry = entries.getOrNull(index+1)
                    // A null threshold counts as 0. The last entry has no next entry, so it never
                    // matches and is always white. For example, ratings 1200 then 1450 give the
                    // colour of the first level with a threshold of at least 1450, then white.
                    val matchedLevel =
                        levels.firstOrNull {
                            nextEntry != null &&
                                nextEntry.y <= (it.thresholdValue ?: 0)
                        }
                    colorsList.add(
                        matchedLevel?.color?.let {
                            Color.parseColor(it)
                        } ?: Color.WHITE
                    )
                }
                return colorsList
            } catch (e: Exception) {
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // read. The whole list is then dropped, and makeLineDataSetForGraph falls back to
                // a single white.
                UnLog.d("Rating", "getColorListForGraphLines: ${e.message}")
                return emptyList()
            }
        }

        fun getColorListForGraphCircles(
            entries: List<Entry>,
            levels: List<ContestLevel>
        ): List<Int> {
            val colorsList = arrayListOf<Int>()
            entries.forEach { entry ->
                val matchedLevel =
                    levels.firstOrNull { entry.y <= (it.thresholdValue ?: 0) }
                colorsList.add(
                    matchedLevel?.color?.let {
                        Color.parseColor(it)
                    } ?: Color.WHITE
                )
            }
            return colorsList
        }

        fun makeLineDataSetForGraph(
            levels: List<ContestLevel>,
            graphs: List<ContestGraph>?
        ): List<LineDataSet> {
            // A null graph list gives an empty data set. Here x is the epoch divided by 10 as a
            // float, and y is the rating.
            val entries = graphs?.map {
                Entry(it.epoch / 10f, it.rating.toFloat())
            } ?: emptyList()

            val dataSets = arrayListOf<LineDataSet>()
            val dataSet = LineDataSet(entries, null).apply {
                // ifEmpty keeps at least one colour, so the data set always has one to draw with,
                // even with no entries or after a failed colour parse.
                this.colors = getColorListForGraphLines(entries, levels).ifEmpty {
                    listOf(Color.WHITE)
                }
                // Points are plotted against the right-hand axis, with value labels and circle
                // holes turned off.
                axisDependency = YAxis.AxisDependency.RIGHT
                setDrawValues(false)
                setCircleColors(getColorListForGraphCircles(entries, levels).ifEmpty {
                    listOf(Color.WHITE)
                })
                setDrawCircleHole(false)
            }
            dataSets.add(dataSet)
            // This is always a list holding exactly one data set.
            return dataSets
        }
    }
}
