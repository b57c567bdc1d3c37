/*
 * Turns an intro greetings response into non-null UI data. It picks the online and offline cards
 * out of the response's card list by their type text. Any missing title, subtitle, phone number or
 * card field becomes an empty string, so the screen never receives a null.
 */
@file:JvmName("IntroGreetingsUIDataKt")

package com.quadator.discover.data.local

import com.quadator.consumption.entitiesModule.intro.IntroGreetingsCardResponse

fun IntroGreetingsCardResponse.mapToUIData(): IntroGreetingsUIData {
    // The match is case-insensitive and only the first matching card counts, so a type such as
    // "ONLINE_CARD" is picked. A null list or null entries give null, and that card's fields
    // become empty.
    val onlineCard = this.cards?.firstOrNull { it?.type?.contains("Online", ignoreCase = true) == true }
    val offlineCard = this.cards?.firstOrNull { it?.type?.contains("Offline", ignoreCase = true) == true }

    return IntroGreetingsUIData(
        greetingsText = this.title.orEmpty(),
        greetingsSubText = this.subtitle.orEmpty(),
        callBtnText = this.phoneNumber.orEmpty(),
        offlineCardTitle = offlineCard?.cardTitle.orEmpty(),
        onlineCardTitle = onlineCard?.cardTitle.orEmpty(),
        offlineCardSubTitle = offlineCard?.cardSubtext.orEmpty(),
        onlineCardSubtitle = onlineCard?.cardSubtext.orEmpty(),
        offlineCardImg = offlineCard?.cardBackground.orEmpty(),
        onlineCardImage = onlineCard?.cardBackground.orEmpty(),
    )
}
