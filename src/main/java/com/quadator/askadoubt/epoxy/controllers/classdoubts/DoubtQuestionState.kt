/*
 * Names the two states, SOLVED and DRAFT, of a doubt question.
 */
package com.quadator.askadoubt.epoxy.controllers.classdoubts

enum class DoubtQuestionState {
    SOLVED, DRAFT
}
