package com.quadator.planner.ui

private suspend fun PlannerViewModelV2.registerCardAction(cardUid: String?) {
        // A null card uid skips the request.
        if (cardUid == null) return
        val requestBody = mapOf<String, String>(
            "card_uid" to cardUid
        )
        // The response is not checked, and nothing is refetched.
        plannerRepository.registerCardAction(requestBody)
    }
