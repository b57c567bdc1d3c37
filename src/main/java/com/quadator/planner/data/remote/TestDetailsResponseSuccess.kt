/*
 * Wraps a QuizItemDetails as the success case of TestDetailsResponse, so equality, hash and text
 * all come from that one value.
 */
package com.quadator.planner.data.remote

import com.quadator.planner.testbottomsheet.data.remote.QuizItemDetails

class TestDetailsResponseSuccess(val quizItemDetails : QuizItemDetails) : TestDetailsResponse() {

    /**
     * Two instances are equal exactly when their quizItemDetails are equal, and hashCode follows
     * the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestDetailsResponseSuccess) return false

        if (quizItemDetails != other.quizItemDetails) return false

        return true
    }

    override fun hashCode(): Int {
        return quizItemDetails.hashCode()
    }

    override fun toString(): String {
        return "TestDetailsResponseSuccess(quizItemDetails=$quizItemDetails)"
    }
}
