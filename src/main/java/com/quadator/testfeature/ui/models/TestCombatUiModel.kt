/*
 * Builds the combat card UI model from a TestComponent. The contest title becomes the heading, and
 * CombatUiModel.from builds the nested combat data from the contest and the component's combat
 * background. The id, rank and card type go to the TestSeriesBaseUiModel constructor, and equality
 * covers all five properties.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.testseriesmodel.TestComponent

class TestCombatUiModel(
    override val componentId: String?,
    override val rank: Int,
    override val cardType: String,
    override val heading: String?,
    val combatData: CombatUiModel
) : TestSeriesBaseUiModel(componentId, rank, cardType) {
    companion object {
        /**
         * When data.contest is null, heading is null. combatData is still required, because its
         * type is non-null, so CombatUiModel.from returns a value even then.
         */
        fun from(data: TestComponent, cardType: String): TestCombatUiModel {
            return TestCombatUiModel(
                componentId = data.id,
                rank = data.rank.sanitized(),
                cardType = cardType,
                heading = data.contest?.title,
                combatData = CombatUiModel.from(
                    data.contest,
                    data.combat_background
                )
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TestCombatUiModel) return false

        if (componentId != other.componentId) return false
        if (rank != other.rank) return false
        if (cardType != other.cardType) return false
        if (heading != other.heading) return false
        if (combatData != other.combatData) return false

        return true
    }

    /**
     * combatData is non-null, so its hashCode is used directly. Equality and hashing for that
     * field rest on CombatUiModel's own implementations.
     */
    override fun hashCode(): Int {
        var result = componentId?.hashCode() ?: 0
        result = 31 * result + rank
        result = 31 * result + cardType.hashCode()
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + combatData.hashCode()
        return result
    }

    override fun toString(): String {
        return "TestCombatUiModel(componentId=$componentId, rank=$rank, cardType=$cardType, heading=$heading, combatData=$combatData)"
    }

}
