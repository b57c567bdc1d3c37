/*
 * Callbacks for a card tap and a topic group tap, implemented by FlashCardHomeFragment.
 */
package com.quadator.discover.flashcards.home

import com.quadator.discover.data.remote.Flashcard

interface FlashCardHomeListener {
    fun onFlashCardClick(card: Flashcard?, blockType: String?)
    fun onTgClick(uid: String?)

}
