/*
 * UI callbacks the observer invokes for subject selection after ASD failure, fetch-animation pause
 * and resume, and navigation.
 */
package com.quadator.askadoubt.ui_v2.helper

import com.quadator.askadoubt.data_models.DoubtShowSolutionState
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitObserverListener

interface AadDoubtSubmitV2ObserverListener : AadDoubtSubmitObserverListener {
    fun showAsdSubjectSelectBs(doubtUid: String)
    fun pauseFetchSolutionAnimation()
    fun resumeFetchSolutionAnimation()
    fun navigateToDoubtSolution(doubtUid: String, isFromAsd: Boolean)
    /**
     * solutionType receives the first solution's method, either INSTANT or MANUAL.
     */
    fun navigateToClxPlayerOnIM(
        doubtSolutionParams: DoubtShowSolutionState,
        liveClassUid: String?,
        rank: Int?,
        isDemoFlow: Boolean,
        solutionType: String?
    )
}
