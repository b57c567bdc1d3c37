/*
 * Flat, non-null text and image values for the intro greeting screen with its online and offline
 * cards.
 */
package com.quadator.discover.data.local

data class IntroGreetingsUIData(
    val greetingsText: String,
    val greetingsSubText: String,
    val callBtnText: String,
    val offlineCardTitle: String,
    val onlineCardTitle: String,
    val offlineCardSubTitle: String,
    val onlineCardSubtitle: String,
    val offlineCardImg: String,
    val onlineCardImage: String,
)
