/*
 * Builds one test-series section model from a TestComponent. from copies the header fields and
 * delegates the card list to getCardUiModels. getCardUiModels turns each Result into a card
 * through TestSeriesCardUiModel.from, then sets the same user and goalId on each card.
 * isTestSeries both chooses the source list and sets useAuthors. Equality covers seven fields,
 * including the card list.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.testseriesmodel.Result
import com.quadator.consumption.entitiesModule.testseriesmodel.TestComponent
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

/**
 * cardType and rank are narrowed to non-null here. They are also passed to the superclass
 * constructor, so the base fields hold the same values.
 */
class TestSeriesComponentUiModel(
    override val componentId: String?,
    override val cardType: String,
    override val rank: Int,
    override val heading: String?,
    override val subHeading: String?,
    val totalTestCount: String?,
    val cards: List<TestSeriesBaseUiModel>?,
) : TestSeriesBaseUiModel(
    componentId = componentId,
    cardType = cardType,
    rank = rank,
    heading = heading,
    subHeading = subHeading
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestSeriesComponentUiModel) return false
        if (componentId != other.componentId) return false
        if (cardType != other.cardType) return false
        if (rank != other.rank) return false
        if (heading != other.heading) return false
        if (subHeading != other.subHeading) return false
        if (totalTestCount != other.totalTestCount) return false
        // List equality compares element by element, so this result depends on each card's own
        // equals.
        if (cards != other.cards) return false

        return true
    }

    override fun hashCode(): Int {
        var result = componentId?.hashCode() ?: 0
        result = 31 * result + cardType.hashCode()
        // rank cannot be null here, so its Int value is added directly instead of its hash.
        result = 31 * result + rank
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + (subHeading?.hashCode() ?: 0)
        result = 31 * result + (totalTestCount?.hashCode() ?: 0)
        result = 31 * result + (cards?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TestSeriesComponentUiModel(componentId=$componentId, " +
            "cardType=$cardType, rank=$rank, heading=$heading, " +
            "subHeading=$subHeading, totalTestCount=$totalTestCount, cards=$cards)"
    }

    companion object {
        fun from(
            data: TestComponent,
            cardType: String,
            user: PrivateUser? = null,
            goalId: String? = null,
            isTestSeries: Boolean = false
        ): TestSeriesComponentUiModel {
            // subHeading is always null from this factory. When isTestSeries is true, cards come
            // from test_series; otherwise they come from results.
            return TestSeriesComponentUiModel(
                componentId = data.id,
                cardType = cardType,
                rank = data.rank.sanitized(),
                heading = data.heading,
                subHeading = null,
                totalTestCount = data.total_test_count,
                cards = getCardUiModels(
                    results = if (isTestSeries) data.test_series else data.results,
                    cardType = cardType,
                    user = user,
                    goalId = goalId,
                    id = data.id,
                    isTestSeries = isTestSeries
                )
            )
        }

        /**
         * A null results list yields an empty list, never null, so from always gets a non-null
         * cards value. A null cardType reaches each card as an empty string. For example, three
         * results produce three cards, all sharing one user and goalId.
         */
        fun getCardUiModels(
            results: List<Result>?,
            cardType: String?,
            user: PrivateUser?,
            goalId: String?,
            id: String?,
            isTestSeries: Boolean
        ): List<TestSeriesBaseUiModel> {
            val cards = mutableListOf<TestSeriesBaseUiModel>()
            results?.forEach { result ->
                TestSeriesCardUiModel.from(
                    data = result,
                    cardType = cardType.orEmpty(),
                    componentId = id,
                    useAuthors = isTestSeries
                ).let {
                    // The card factory receives no user or goal, so these are set on each card
                    // after creation.
                    it.privateUser = user
                    it.goalId = goalId
                    cards.add(it)
                }
            }
            return cards
        }
    }
}
