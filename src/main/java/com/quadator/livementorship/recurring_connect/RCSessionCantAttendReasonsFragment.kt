/*
 * Shows the reasons a learner can't attend a recurring session and lets them cancel it or
 * reschedule it. The "data" argument is read twice: onCreate starts fetching the reasons for the
 * session, and onViewCreated copies the ids and duration into the shared LMViewModel, then wires
 * up the list and the observers. Choosing a reason in the controller decides what the single
 * button does. A successful cancel logs an event, returns RESULT_OK and finishes the activity,
 * while reschedule stores the reason on the view model and navigates to slot selection.
 */
package com.quadator.livementorship.recurring_connect

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.args.RCSessionNotAttendReasonsFragData
import com.quadator.livementorship.api.data.remote.response.CantAttendReason
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.databinding.FragmentRcSessionCantAttendReasonsBinding
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.recurring_connect.epoxy.RCSeasonCantAttendController
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject

class RCSessionCantAttendReasonsFragment : UnAnalyticsFragment() {

    override fun getScreenNameForFragment(): String {
        return "Recurring - Can't Attend Session Reasons"
    }

    @Inject
    lateinit var lmViewModel: LMViewModel
    @Inject
    lateinit var lmEvents: LMEvents
    @Inject
    lateinit var rcSeasonCantAttendController: RCSeasonCantAttendController

    private var _binding: FragmentRcSessionCantAttendReasonsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: FragmentRcSessionCantAttendReasonsBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so recreating the view, for example on return
        // from the back stack, does not fetch the reasons again.
        arguments?.getParcelable<RCSessionNotAttendReasonsFragData>("data")?.let {
            lmViewModel.fetchSessionCantAttendReasons(it.sessionUid)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRcSessionCantAttendReasonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "data" argument, none of the view model fields, list wiring or observers are
        // set up.
        arguments?.getParcelable<RCSessionNotAttendReasonsFragData>("data")?.let {
            // These values are copied onto the view model so the cancel and reschedule handlers
            // below read them from there rather than from the arguments.
            lmViewModel.goalUid = it.goalUid
            lmViewModel.sessionUid = it.sessionUid
            lmViewModel.verticalUid = it.verticalUid
            lmViewModel.selectedEducatorUid = it.educatorUid
            lmViewModel.duration = Duration(it.durationUnit, it.duration, null)
            initView(it.sessionTime)
            addObservers()
        }
    }

