/*
 * Callback for UnRatingCard: a card tap and a chosen star count.
 */
package com.quadator.designsystem.platform.cards

interface UnRatingCardCallback {
    fun onRatingCardClicked()
    fun onRatingSelected(rating: Int)
}
