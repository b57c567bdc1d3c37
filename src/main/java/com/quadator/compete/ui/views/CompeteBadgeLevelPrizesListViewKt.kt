/*
 * Converts a nullable Rank into CompetePrizeMoneyView.Data, with amount, prize and rank all null
 * when the Rank is null.
 */
@file:JvmName("CompeteBadgeLevelPrizesListViewKt")

package com.quadator.compete.ui.views

import com.quadator.compete.data.models.response.CompetePrizesInfoResponse

fun CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank?.toLevelViewData() = CompetePrizeMoneyView.Data(
    this?.amount,
    this?.prize,
    this?.rank,
)