    fun addObservers() {
        lmViewModel.sessionCantAttendReasonsLiveData.observe(viewLifecycleOwner) {
            // Only the reasons list from the response is handed to the controller.
            rcSeasonCantAttendController.cancelReasons = it.reasons
        }
        lmViewModel.errorDataCantAttendReason.observeFreshly(viewLifecycleOwner) {
            val data = it?.first
            val clickListener = it?.second
            // The bottom sheet appears only when both the error data and its click callback are
            // present; a partial pair is ignored.
            if (data != null && clickListener != null) {
                showErrorBS(data, clickListener)
            }
        }
        lmViewModel.cancelSessionLoadingLiveData.observe(viewLifecycleOwner) {
            // Keeps the button in its loading state while the cancel request is in flight.
            binding.button.setLoading(it)
        }
        lmViewModel.cancelSessionLiveData.observeFreshly(viewLifecycleOwner) {
            // A null emission is ignored. True shows the success toast, and false shows the
            // generic error toast. Only true goes on to log the event and close the screen.
            it ?: return@observeFreshly

            Toast.makeText(
                requireContext(),
                if (it.orFalse()) R.string.session_cancelled else R.string.something_went_wrong,
                Toast.LENGTH_LONG
            ).show()
            if (it.orFalse()) {
                lmEvents.lmpPocSessionCancelled(
                    goal = lmViewModel.currentGoal,
                    lmpSessionId = lmViewModel.sessionUid,
                    uid = lmViewModel.selectedEducatorUid,
                    cantAttendReason = rcSeasonCantAttendController.getCancellationReason(),
                    lpss = LMEvents.LPSS_CANT_ATTEND_REASONS_SCREEN
                )
                // RESULT_OK tells the launching activity that the session was cancelled before
                // this activity finishes.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    fun showErrorBS(errorData: NetworkResponse.ErrorData, clickListener: () -> Unit) {
        val infoBS =
            InfoBottomSheetFragment.make(
                InfoBottomSheetFragment.Data(
                    title = errorData.errorMessage,
                    subTitle = errorData.errorMessageDesc,
                    iconImage = ImageSource.DrawableSource(
                        R.drawable.ic_spot_bs_something_went_wrong
                    ),
                    comboButtonData = UnComboButtonData.Single(
                        UnButtonData(getString(R.string.try_again), UnButtonNew.ButtonType.PRIMARY)
                    )
                )
            )
        // The "try again" button runs the callback that arrived with the error.
        infoBS.setStartButtonClickListener(clickListener)
        infoBS.show(childFragmentManager, "InfoBottomSheetFragment")
    }

    fun initView(sessionTime: String) {
        binding.recyclerView.setControllerAndBuildModels(rcSeasonCantAttendController)
        // Each selection replaces selectedOption and rebinds the button text, click listener and
        // info text, so the button always acts on the last chosen reason.
        rcSeasonCantAttendController.optionClicked = { reason ->
            rcSeasonCantAttendController.selectedOption = reason
            if (reason.isRescheduleType && isRescheduleAvailable(sessionTime)) {
                binding.button.setText(getString(R.string.reschedule_session))
                binding.button.setOnClickListener {
                    onRescheduleClicked()
                }
                binding.info.text = getString(R.string.you_ll_able_to_reschdule_your_session_next)
            } else {
                binding.button.setText(getString(R.string.cancel_session))
                binding.button.setOnClickListener {
                    onCancelClicked(reason)
                }
                binding.info.text = getString(R.string.your_session_will_be_cancelled)
            }
        }
    }

    // Rescheduling is only offered while at least an hour (in seconds) is left before the session
    fun isRescheduleAvailable(sessionTime: String): Boolean {
        // For example, 3599 seconds left returns false, so even a reschedule-type reason falls
        // through to the cancel button.
        return DateHelper.getTimeLeft(sessionTime) >= 3600L
    }

    fun onCancelClicked(reason: CantAttendReason) {
        // The reason text comes from the controller rather than from the reason parameter; only
        // the reason's uid is taken from the parameter.
        val cancellationReason = rcSeasonCantAttendController.getCancellationReason()
        lmEvents.lmpPocCancelClicked(
            goal = lmViewModel.currentGoal,
            lmpSessionId = lmViewModel.sessionUid,
            uid = lmViewModel.selectedEducatorUid,
            cantAttendReason = cancellationReason,
            lpss = LMEvents.LPSS_CANT_ATTEND_REASONS_SCREEN
        )
        // The body is sent as {"reasons": [{"uid": ..., "text": ...}]}; the outcome comes back
        // through cancelSessionLiveData and cancelSessionLoadingLiveData, which are observed
        // above.
        lmViewModel.cancelSession(
            lmViewModel.sessionUid,
            mapOf("reasons" to listOf(mapOf("uid" to reason.uid, "text" to cancellationReason)))
        )
    }

    fun onRescheduleClicked() {
        val cancellationReason = rcSeasonCantAttendController.getCancellationReason()
        // The reason is kept on the shared view model because the navigation action below carries
        // no arguments.
        lmViewModel.rescheduleReason = cancellationReason
        lmEvents.lmpPocRescheduleClicked(
            goal = lmViewModel.currentGoal,
            lmpSessionId = lmViewModel.sessionUid,
            uid = lmViewModel.selectedEducatorUid,
            cantAttendReason = cancellationReason
        )
        findNavController().safeNavigate(RCSessionCantAttendReasonsFragmentDirections.actionSessionRescheduleToSlotSelectionFragment())
    }

    override fun onDestroyView() {
        // Clearing the reference drops the destroyed view hierarchy; any later use of binding
        // throws until onCreateView runs again.
        _binding = null
        super.onDestroyView()
    }
}
