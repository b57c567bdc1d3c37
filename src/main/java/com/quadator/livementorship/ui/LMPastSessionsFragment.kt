/*
 * Shows a paged list of past mentoring sessions for the view model's current goal and routes taps
 * on a session, its recording or its notes. onViewCreated runs setupUI, which builds the
 * SessionController and attaches it to the list, then setupViewModel, which feeds paged data into
 * that controller, then observeApiResponses, which turns paging states into the controller's
 * loading flag. The order matters because every later step reads the lateinit sessionController
 * that only setupUI assigns. Session taps open a details screen through the nav graph, while
 * recording taps serialize the session to JSON and open a React Native screen, sending analytics
 * events around it. onDestroyView undoes the listener attachment made in setupUI.
 */
package com.quadator.livementorship.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.designsystem.platform.utils.hide
import com.quadator.epoxy.paging3.UnPagingState
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.LiveMentoringSession
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.livementorship.databinding.FragmentLmPastSessionsBinding
import com.quadator.livementorship.datapoint.LmEventDataPoint
import com.quadator.livementorship.epoxy_models.SessionController
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class LMPastSessionsFragment : UnAnalyticsFragment() {

    private lateinit var binding: FragmentLmPastSessionsBinding

    @Inject
    lateinit var lmViewModel: LMViewModel

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface

    @Inject
    lateinit var lmEvents: LMEvents

    /**
     * Assigned in setupUI for each new view, so any method that uses it before setupUI runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sessionController: SessionController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLmPastSessionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getLPSForFragment(): String {
        return "LMP"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupViewModel()
        observeApiResponses()
    }


    fun observeApiResponses() {
        // asLiveData observed with viewLifecycleOwner stops delivering states once the view is
        // destroyed, so the binding is never touched after onDestroyView.
        sessionController.pageStateFlow.asLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UnPagingState.PreviousPageLoading -> {

                }

                is UnPagingState.Default -> {

                }

                is UnPagingState.EmptyData -> {
                    // An empty result hides the list itself instead of relying on the loading
                    // flag.
                    binding.sessionsList.hide()
                }

                is UnPagingState.Error -> {
                    showLoader(false)
                    sessionController.isLoading = false
                }

                is UnPagingState.FirstPageLoading -> {
                    // Only the first page turns the loader on; every other state except Default
                    // and PreviousPageLoading turns it off.
                    showLoader(true)
                }

                is UnPagingState.NextPageLoading -> {
                    showLoader(false)
                }

                is UnPagingState.NoMorePages -> {
                    showLoader(false)
                }

                is UnPagingState.PageLoaded -> {
                    showLoader(false)
                }
            }
        }
    }

    fun setupViewModel() {
        // PAST_SESSIONS (2) is passed as the state filter for the paged request.
        lmViewModel.getPastSessionPagedList(
            goalUid = lmViewModel.goalUid,
            state = PAST_SESSIONS
        ).observe(viewLifecycleOwner) {
            // submitData is called from a coroutine tied to the view lifecycle, so it is cancelled
            // with the view. trackScreenAsLoaded runs only after submitData returns.
            viewLifecycleOwner.lifecycleScope.launch {
                sessionController.submitData(it)
                trackScreenAsLoaded()
            }
        }
    }

    /**
     * Sets only the controller's flag; this fragment has no loader view of its own.
     */
    fun showLoader(shouldShow: Boolean) {
        sessionController.isLoading = shouldShow
    }


    fun handleSessionClick(session: Session) {
        // Passes the uid and the full parcelable session, so the details screen gets initial data
        // along with the uid.
        val bundle = Bundle().apply {
            putString("session_uid", session.uid)
            putParcelable("initial_session_data", session)
        }

        findNavController().safeNavigate(
            R.id.action_past_sessions_to_session_details, bundle
        )
    }

    fun handleRecordingButtonClick(session: Session?) {
        // A null session is ignored without sending events or navigating.
        if (session == null) return
        // A null notesDetails, null text or blank-length text all count as no notes, for example
        // null becomes "" and gives false.
        val isNotesAvailable = (session.notesDetails?.text ?: "").isNotEmpty()
        lmEvents.sendMentorNotesRecordingClickedEvent(
            lmViewModel.currentGoal,
            session.educator?.uid.orEmpty(),
            session.educator?.username.orEmpty(),
            session.notesDetails?.id.orEmpty(),
            isNotesAvailable
        )

        // isRecorded is always true here. totalSessionCredits is null if sessionsMetaLiveData has
        // not produced a value yet.
        val lm = LiveMentoringSession(
            uid = session.uid.orEmpty(),
            contentType = session.contentType,
            video = session.video,
            isRecorded = true,
            educator = session.educator,
            sessionCreditsUsed = session.slot?.durationInfo?.sessionDebitCount,
            totalSessionCredits = lmViewModel.sessionsMetaLiveData.value?.sessionsLeft,
            is_k12_goal = lmViewModel.currentGoal?.isK12Goal,
        )
        // The JSON and the event payload are Uri-encoded so they can travel as URI-safe strings to
        // the React Native route.
        val sessionJson = moshi.adapter(LiveMentoringSession::class.java).toJson(lm)

        navigationInterface.reactNativeNavigation.gotoLiveMentoringSessionScreen(
            requireContext(), Uri.encode(sessionJson),
            Uri.encode(LmEventDataPoint(lmViewModel.currentGoal, session).getPopulatedJsonString()),
            false
        )

        // The viewed event is sent after the navigation call, with the vertical's root and parent
        // taken from the same session.
        lmEvents.liveMentoringRecordedSessionViewed(
            goal = lmViewModel.currentGoal,
            session.vertical?.getRoot(),
            session.vertical?.parent,
            session.vertical,
            session.slot,
            session,
            meta = lmViewModel.sessionsMetaLiveData.value
        )
    }

    fun handleNotesViewed(
        sessionUid: String,
        mentorUid: String,
        mentorName: String,
    ) {
        lmEvents.sendMentorNotesViewedEvent(
            lmViewModel.currentGoal,
            sessionUid,
            mentorUid,
            mentorName
        )
    }

    fun setupUI() {
        binding.toolbar.setNavigationOnClickListener { handleBackClick() }
        sessionController = SessionController(
            onSessionClick = ::handleSessionClick,
            onRecordingClicked = ::handleRecordingButtonClick,
            onNotesViewed = ::handleNotesViewed,
            miscHelperInterface = miscHelperInterface,
        )
        // The listener attached here is detached in onDestroyView, keeping attach and detach
        // paired per view.
        with(sessionController) {
            attachLoadStateListener()
        }
        binding.sessionsList.setController(sessionController)
    }

    fun handleBackClick() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach before clearing so the controller stops reporting load states for a list that is
        // being torn down.
        sessionController.detachLoadStateListener()
        binding.sessionsList.clear()
    }

    companion object {
        const val PAST_SESSIONS = 2
    }

    override fun getScreenNameForFragment(): String {
        return "LMP Past Session Fragment"
    }
}
