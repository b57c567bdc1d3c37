/*
 * Holds the profile's knowledge hats, milestones and streaks as nullable lists, with milestones
 * reusing the Streak type.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

data class MilestoneResponse(

    @Json(name = "knowledge_hats") val knowledgeHats : List<KnowledgeHat>?,
    @Json(name = "milestones") val milestones : List<Streak>?,
    @Json(name = "streaks") val streaks : List<Streak>?,

    )
