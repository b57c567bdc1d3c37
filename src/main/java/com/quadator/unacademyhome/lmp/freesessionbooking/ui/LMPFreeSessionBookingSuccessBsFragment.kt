/*
 * Shows a confirmation bottom sheet after a free session is booked. getInstance packs the date,
 * uid, slot and vertical into arguments. onViewCreated then runs setupUI, which fills the subtitle
 * and wires the done button, followed by getData, which copies the slot and vertical into fields.
 * The done button reads those fields only when tapped, so the order of the two calls does not
 * affect the analytics event. Tapping it sends the confirmation event, posts
 * LMFreeSessionBookedEvent on the default EventBus and dismisses the sheet.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.event.LMFreeSessionBookedEvent
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.data.enum_.LMPSessionType
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.livementorship.util.DateHelper
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.LmpFreeSessionBookingSuccessBsBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * This is a Bottom Sheet Fragment. This is used to display Confirmation msg to user after the
 * session is booked successfully.
 */
class LMPFreeSessionBookingSuccessBsFragment : BaseBottomSheetDialogFragment() {

    private var binding: LmpFreeSessionBookingSuccessBsBinding? = null

    @Inject
    lateinit var livementorshipApi: LivementorshipApi

    @Inject
    lateinit var commonRepository: CommonRepository

    private var selectedSlot: Slot ?= null
    private var currentVertical : Vertical ?= null

    /**
     * Injection runs first so the lateinit fields are filled before anything later in the
     * lifecycle reads them. Reading livementorshipApi or commonRepository before injection would
     * throw UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LmpFreeSessionBookingSuccessBsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        getData()
    }

    fun getData() {
        arguments?.let { args ->
            args.get(SLOT)?.let {
                // An argument of any other type is ignored and the field stays null, which the
                // analytics call accepts.
                if (it is Slot) {
                    selectedSlot = it
                }
            }
        }
        arguments?.let { args ->
            args.get(VERTICAL)?.let {
                if (it is Vertical){
                    currentVertical = it
                }
            }
        }
    }

    fun setupUI() {
        val sessionDate = arguments?.getString(SESSION_DATE)
        var dateTime: String? = null

        // Without a session_date argument, the subtitle keeps the layout's text. Otherwise,
        // DateHelper's date part and time part are joined with a comma and a space, then formatted
        // into session_booked_msg.
        sessionDate?.let {
            dateTime = DateHelper.getDateMonth(sessionDate) + ", " + DateHelper.getTime(sessionDate)
            binding?.tvLmpSuccessSubtitle?.text = binding?.tvLmpSuccessSubtitle?.resources?.getString(R.string.session_booked_msg, dateTime)
        }

        binding?.btnFreeDone?.setOnClickListener {
            // A missing session uid is sent as an empty string. The vertical, its root and its
            // parent are sent as null when no vertical argument was read.
            livementorshipApi.sendliveMentoringSessionConfirmed(
                commonRepository.currentGoalFlow.value,
                arguments?.getString(SESSION_UID) ?: "",
                currentVertical?.getRoot(),
                currentVertical?.parent,
                currentVertical,
                selectedSlot,
                LMPSessionType.ICONIC_GROWTH.value
            )
            EventBus.getDefault().post(LMFreeSessionBookedEvent())
            dismiss()
        }
    }

    companion object {
        const val TAG = "LMPFreeSessionBookingSuccessBsFragment"
        const val SESSION_UID = "session_uid"
        const val SESSION_DATE = "session_date"
        const val SLOT = "slot"
        const val VERTICAL = "vertical"

        /**
         * Creates the fragment with its arguments.
         * @param sessionDate -  Date of session booked
         */
        fun getInstance(sessionDate: String,
                sessionUid: String,
                vertical: Vertical,
                selectedSlot: Slot
                ): LMPFreeSessionBookingSuccessBsFragment {

            // bundleOf accepts the slot and vertical only as types a Bundle can hold, such as
            // Parcelable or Serializable, and throws IllegalArgumentException otherwise.
            return  LMPFreeSessionBookingSuccessBsFragment().apply {
                val args = bundleOf(SESSION_DATE to sessionDate,
                    SESSION_UID to sessionUid,
                    SLOT to selectedSlot,
                    VERTICAL to vertical)
                arguments = args
            }
        }

    }
}
