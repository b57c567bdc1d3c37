/*
 * Maps the prizes-info response into a mutable display model holding the title, subtitle, prize
 * list and instruction strings.
 */
package com.quadator.compete.ui.models

import com.quadator.compete.data.models.response.CompetePrizesInfoResponse

data class CompetePrizesInfoUIModel(
    var title: String?,
    var subTitle: String?,
    var listOfPrizes: List<CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize>? = null,
    var listOfInstructions: List<String>? = null,
) {
    companion object {
        /**
         * Returns null only for a null response. Nulls inside rewards or rewardsInfo just leave
         * listOfPrizes null.
         */
        fun from(response: CompetePrizesInfoResponse?): CompetePrizesInfoUIModel? {
            return if (response != null) {
                CompetePrizesInfoUIModel(
                    title = response.title,
                    subTitle = response.subtitle,
                    listOfPrizes = response.rewards?.rewardsInfo?.prizeList,
                    listOfInstructions = response.instructions

                )
            } else {
                null
            }
        }
    }
}
