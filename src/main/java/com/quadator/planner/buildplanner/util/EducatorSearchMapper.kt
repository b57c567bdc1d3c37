/*
 * Converts search-result educators into planner home educator models, one for one and keeping list
 * order.
 */
package com.quadator.planner.buildplanner.util

import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel
import com.quadator.search.data.SearchAllResultsData

internal fun List<SearchAllResultsData.Educator>.toBuildPlannerEducators(): List<BuildPlannerHomeModel.Educator> {
    return map {
        it.toBuildPlannerEducator()
    }
}

/**
 * The values null and false fill two constructor slots the search data does not supply. The
 * argument order must match the Educator constructor's parameter order.
 */
internal fun SearchAllResultsData.Educator.toBuildPlannerEducator(): BuildPlannerHomeModel.Educator {
    return BuildPlannerHomeModel.Educator(
        uid,
        userName,
        name,
        null,
        avatar,
        levelId,
        false,
        followersCount,
        bio,
        type,
        entityId,
    )
}
