/*
 * Hosts the fragment_nav graph for the instant-connect flow and fills the shared LmpSalesViewModel
 * from intent extras before the layout is set. Two LiveData observers drive the UI: an error flag
 * opens an error bottom sheet and logs a server failure, and a sessionCancelled flag hides the
 * cancel loader and runs postSessionCancel. Back on the connecting destination opens a cancel
 * sheet. Confirming it locks the sheet, stops the view model's jobs and cancels the session, and
 * the later cancelled signal unlocks the sheet and pops the graph.
 */
package com.quadator.livementorship.lmpsales

import android.os.Bundle
import androidx.navigation.findNavController
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.livementorship.R
import com.quadator.livementorship.lmpsales.bottomSheet.CancelSessionBs
import com.quadator.livementorship.lmpsales.bottomSheet.ErrorBs
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents
import com.quadator.livementorship.lmpsales.viewmodel.LmpSalesViewModel
import javax.inject.Inject

class InstantConnectActivity : BaseActivity(), CancelSessionBs.OnClickHandlers, ErrorBs.OnErrorHandler {
    /**
     * Kept so observers and back handling can reach the open sheets; the sheets clear them through
     * the clear callbacks.
     */
    private var cancelBs: CancelSessionBs? = null
    private var errorBs: ErrorBs? = null
    @Inject
    lateinit var lmpSalesViewModel: LmpSalesViewModel
    @Inject
    lateinit var navigationInterface: NavigationInterface
    @Inject
    lateinit var lmpSalesEvents: LmpSalesEvents
    /**
     * True from onCancelSession until postSessionCancel; while set, onBackPress will not dismiss
     * the cancel sheet.
     */
    private var stopCancelClick = false

    override fun init(value: Boolean) {}
    override fun getNavigator(): NavigationInterface {
        return navigationInterface
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so goalUid and the other fields are set when the layout's
        // fragments are created.
        initViewModel()
        setContentView(R.layout.activity_instant_connect)
        checkInternet()
        addObservers()
    }

    fun addObservers() {
        lmpSalesViewModel.showErrorBs.observe(
            this
        ) {
            it?.let {
                if (it.wasError) {
                    // The flag is reset before the sheet is shown, so a redelivered LiveData value
                    // does not open a second error sheet.
                    lmpSalesViewModel.resetShowErrorBs()
                    initErrorBs(it.errorMessage)
                }
            }
        }
        lmpSalesViewModel.sessionCancelled.observe(
            this
        ) {
            if (it == true) {
                // Reset for the same reason, so a redelivered true value does not run the teardown
                // twice.
                lmpSalesViewModel.setSessionCancelled(false)
                cancelBs?.let { bSheet ->
                    if (bSheet.isVisible) {
                        bSheet.hideCancelLoader()
                    }
                }
                postSessionCancel()
            }
        }
    }

    fun initErrorBs(msg: String?) {
        errorBs = ErrorBs.newInstance()
        errorBs?.callBackHandlers = this
        errorBs?.errorMsg = msg ?: ""
        errorBs?.show(supportFragmentManager, "ERROR")
        sendLmpServerFailed()
    }

    fun initViewModel() {
        // Missing extras become empty strings, false and a timeout of 120.
        val goalUid = intent.getStringExtra(GOAL_UID) ?: ""
        val goalName = intent.getStringExtra(GOAL_NAME) ?: ""
        val shouldReinitReact = intent.getBooleanExtra(SHOULD_REINIT_REACT, false)
        val timeout = intent.getLongExtra(TIMEOUT, 120)
        lmpSalesViewModel.goalUid = goalUid
        lmpSalesViewModel.goalName = goalName
        lmpSalesViewModel.shouldReinitReact = shouldReinitReact
        lmpSalesViewModel.lmpTimeout = timeout
        lmpSalesViewModel.fetchLearnerPreference(goalUid)
    }

