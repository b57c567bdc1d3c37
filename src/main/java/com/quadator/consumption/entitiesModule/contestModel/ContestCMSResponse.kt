/*
 * Pairs a contest id with its nullable list of levels, and each level in that list may itself be
 * null.
 */
package com.quadator.consumption.entitiesModule.contestModel

data class ContestCMSResponse(
    val id: Int,
    val levels: List<ContestLevel?>?
)
