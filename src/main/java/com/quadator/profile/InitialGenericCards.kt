/*
 * Fetches generic cards for the view model's goalUid each time it is invoked.
 */
package com.quadator.profile

internal class InitialGenericCards(private val viewModel: ProfileViewModel) :
    suspend () -> Any? {
    override suspend operator fun invoke() =
        viewModel.getGenericCards(viewModel.goalUid)
}
