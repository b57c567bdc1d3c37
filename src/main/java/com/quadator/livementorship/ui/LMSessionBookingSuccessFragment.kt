/*
 * Shows the confirmation screen after a slot is booked or rescheduled. The slot and the flags come
 * from the injected LMViewModel. setupUI turns the slot's start time into a title and subtitle.
 * The next button then either returns RESULT_OK to the calling activity or finishes the activity
 * and opens gotoLm.
 */
package com.quadator.livementorship.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.livementorship.R
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.databinding.FragmentLmSessionBookingSuccessBinding
import com.quadator.livementorship.util.DateHelper
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject

class LMSessionBookingSuccessFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var lmViewModel: LMViewModel
    @Inject
    lateinit var livementorshipNavigation: LivementorshipNavigation

    /**
     * Read from the view model on every access. When it is null, setupUI returns early.
     */
    val selectedSlot: Slot?
        get() = lmViewModel.selectedSlot.value

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?., so calls
     * outside that window change nothing.
     */
    private var binding: FragmentLmSessionBookingSuccessBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLmSessionBookingSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        binding?.nextButton?.setOnClickListener {
            // A reschedule sends RESULT_OK back and closes the activity. Any other booking
            // finishes the activity and then navigates with goalUid and hasPreferenceSet.
            if(lmViewModel.gotoRCCantAttendReasons){
                Toast.makeText(requireContext(), R.string.session_rescheduled, Toast.LENGTH_LONG)
                    .show()
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                requireActivity().finish()
                // Live-doubt sessions set hasPreferenceSet to true before gotoLm reads it, so that
                // call always receives true for them.
                if (lmViewModel.sessionType == lmViewModel.SESSION_TYPE_LIVE_DOUBT) {
                    lmViewModel.hasPreferenceSet = true
                }
                livementorshipNavigation.gotoLm(requireContext(),lmViewModel.goalUid,lmViewModel.hasPreferenceSet)
            }

        }
    }

    fun setupUI() {
        // If there is no slot or no start time, nothing is filled in and trackScreenAsLoaded is
        // skipped too.
        val selectedSlot= selectedSlot?:return
        val datePattern = selectedSlot.startTime?:return
        val date = DateHelper.getDateMonth(datePattern, true)
        val time = DateHelper.getTime(datePattern)
        // If either formatting call returns null, the layout's own texts stay, but the screen is
        // still tracked as loaded.
        if (date != null && time != null) {
            val dateTime = " $date at $time"
            val isSessionRescheduled=lmViewModel.gotoRCCantAttendReasons
            // A reschedule takes priority for the title. For welcome sessions, a non-empty
            // sessionUid picks the rescheduled wording. Any other case keeps the layout's title.
            if(isSessionRescheduled)
                binding?.titleText?.text=getString(R.string.your_session_is_rescheduled)
            else if (lmViewModel.isWelcomeSession){
                binding?.titleText?.text=getString(
                    if(lmViewModel.sessionUid.isNotEmpty()) R.string.your_welcome_session_is_rescheduled else R.string.your_welcome_session_is_booked
                )
            }
            // The checks run in order and the first match wins: reschedule, free trial, welcome,
            // K12, then the default. Only the reschedule string has dateTime formatted into it;
            // the others append it.
            binding?.subTitleText?.text =
                if(isSessionRescheduled){
                    getString(R.string.your_mentorship_session_rescheduled_for, dateTime)
                } else if (lmViewModel.isFreeTrial) {
                    requireContext().getString(R.string.success_free_trial_text) + dateTime
                } else if (lmViewModel.isWelcomeSession) {
                    getString(
                        if(lmViewModel.sessionUid.isNotEmpty()) R.string.welcome_session_rescheduled_for else R.string.welcome_session_scheduled_for
                    ) + dateTime
                } else if(lmViewModel.currentGoal?.isK12Goal ?: false) {
                    requireContext().getString(R.string.success_k12_text) + dateTime
                } else{
                    requireContext().getString(R.string.success_text) + dateTime
                }
        }
        trackScreenAsLoaded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getLPSForFragment(): String {
        return "LMP"
    }

    override fun getScreenNameForFragment(): String {
        return "LMP Booking Success Fragment"
    }
}
