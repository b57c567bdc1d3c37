/*
 * Turns a test component into a UI model listing its educators, converting each author through
 * Educator.from against one shared level lookup map.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.testseriesmodel.TestComponent

data class EducatorTestSeriesUIModel(
    override val componentId: String?,
    override val cardType: String?,
    override val rank: Int,
    override val heading: String?,
    val educators:  List<Educator>?
): TestSeriesBaseUiModel(componentId = componentId, rank = rank) {
    companion object {
        fun from(data: TestComponent, cardType: String, getLevelAuthorInfoMap: Map<Int, LevelData>?): EducatorTestSeriesUIModel {
            return EducatorTestSeriesUIModel(
                componentId = data.id,
                rank = data.rank.sanitized(),
                heading = data.heading,
                educators =  arrayListOf<Educator>().apply
                {
                    data.educators?.forEach {
                            add(Educator.from(it, getLevelAuthorInfoMap))
                        }
                    },
                cardType = cardType
            )
        }
    }
}
