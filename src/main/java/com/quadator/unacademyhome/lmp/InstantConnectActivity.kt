/*
 * Runs the instant-connect flow: on creation it copies the goal id, goal name, re-init flag and
 * timeout from the launching intent into the injected view model, asks it for the learner
 * preference, inflates the layout and observes two view model signals. A back press on the
 * connecting screen opens a cancel-session sheet. Confirming it either asks the view model to
 * cancel the session and waits for the sessionCancelled signal, or exits at once.
 * postSessionCancel is the shared exit for both paths. Error signals open an error sheet and send
 * a server-failure event.
 */
package com.quadator.unacademyhome.lmp

import android.os.Bundle
import androidx.navigation.findNavController
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.lmp.BottomSheets.CancelSessionBs
import com.quadator.unacademyhome.lmp.BottomSheets.ErrorBs
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel
import javax.inject.Inject

class InstantConnectActivity : BaseActivity(), CancelSessionBs.OnClickHandlers, ErrorBs.OnErrorHandler {

    @Inject
    lateinit var lmpViewModel: LmpViewModel
    /**
     * Holds the cancel sheet currently shown so later callbacks can reach it; both sheet
     * references are cleared in onDestroy.
     */
    private var cancelBs: CancelSessionBs? = null
    private var errorBs: ErrorBs? = null
    @Inject
    lateinit var navigationInterface: NavigationInterface
    override fun getNavigator(): NavigationInterface {
        return navigationInterface
    }

    companion object {
        const val GOAL_UID: String = "goal_uid"
        const val GOAL_NAME: String = "goal_name"
        const val SHOULD_REINIT_REACT: String = "should_reinit_react"
        const val TIMEOUT: String = "timeout"
    }

