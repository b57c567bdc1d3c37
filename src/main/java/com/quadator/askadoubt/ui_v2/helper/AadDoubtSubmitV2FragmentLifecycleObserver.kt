/*
 * Polls for a submitted doubt's solution and turns each result into a UI step. afterDoubtSubmit
 * stores the uid and asks the view model to fetch. The observer registered in onCreate passes
 * every ApiState to processDoubtSolutionResponse. That method either asks for a subject after an
 * ASD failure, re-polls after a delay through reloadSolutionFetchAfterAsd, shows the AI solution,
 * or navigates. doubtUid, the two flags and fetchCount are shared by these paths, and onCreate
 * must run first so that the observer exists and the retry counter starts at zero.
 */
package com.quadator.askadoubt.ui_v2.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quadator.askadoubt.data_models.DoubtShowSolutionState
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.DoubtSolutionState
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitFragmentLifecycleObserver
import com.quadator.askadoubt.helper.getAnalyticsSolutionTypesFromMethod
import com.quadator.askadoubt.model.doubtsolution.AsdState
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.model.doubtsolution.SolutionWatch
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

open class AadDoubtSubmitV2FragmentLifecycleObserver constructor(
    s3ViewModel: S3ViewModel,
    private val aadViewModel: AadViewModel,
    private val events: AskADoubtEvents,
    dispatchers: UnDispatcherProvider,
    bugSnagInterface: BugSnagInterface,
    private val doubtSubmitObserverListener: AadDoubtSubmitV2ObserverListener,
    private val crashlyticsInterface: FirebaseCrashlyticsInterface
) : AadDoubtSubmitFragmentLifecycleObserver(s3ViewModel, aadViewModel, events, bugSnagInterface, dispatchers, crashlyticsInterface), AadDoubtSubmitV2LifecycleObserverInterface {
    /**
     * Stays null until afterDoubtSubmit runs, and getDoubtUid then falls back to an empty string.
     */
    private var doubtUid: String? = null
    /**
     * Set true only for a Success with a failed ASD, no subject uid and the non-AI flow. It is
     * cleared at the start of every Success, on a non-AI Error, and whenever a reload starts.
     */
    private var isAsdFailed: Boolean = false
    /**
     * True while a re-poll is scheduled; cleared once the flow navigates or shows an error.
     */
    private var isFindingSolution: Boolean = false

    companion object {
        const val MAX_DOUBT_FETCH_RETRIES = 5
        /**
         * Gap between polls. Five retries add up to 5 × 5000 = 25000 ms of waiting, on top of
         * fetch time.
         */
        const val WAIT_TIME_BEFORE_NEXT_CALL_FOR_BACKEND_READY_MILLIS = 5000L
        /**
         * Compared with the method of the first solution in navigateToDoubtSolution to choose the
         * class-player route.
         */
        const val INSTANT_MATCH_METHOD_NAME = "INSTANT"
        const val DEMO_DOUBTS_AND_EDUCATOR_METHOD_NAME = "MANUAL"
    }
    /**
     * Atomic counter read by getAndIncrement inside launched coroutines. onCreate resets it so a
     * recreated owner gets the full set of retries.
     */
    private val fetchCount = AtomicInteger(0)

    override fun isAsdFailed(): Boolean = isAsdFailed

    override fun isFindingSolution(): Boolean = isFindingSolution

    override fun onCreate(owner: LifecycleOwner) {
        // The base setup runs before this class adds its own solution observer.
        super<AadDoubtSubmitFragmentLifecycleObserver>.onCreate(owner)
        initViewModelObserver(owner)
        fetchCount.set(0)
    }

    override fun showImageUploadLoading() {
    }

    override fun showImageSubmitLoading() {
    }

    override fun hideLoaderOnImageSubmit() {

    }

    fun initViewModelObserver(owner: LifecycleOwner) {
        // Responses are handled with the owner's lifecycleScope, so any delayed re-poll is
        // cancelled with that lifecycle.
        aadViewModel.doubtSolutionLiveData.observeFreshly(owner) { doubtSolutionResponse ->
            processDoubtSolutionResponse(doubtSolutionResponse, owner.lifecycleScope)
        }
    }

    override fun getDoubtUid(): String {
        return doubtUid ?: ""
    }

    /**
     * Retries call this again with the same uid, which closes the loop fetch → LiveData →
     * processDoubtSolutionResponse.
     */
    override fun afterDoubtSubmit(doubtUid: String) {
        this.doubtUid = doubtUid
        aadViewModel.fetchDoubtSolution(doubtUid)
    }


    fun processDoubtSolutionResponse(
        doubtSolutionResponse: ApiState<DoubtSolution>?,
        scope: CoroutineScope
    ) {
        // Loading only resumes the animation, and a null value falls into the empty else.
        when (doubtSolutionResponse) {
            is ApiState.Success -> {
                isAsdFailed = false

                // The branches are checked in order. An AI-flow ASD failure without
                // SOLUTION_AVAILABLE that is not in progress falls through to the final else.
                if (doubtSolutionResponse.data.asdState == AsdState.ASD_FAILED.state && doubtSolutionResponse.data.subject?.uid == null && !aadViewModel.isAIAad) {
                    // ASD failed and user needs to select subject
                    aadViewModel.subjectSelectionType = "Manual Selection After ASD Fail"
                    isAsdFailed = true
                    // Polling stops here. It resumes only when the caller invokes
                    // reloadSolutionFetchAfterAsd after the subject is picked.
                    doubtSubmitObserverListener.pauseFetchSolutionAnimation()
                    doubtSubmitObserverListener.showAsdSubjectSelectBs(getDoubtUid())
                } else if (doubtSolutionResponse.data.asdState == AsdState.ASD_FAILED.state && doubtSolutionResponse.data.state == DoubtSolutionState.SOLUTION_AVAILABLE.state && aadViewModel.isAIAad){
                    aadViewModel.setAISolution()
                    cancelTimer()
                } else if (doubtSolutionResponse.data.state == DoubtSolutionState.INSTANT_SOLUTION_IN_PROGRESS.state || doubtSolutionResponse.data.asdState == AsdState.ASD_INPROGRESS.state) {
                    reloadSolutionFetchAfterAsd(scope, true)
                } else {
                    isFindingSolution = false
                    if (!aadViewModel.isAIAad)
                        // A solution is ready, so navigation passes isFromCountNotZero false and
                        // isSolutionFound true.
                        navigateToDoubtSolution(false, true)
                    else {
                        aadViewModel.setAISolution()
                        cancelTimer()
                    }
                }
                // Runs for every Success, whichever branch was taken above.
                sendSolutionEvents(doubtSolutionResponse.data)
            }
            is ApiState.Error -> {
                if (aadViewModel.isAIAad) {
                    // aiDoubtOfTheDay?.plus(1) stays null when the count is null. The AI flow
                    // still shows the AI solution after an error.
                    events.askADoubtInstantMatchFailed(doubtUid, null, true, true,
                        doubtSubmitObserverListener.getDoubtSubmitParamsModel().aiDoubtOfTheDay?.plus(1), "Success")
                    aadViewModel.setAISolution()
                    cancelTimer()
                } else {
                    isAsdFailed = false
                    isFindingSolution = false
                    doubtSubmitObserverListener.showLoading(false)
                    doubtSubmitObserverListener.showOtherDoubtSubmitError(doubtSolutionResponse.error)
                }
            }
            is ApiState.Loading -> {
                doubtSubmitObserverListener.resumeFetchSolutionAnimation()
            }
            else -> {
            }
        }
    }

    fun sendSolutionEvents(solution: DoubtSolution) {
        // Only the inappropriate-content state sends an event. The source label depends on whether
        // the class-summary flow is active.
        if(solution.state == DoubtSolutionState.INAPPROP_CONTENT.state) {
            events.sendEventDoubtSolutionInappropriateContent(aadViewModel.currentGoal, getDoubtUid(), doubtSubmitObserverListener.getDoubtSubmitParamsModel().isDemoFlow,
                if (aadViewModel.isClassSummaryFlow) "Live Class Doubts" else "AAD")
        }
    }

    override fun reloadSolutionFetchAfterAsd(
        scope: CoroutineScope,
        callWithDelay: Boolean
    ) {
        isAsdFailed = false
        // If the scope is cancelled during the delay, the fetch never happens.
        scope.launch {
            // getAndIncrement returns the old value. Old values 0 to 4 re-fetch (five attempts).
            // The call that sees 5 stops and opens the solution screen with isSolutionFound false.
            if (fetchCount.getAndIncrement() >= MAX_DOUBT_FETCH_RETRIES) {
                isFindingSolution = false
                navigateToDoubtSolution(true, false)
            } else {
                isFindingSolution = true
                if (callWithDelay)
                    delay(WAIT_TIME_BEFORE_NEXT_CALL_FOR_BACKEND_READY_MILLIS)
                // Example: fetchCount reads 0, 1, 2, 3, 4 on the first five reloads and each one
                // fetches; the sixth reads 5 and navigates with isSolutionFound false.
                afterDoubtSubmit(getDoubtUid())
            }
        }
    }

    fun navigateToDoubtSolution(isFromCountNotZero: Boolean, isSolutionFound: Boolean) {
        // Reads the latest LiveData value. Anything other than a Success gives null, and the flow
        // then goes to the solution screen.
        val doubtSolution = (aadViewModel.doubtSolutionLiveData.value as? ApiState.Success<DoubtSolution>)?.data
        val doubtSolutionParams = DoubtShowSolutionState(isFromCountNotZero, isSolutionFound, doubtSolution)
        val solution = doubtSolution?.solutions?.firstOrNull()
        // Needs a non-empty list, a first method of INSTANT or MANUAL, and fast doubts turned on.
        // For example, INSTANT with fast doubts off still opens the solution screen.
        if (!doubtSolution?.solutions.isNullOrEmpty() && (solution?.method == INSTANT_MATCH_METHOD_NAME || solution?.method == DEMO_DOUBTS_AND_EDUCATOR_METHOD_NAME) && aadViewModel.isFastDoubtsEnabled) {
            val liveClassUid = solution?.uid
            val rank = solution?.rank
            // The watch flag is updated and analytics are sent before the class player opens.
            updateSolutionWatchFlagInApi(doubtSolution, liveClassUid)
            sendWatchAnalyticsEvent(liveClassUid, rank, solution?.method)
            doubtSubmitObserverListener.navigateToClxPlayerOnIM(
                doubtSolutionParams,
                liveClassUid,
                rank,
                doubtSubmitObserverListener.getDoubtSubmitParamsModel().isDemoFlow,
                solution?.method)
        } else {
            navigationToSolutionScreen(isFromCountNotZero, isSolutionFound)
        }
    }

    open fun navigationToSolutionScreen(
        isFromCountNotZero: Boolean,
        isSolutionFound: Boolean
    ) {
        val doubtSolution = (aadViewModel.doubtSolutionLiveData.value as? ApiState.Success<DoubtSolution>)?.data
        val doubtSolutionParams = DoubtShowSolutionState(
            isFromCountNotZero,
            isSolutionFound,
            doubtSolution
        )
        // The state is published through shared LiveData before navigation so the destination can
        // read it. setValue has to run on the main thread.
        aadViewModel.shareDoubtSolutionStateLiveData.value = doubtSolutionParams
        // isFromAsd is always true on this path.
        doubtSubmitObserverListener.navigateToDoubtSolution(
            getDoubtUid(),
            true
        )
    }

    fun sendWatchAnalyticsEvent(
        liveClassUid: String?,
        rank: Int?,
        method : String?
    ) {
        events.sendEventSolutionViewed(
            getDoubtUid(),
            doubtSubmitObserverListener.getDoubtSubmitParamsModel().isDemoFlow,
            "AAD",
            aadViewModel.subjectSelectionType,
            null,
            liveClassUid,
            true,
            true,
            rank,
            getAnalyticsSolutionTypesFromMethod(method)
        )
    }

    fun updateSolutionWatchFlagInApi(
        solution: DoubtSolution,
        liveClassUid: String?
    ) {
        // Records the watch as doubt uid, live-class uid and the view model's goal uid.
        aadViewModel.updateIsWatchFlag(
            solution,
            SolutionWatch(
                getDoubtUid(),
                liveClassUid,
                aadViewModel.goalUid
            )
        )
    }
}
