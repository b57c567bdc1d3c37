package com.quadator.planner.ui

suspend fun registerCardAction(cardUid: String?, model: PlannerViewModel) {
    // A null cardUid sends no request, so nothing is registered.
    if (cardUid != null) {
        model.plannerRepository.registerCardAction(mapOf("card_uid" to cardUid))
    }
}

private suspend fun PlannerViewModelV2.registerCardAction(cardUid: String?) {
        // A null card uid skips the request.
        if (cardUid == null) return
        val requestBody = mapOf<String, String>(
            "card_uid" to cardUid
        )
        // The response is not checked, and nothing is refetched.
        plannerRepository.registerCardAction(requestBody)
    }
