package com.quadator.aimentor.viewmodel

import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.repository.AimRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import javax.inject.Inject

/**
 * The doubts mode's view model. AIMentorActivity holds it beside AimViewModel, and
 * AimActivityModule gets it from the activity's ViewModelStore, so the doubts screens share one
 * instance. The stream and solution helpers of this package (RunStreamJob, RunSolutionJob,
 * DoubtSolutionDetailsFetch, ...) reach the repository, the events and the goal through it.
 */
class DoubtModeViewModel @Inject constructor(
    internal val aimRepository: AimRepository,
    internal val aiMentorEvents: AIMentorEvents,
    internal val commonRepository: CommonRepository,
) : BaseViewModel() {

    /**
     * Where the camera permission stands for the doubt camera: CHECKING until the screen has
     * asked, then granted, denied, or denied with a rationale to show.
     */
    enum class PermissionState {
        CHECKING,
        GRANTED,
        DENIED,
        SHOW_RATIONALE,
    }
}
