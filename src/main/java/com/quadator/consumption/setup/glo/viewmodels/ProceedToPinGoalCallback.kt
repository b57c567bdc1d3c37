/*
 * Builds a Boolean callback that clears the button loading state on every call and runs the given
 * success action only when called with true.
 */
package com.quadator.consumption.setup.glo.viewmodels

private class ProceedToPinGoalCallback(
    private val viewModel: GLOViewModel,
    private val successCallback: () -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(proceedToFlow: Boolean) {
        // Cleared before the check, so a false result also ends the loading state; postValue
        // applies it later on the main thread, possibly after successCallback runs.
        viewModel.buttonLoadingStateLiveData.postValue(false)
        if (proceedToFlow) {
            successCallback.invoke()
        }
    }
}

/**
 * The callback given to setDefaultGoalId once the goal is pinned.
 */
internal fun proceedToPinGoalCallback(
    viewModel: GLOViewModel,
    successCallback: () -> Unit,
): (Boolean) -> Unit = ProceedToPinGoalCallback(viewModel, successCallback)
