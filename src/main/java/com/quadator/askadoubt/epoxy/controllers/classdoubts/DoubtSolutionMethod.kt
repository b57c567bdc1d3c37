/*
 * Names the three ways a doubt gets solved: INSTANT, MANUAL, RECORDED.
 */
package com.quadator.askadoubt.epoxy.controllers.classdoubts

enum class DoubtSolutionMethod {
    INSTANT, MANUAL, RECORDED
}
