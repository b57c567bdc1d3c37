/*
 * Names the two states of a doubt solution: AVAILABLE or PROCESSING.
 */
package com.quadator.askadoubt.epoxy.controllers.classdoubts

enum class DoubtSolutionState {
    AVAILABLE, PROCESSING
}
