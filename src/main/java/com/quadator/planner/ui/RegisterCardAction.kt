package com.quadator.planner.ui

suspend fun registerCardAction(cardUid: String?, model: PlannerViewModel) {
    // A null UID returns without contacting the repository; nothing gets registered.
    if (cardUid != null) {
        model.plannerRepository.registerCardAction(mapOf("card_uid" to cardUid))
    }
}