    fun initCancelBs() {
        cancelBs = CancelSessionBs.newInstance()
        cancelBs?.callBackHandlers = this
        cancelBs?.show(supportFragmentManager, "CANCEL")
    }

    fun sendLmpServerFailed() {
        lmpSalesEvents.lmpServerFailed(
                lmpSalesViewModel.goalUid,
                lmpSalesViewModel.goalName,
                lmpSalesViewModel.privateUserLocal,
                lmpSalesViewModel.selectedLanguage?.name,
                lmpSalesViewModel.sessionUid)
    }

    fun sendSessionCancellationEvent() {
        // When the flag is false no event is sent and resetSendCancellationEvent is called
        // instead.
        if (lmpSalesViewModel.shouldSendCancellationEvent) {
            lmpSalesEvents.sendLmpSessionCancellation(
                    lmpSalesViewModel.goalUid,
                    lmpSalesViewModel.goalName,
                    lmpSalesViewModel.privateUserLocal,
                    lmpSalesViewModel.selectedLanguage?.name)
        } else {
            lmpSalesViewModel.resetSendCancellationEvent()
        }
    }

    override fun onBackPressed() {
        val fragment = findNavController(R.id.fragment_nav).currentDestination
        // Only the connecting destination asks for confirmation; every other destination uses the
        // default back behaviour.
        if (fragment?.id == R.id.lmpConnectingFragment) {
            initCancelBs()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (cancelBs != null) {
            cancelBs = null
        }
        if (errorBs != null) {
            errorBs = null
        }
        super.onDestroy()
    }

    /**
     * Sheet back handling dismisses only a visible sheet with no cancellation in flight.
     */
    override fun onBackPress() {
        cancelBs?.run {
            if (isVisible && !stopCancelClick) {
                dismiss()
            }
        }
    }

    override fun onCancelSession() {
        val sessionUid = lmpSalesViewModel.sessionUid
        // The sheet is locked and stopCancelClick is set before the cancel request, so the user
        // cannot dismiss it partway; postSessionCancel undoes both.
        toggleCancelBsCancelable(false)
        stopCancelClick = true
        if (sessionUid?.isNotEmpty() == true) {
            cancelBs?.run {
                if (isVisible) {
                    showCancelLoader()
                }
            }
            // The book-slot and poll jobs are cleared before cancelSession is called.
            lmpSalesViewModel.clearBookSlotJob()
            lmpSalesViewModel.clearPollJob()
            lmpSalesViewModel.cancelSession(sessionUid, true)
        } else {
            // With no session id there is nothing to cancel remotely, so teardown runs at once.
            postSessionCancel()
        }
    }

    override fun clearCancelBsInstance() {
        cancelBs = null
    }

    override fun clearErrorBsInstance() {
        errorBs = null
    }

    fun toggleCancelBsCancelable(cancelable: Boolean) {
        cancelBs?.run {
            if (isVisible) {
                setCancelable(cancelable)
            }
        }
    }

    /**
     * Reached directly or through the sessionCancelled observer: unlocks and dismisses the sheet,
     * pops the graph, then sends the cancellation event.
     */
    fun postSessionCancel() {
        stopCancelClick = false
        toggleCancelBsCancelable(true)
        cancelBs?.run {
            if (isVisible) {
                dismiss()
            }
        }
        findNavController(R.id.fragment_nav).popBackStack()
        sendSessionCancellationEvent()
    }

    override fun retry() {
        // Retry from the error sheet runs bookSlot again.
        lmpSalesViewModel.bookSlot()
    }

    override fun popFragment() {
        findNavController(R.id.fragment_nav).popBackStack()
    }

    companion object {
        /**
         * Intent extra keys read in initViewModel.
         */
        const val GOAL_UID = "goal_uid"
        const val GOAL_NAME = "goal_name"
        const val SHOULD_REINIT_REACT = "should_reinit_react"
        const val TIMEOUT = "timeout"
    }
}
