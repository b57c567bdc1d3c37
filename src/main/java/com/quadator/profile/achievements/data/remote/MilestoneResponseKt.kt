package com.quadator.profile.achievements.data.remote

// Counts unlocked hats (except the one with id 10), streaks and milestones.
fun MilestoneResponse.getMileStoneCount() : Int {
    // Null lists count as zero, and so do entries whose unlocked is null or false.
    return (knowledgeHats?.filter { it.unlocked == true && it.id != 10 }?.size
        ?: 0) +
            (streaks?.filter { it.unlocked == true }?.size ?: 0) +
            (milestones?.filter { it.unlocked == true }?.size ?: 0)
}
