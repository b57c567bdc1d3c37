/*
 * Keeps one in-memory Boolean flag, which starts false, is replaced by set and is returned by
 * invoke.
 */
package com.quadator.unacademyhome.usecase

import com.quadator.home.api.IsComingFromNormalFlowUseCase

class IsComingFromNormalFlowUseCaseImpl:IsComingFromNormalFlowUseCase {
    private var data = false
    override fun invoke() = data

    override fun set(isComingFromNormalFlow: Boolean) {
        data = isComingFromNormalFlow
    }
}
