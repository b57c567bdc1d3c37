/*
 * Contract with a setter for the normal-flow flag and a boolean-returning invoke.
 */
package com.quadator.home.api

interface IsComingFromNormalFlowUseCase {
    fun set(isComingFromNormalFlow: Boolean)
    fun invoke(): Boolean
}