    @Inject
    lateinit var lmpSalesEvents: LmpSalesEvents
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        setContentView(R.layout.activity_instant_connect)
        addObservers()
    }

    fun addObservers() {
        lmpViewModel.showErrorBs.observe(this) {
            it?.let {
                if (it.wasError) {
                    // The signal is reset before the sheet opens, so one error value leads to one
                    // sheet and one failure event.
                    lmpViewModel.resetShowErrorBs()
                    initErrorBs(it.errorMessage)
                }
            }
        }
        lmpViewModel.sessionCancelled.observe(this) {
            if (it == true) {
                // Set back to false first, so each cancellation signal runs postSessionCancel
                // once.
                lmpViewModel.setSessionCancelled(false)
                cancelBs?.let { bs ->
                    if (bs.isVisible) {
                        // Removes the loader that onCancelSession showed while the request was
                        // running.
                        bs.hideCancelLoader()
                    }
                }
                postSessionCancel()
            }
        }
    }

    fun initErrorBs(errorMessage: String?) {
        errorBs = ErrorBs.newInstance().apply {
            setCallBackHandlers(this@InstantConnectActivity)
            setErrorMsg(errorMessage)
        }
        errorBs?.show(supportFragmentManager, "ERROR")
        sendLmpServerFailed()
    }

    fun initViewModel() {
        val i = intent
        // Missing extras become empty strings, and the timeout falls back to 120 when it is
        // absent.
        val goalUid = i.getStringExtra(GOAL_UID) ?: ""
        val goalName = i.getStringExtra(GOAL_NAME) ?: ""
        val shouldReinitReact = i.getBooleanExtra(SHOULD_REINIT_REACT, false)
        val timeout = i.getLongExtra(TIMEOUT, 120)
        lmpViewModel.goalUid = goalUid
        lmpViewModel.goalName = goalName
        lmpViewModel.setShouldReinitReact(shouldReinitReact)
        lmpViewModel.setLmpTimeout(timeout)
        lmpViewModel.fetchLearnerPreference(goalUid)
    }

    fun initCancelBs(){
        cancelBs = CancelSessionBs.newInstance().apply {
            setCallBackHandlers(this@InstantConnectActivity)
        }
        cancelBs?.show(supportFragmentManager,"CANCEL")
    }

    fun sendLmpServerFailed() {
        val goalUid = lmpViewModel.goalUid
        val goalName = lmpViewModel.goalName
        val privateUserLocal = lmpViewModel.getPrivateUserLocal()
        // The language name is null when no language is selected, and it is passed on as null.
        val preferredLanguage = lmpViewModel.selectedLanguage?.name
        lmpSalesEvents.lmpServerFailed(goalUid,goalName,privateUserLocal,preferredLanguage,lmpViewModel.getSessionUid())
    }

    fun sendSessionCancellationEvent(){
        // The event is sent only while the view model flag is set; otherwise the flag's reset
        // method runs and nothing is reported.
        if(lmpViewModel.shouldSendCancellationEvent){
            val goalUid = lmpViewModel.goalUid
            val goalName = lmpViewModel.goalName
            val privateUserLocal = lmpViewModel.getPrivateUserLocal()
            val preferredLanguage = lmpViewModel.selectedLanguage?.name
            lmpSalesEvents.sendLmpSessionCancellation(goalUid, goalName, privateUserLocal, preferredLanguage)
        }else {
            lmpViewModel.resetSendCancellationEvent()
        }
    }


    override fun onBackPressed() {
        val navController =
            findNavController(R.id.fragment_nav)
        val currDest = navController.currentDestination
        currDest?.let { nonNullCurrDest ->
            val currDestId = nonNullCurrDest.id
            // Only the connecting screen is intercepted; any other or null destination gets the
            // default back behaviour.
            if (currDestId == R.id.lmpConnectingFragment) {
                initCancelBs()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        cancelBs = null
        errorBs = null
        super.onDestroy()
    }

    override fun onBackPress() {
        val bs = cancelBs
        // Callback from the cancel sheet: it is dismissed only while it is shown and no
        // cancellation is running, so back cannot close it mid-request.
        if (bs != null && bs.isVisible && !stopCancelClick) {
            bs.dismiss()
        }
    }

    /**
     * Set to true from the moment cancellation is confirmed until postSessionCancel clears it.
     */
    private var stopCancelClick = false
    override fun onCancelSession() {
        val sessionUid = lmpViewModel.getSessionUid()
        // The sheet is locked and the flag set before branching, so both paths start from the same
        // state.
        toggleCancelBsCancelable(false)
        stopCancelClick = true
        // With a usable session id, booking and polling jobs are cleared and cancellation is
        // requested, and completion comes back through the sessionCancelled observer. A null or
        // empty id has nothing to cancel on the server, so the flow exits directly.
        if (sessionUid != null && !sessionUid.isEmpty()) {
            cancelBs?.let {
                if (it.isVisible) {
                    it.showCancelLoader()
                }
            }
            lmpViewModel.clearBookSlotJob()
            lmpViewModel.clearPollJob()
            lmpViewModel.cancelSession(sessionUid, true)
        } else {
            postSessionCancel()
        }
    }

    fun toggleCancelBsCancelable(isCancelable: Boolean) {
        cancelBs?.let { bs ->
            if (bs.isVisible) {
                // Changes the setting only while the sheet is shown, so a sheet that has already
                // been dismissed is left alone.
                bs.isCancelable = isCancelable
            }
        }
    }

    fun postSessionCancel() {
        // Undoes the lock from onCancelSession before the sheet is dismissed and one destination
        // is popped.
        stopCancelClick = false
        toggleCancelBsCancelable(true)
        cancelBs?.let { bs ->
            if (bs.isVisible) {
                bs.dismiss()
            }
        }
        val navController =
            findNavController(R.id.fragment_nav)
        navController.popBackStack()
        sendSessionCancellationEvent()
    }

    override fun retry() {
        // The error sheet's retry asks the view model to book a slot again.
        lmpViewModel.bookSlot()
    }

    override fun popFragment() {
        val navController =
            findNavController(R.id.fragment_nav)
        navController.popBackStack()
    }

    override fun init(tryAgainClicked: Boolean) {

    }
}
