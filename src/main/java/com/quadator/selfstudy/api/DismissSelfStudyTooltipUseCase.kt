/*
 * Declares one action, with no arguments and no result, for dismissing the self-study tooltip.
 */
package com.quadator.selfstudy.api

interface DismissSelfStudyTooltipUseCase {
    fun dismissTooltip()
}
