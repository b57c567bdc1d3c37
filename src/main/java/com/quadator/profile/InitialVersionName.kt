/*
 * Returns the version name from settingsApi each time it is invoked.
 */
package com.quadator.profile

internal class InitialVersionName(private val viewModel: ProfileViewModel) :
    suspend () -> String? {
    override suspend operator fun invoke() = viewModel.settingsApi.getVersionName()
}
