/*
 * Loads whitelisted URL path patterns from the common repository, turning a non-empty list into a
 * success and an empty one into a WhiteListURLError failure.
 */
package com.quadator.web.usecase

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.core.Failure
import com.quadator.core.Result
import com.quadator.core.logger.UnLog
import com.quadator.core.usecase.BaseUseCase

class WhiteListedUrlPathsUseCase constructor(
    private val commonRepository: CommonRepository
) : BaseUseCase<Unit, List<String>>() {

    override suspend fun createSuspend(params: Unit): Result<List<String>, Failure> {
        UnLog.d("UnWebView", "loading whitelisted url paths")
        // An empty list is treated as an error, so callers never receive an empty whitelist as a
        // success.
        return commonRepository.fetchExternalUrlPatternsWithResult().let {
            if (it.isNotEmpty()) {
                Result.success(it)
            } else Result.failure(WhiteListURLError())
        }
    }

}
