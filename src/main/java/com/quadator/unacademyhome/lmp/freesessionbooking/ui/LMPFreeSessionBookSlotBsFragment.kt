/*
 * A bottom sheet that lists free mentorship slots in a three-column grid and books or reschedules
 * the slot the user picks. getInstance packs the arguments, getData reads them back, and
 * onViewCreated attaches observers before it starts the slot fetch. The epoxy controller and the
 * view model share the selection: the first slot of the first result becomes
 * viewModel.defaultSelectedSlot, and a user pick clears it in favour of selectedSlotLiveData. The
 * one button books, reschedules or just dismisses, depending on the controller's error and no-slot
 * flags. A successful booking dismisses this sheet and opens the success sheet.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.bottomsheet.UnBottomSheetDialog
import com.quadator.consumption.basestylemodule.event.LMRescheduleEvent
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.viewmodelhandler.bookLmpSlotsForFreeUsers
import com.quadator.discover.viewmodelhandler.fetchLmpSlotsForFreeUsers
import com.quadator.discover.viewmodelhandler.rescheduleLmpSlotsForFreeUsers
import com.quadator.discover.viewmodelhandler.slotSelected
import com.quadator.livementorship.api.data.enum_.LMPSessionType
import com.quadator.livementorship.api.data.remote.request.SlotBookingRequest
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.LmpFreeSessionBookingBsBinding
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.LMPFreeSlotBookingController
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPBookFreeSessionViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class LMPFreeSessionBookSlotBsFragment : BaseBottomSheetDialogFragment() {

    private var _binding: LmpFreeSessionBookingBsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: LMPBookFreeSessionViewModel

    /**
     * Null until getData runs, and it is read through orFalse, so a null value counts as a normal
     * booking rather than a reschedule.
     */
    var userRescheduling: Boolean? = null
        private set

    @Inject
    lateinit var controller: LMPFreeSlotBookingController

    /**
     * Set only when the VERTICAL argument really is a Vertical. When it is null, requests carry an
     * empty verticalUid and no success sheet is shown after booking.
     */
    var currentVertical: Vertical? = null
        private set

    private var sessionUid: String? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel and controller are ready before any
        // later lifecycle callback touches them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The cast assumes the base class builds an UnBottomSheetDialog. The sheet opens fully
     * expanded instead of peeking.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as UnBottomSheetDialog)
            .apply { getBehavior().state = BottomSheetBehavior.STATE_EXPANDED }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LmpFreeSessionBookingBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getData must run first because the observers and the click handler read currentVertical,
        // userRescheduling and sessionUid. The loader observer is in place before loadingSlots is
        // set to true.
        getData()
        addObservers()
        viewModel.loadingSlots.value = true
        fetchSlots()
        setupUI()
        addClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun fetchSlots() {
        // Falls back to an empty goal uid when the view model has no current goal.
        viewModel.fetchLmpSlotsForFreeUsers(viewModel.currentGoal?.uid ?: "")
    }

    fun addClickListeners() {
        controller.onSlotClick = {
            viewModel.slotSelected(it)
        }
        arguments?.let {
            // SHOW_RESCHEDULE only changes the button label. Whether a reschedule request is sent
            // depends on IS_USER_RESCHEDULING_SESSION instead.
            if (it.getBoolean(SHOW_RESCHEDULE, false))
                binding.freeSessionBookButton.setText(getString(R.string.reschedule_btn_txt))
        }
        binding.freeSessionBookButton.setOnClickListener {
            // After a fetch error, an empty result or a failed booking, the button acts as an
            // acknowledgement. Setting the error value to null means a replayed value is ignored
            // by the null-checking error observer.
            if (controller.isErrorBooking || controller.isNoSlotAvailable) {
                dismiss()
                viewModel.bookSlotErrorLiveData.value = null
                return@setOnClickListener
            }
            binding.freeSessionBookButton.setLoading(true)
            // The default slot wins while it is non-null. Example: the results start with slot A,
            // so default is A. If the user then taps B, the selection observer nulls the default
            // and the else branch sends B.
            val slotBookingRequest = when {
                viewModel.defaultSelectedSlot != null -> {
                    // Educator uids are joined with a comma and a space, so ["e1", "e2"] becomes
                    // "e1, e2".
                    SlotBookingRequest(
                        slotUid = viewModel.defaultSelectedSlot?.uid ?: "",
                        goalUid = viewModel.currentGoal?.uid ?: "",
                        educatorUids = viewModel.defaultSelectedSlot?.availableEducators?.educatorUids?.joinToString(", "),
                        verticalUid = currentVertical?.uid ?: ""
                    )
                }
                else -> {
                    SlotBookingRequest(
                        slotUid = viewModel.selectedSlotUid,
                        goalUid = viewModel.currentGoal?.uid ?: "",
                        educatorUids = viewModel.selectedSlotLiveData.value?.availableEducators?.educatorUids?.joinToString(
                            ", "
                        ),
                        verticalUid = currentVertical?.uid ?: ""
                    )
                }
            }
            // The analytics event is posted before the request, so it fires whether or not booking
            // succeeds.
            viewModel.postLiveMentoringBookSlotEvent(
                viewModel.currentGoal,
                currentVertical?.getRoot(),
                currentVertical?.parent,
                currentVertical,
                viewModel.defaultSelectedSlot ?: viewModel.selectedSlotLiveData.value,
                null,
                sessionDayText = LMPSessionType.ICONIC_GROWTH.value
            )
            // A reschedule sends the same request copied with allowedToReschedule = 1 and the
            // sessionUid taken from the arguments.
            if (userRescheduling.orFalse()) {
                viewModel.rescheduleLmpSlotsForFreeUsers(
                    slotBookingRequest = slotBookingRequest.copy(allowedToReschedule = 1, sessionUid = sessionUid)
                )
            } else {
                viewModel.bookLmpSlotsForFreeUsers(slotBookingRequest = slotBookingRequest)
            }
        }
    }

    fun getData() {
        arguments?.let {
            // A missing key reads as false.
            userRescheduling = it.getBoolean(IS_USER_RESCHEDULING_SESSION)
        }
        arguments?.let {
            // The value is type-checked rather than cast, so a missing or wrong-typed entry leaves
            // currentVertical null.
            val verticalObject = it.get(VERTICAL)
            if (verticalObject is Vertical) currentVertical = verticalObject
        }
        arguments?.let {
            val getSessionUid = it.get(SESSION_UID)
            if (getSessionUid is String) sessionUid = getSessionUid
        }
    }

    fun setupUI() {
        // The controller's span count and the grid's span count are both 3, so the widths from
        // spanSizeLookup match the grid.
        controller.spanCount = 3
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        gridLayoutManager.spanSizeLookup = controller.spanSizeLookup
        binding.lmpSlotListView.layoutManager = gridLayoutManager
        binding.lmpSlotListView.setController(controller)
    }

    fun addObservers() {
        viewModel.loadingSlots.observe(viewLifecycleOwner) {
            if (it) {
                binding.freeSlotsLoader.show()
                binding.freeSlotsLoader.playAnimation()
            } else {
                binding.freeSlotsLoader.hide()
            }
        }
        viewModel.freeSlotsResultErrorLiveData.observe(viewLifecycleOwner) {
            // Any fetch error is shown as "no slots available", and the relabelled button then
            // dismisses the sheet.
            controller.isNoSlotAvailable = true
            binding.freeSessionBookButton.setText(getString(R.string.got_it))
            controller.requestModelBuild()
        }
        viewModel.freeSlotsResultLiveData.observe(viewLifecycleOwner) {
            // An empty list triggers the no-slot path. A null results list gives orFalse false, so
            // it goes on to the controller like a normal response.
            if (it.results?.isEmpty().orFalse()) {
                viewModel.postNoFreeSlotEvent(
                    viewModel.currentGoal,
                    currentVertical?.getRoot(),
                    currentVertical?.parent,
                    currentVertical,
                    (viewModel.defaultSelectedSlot ?: viewModel.selectedSlotLiveData.value)?.durationInfo,
                    null,
                    LMPSessionType.ICONIC_GROWTH.value
                )
                // Inside this branch the expression is always true.
                controller.isNoSlotAvailable = it.results?.isEmpty().orFalse()
                controller.requestModelBuild()
                binding.freeSessionBookButton.setText(getString(R.string.got_it))
                return@observe
            }
            controller.slotsResponse = it
            // This uses a plain let, not ?.let, so with no first slot the selected uid becomes ""
            // and the default slot becomes null.
            it.results?.firstOrNull()?.slots?.firstOrNull().let { slot ->
                controller.selectedSlotUid = slot?.uid ?: ""
                viewModel.defaultSelectedSlot = slot
            }
            controller.requestModelBuild()
        }
        viewModel.selectedSlotLiveData.observe(viewLifecycleOwner) {
            // Clearing the default slot makes the next booking use the user's pick and drops the
            // preselected first slot.
            controller.selectedSlotUid = it?.uid
            viewModel.defaultSelectedSlot = null
            controller.requestModelBuild()
        }
        viewModel.bookSlotLiveData.observe(viewLifecycleOwner) {
            binding.freeSessionBookButton.setLoading(false)
            if (userRescheduling.orFalse()) {
                // Rescheduling broadcasts the booked uid so that other screens can refresh.
                EventBus.getDefault().post(LMRescheduleEvent(it.uid))
            }
            dismiss()
            // This reuses the same default-then-selected choice that built the request.
            val startTime = (viewModel.defaultSelectedSlot ?: viewModel.selectedSlotLiveData.value)?.startTime ?: ""
            currentVertical?.let {
                (parentFragmentManager.findFragmentByTag("LMPFreeSessionBookingSuccessBsFragment") as? LMPFreeSessionBookingSuccessBsFragment)?.dismiss()
                LMPFreeSessionBookingSuccessBsFragment.getInstance(
                    startTime,
                    it.uid,
                    it,
                    viewModel.defaultSelectedSlot ?: viewModel.selectedSlotLiveData.value!!
                ).show(parentFragmentManager, "LMPFreeSessionBookingSuccessBsFragment")
            }
        }
        viewModel.bookSlotErrorLiveData.observe(viewLifecycleOwner) {
            // Null values are skipped. A real error sets isErrorBooking, so the next button press
            // dismisses instead of booking again.
            it?.let { error ->
                viewModel.postFreeSlotBookingError(
                    viewModel.currentGoal,
                    LMPSessionType.ICONIC_GROWTH.value,
                    viewModel.selectedSlotLiveData.value?.availableEducators?.educatorUids?.joinToString(
                        ", "
                    )
                )
                binding.freeSessionBookButton.setLoading(false)
                controller.isErrorBooking = true
                controller.requestModelBuild()
                binding.freeSessionBookButton.setText(getString(R.string.lmp_try_again_btn_text))
            }
        }
    }

    companion object {

        const val TAG = "LMPFreeSessionBookSlotBsFragment"
        const val IS_USER_RESCHEDULING_SESSION = "user_reschedule"
        const val VERTICAL = "vertical"
        const val SHOW_RESCHEDULE = "show_reschedule"
        const val SESSION_UID = "session_uid"

        /**
         * These arguments are read back by getData and addClickListeners using the same keys.
         */
        fun getInstance(
            vertical: Vertical,
            showReschedule: Boolean,
            userRescheduling: Boolean,
            sessionUid: String
        ) = LMPFreeSessionBookSlotBsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(VERTICAL, vertical)
                putBoolean(SHOW_RESCHEDULE, showReschedule)
                putBoolean(IS_USER_RESCHEDULING_SESSION, userRescheduling)
                putString(SESSION_UID, sessionUid)
            }
        }
    }
}
