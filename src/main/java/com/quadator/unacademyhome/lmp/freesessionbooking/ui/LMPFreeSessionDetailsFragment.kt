/*
 * Shows the details of one free mentoring session, loaded by the view model's sessionUid. The
 * session is fetched on each resume and whenever a reschedule event arrives. The load starts in
 * fetchData, which turns on the header's loading state and asks the view model for the data. Two
 * LiveData observers end the load: one renders the schedule, the educator and the reschedule
 * option, or jumps straight to the live screen. The other shows an error sheet whose retry starts
 * the fetch again. EventBus is registered in onViewCreated and unregistered in onDestroyView, so
 * reschedule events only arrive while a view exists.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.event.LMRescheduleEvent
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.extensions.getTimeWithAMPM
import com.quadator.consumption.basestylemodule.extensions.getDayOfWeekString
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.livementorship.R
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.data.LiveMentoringSession
import com.quadator.livementorship.api.data.enum_.LMPSessionType
import com.quadator.livementorship.api.data.enum_.isLive
import com.quadator.livementorship.api.data.remote.response.LmpFreeSessionResponse
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.startTimeMillis
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.datapoint.LmEventDataPoint
import com.quadator.unacademyhome.databinding.LmpFreeSessionDetailsFragmentBinding
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPFreeSessionViewModel

import java.util.Calendar

import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LMPFreeSessionDetailsFragment : UnAnalyticsFragment() {

    companion object {
        /**
         * Also returned as the analytics screen name by getScreenNameForFragment.
         */
        const val TAG = "LMPFreeSessionDetailsFragment"
    }

    /**
     * Set in onCreateView. It is read with safe calls or an early return, because observers and
     * callbacks may run when it is null.
     */
    private var binding: LmpFreeSessionDetailsFragmentBinding? = null
    @Inject
    lateinit var viewModel: LMPFreeSessionViewModel

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var miscHelper: MiscHelperInterface

    @Inject
    lateinit var livementorshipApi: LivementorshipApi

    @Inject
    lateinit var moshi: Moshi

    /**
     * Delivered on the main thread, and only while registered. Storing the new uid in the view
     * model means later resumes also fetch the rescheduled session, not the old one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLmRescheduleEvent(lmRescheduleEvent: LMRescheduleEvent) {
        viewModel.sessionUid = lmRescheduleEvent.sessionUid
        fetchSessionData()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = LmpFreeSessionDetailsFragmentBinding.inflate(layoutInflater, container, false)
        return this.binding?.root
    }

    /**
     * Refetching on every resume keeps the status current after returning, for example from the
     * live screen or the booking sheet.
     */
    override fun onResume() {
        super.onResume()
        fetchSessionData()
    }

    /**
     * Does nothing when no sessionUid has been set yet.
     */
    fun fetchSessionData() {
        viewModel.sessionUid?.let { fetchData(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvent()
        addObservers()
    }

    /**
     * The loading state stays on until either the details observer or the error observer clears
     * it.
     */
    fun fetchData(sessionUid: String) {
        binding?.header?.setLoading(true)
        viewModel.fetchFreeSessionDetails(sessionUid = sessionUid)
    }

    /**
     * The two positional nulls and isRecorded = false are passed as they stand. The model is
     * turned into JSON with Moshi so it can travel as a navigation argument.
     */
    fun openLiveMentoringSession(session: Session) {
        val sessionModel = LiveMentoringSession(
            uid = session.uid.orEmpty(),
            contentType = session.contentType,
            video = session.video,
            isRecorded = false,
            educator = session.educator,
            null,
            null,
            is_k12_goal = viewModel.commonRepository.currentGoalFlow.value?.isK12Goal,
            sessionType = session.sessionType.orZero()
        )

        // Uri.encode escapes characters such as quotes and braces so the JSON survives as a route
        // parameter. The event data point below is encoded the same way.
        val jsonSession = Uri.encode(moshi.adapter(LiveMentoringSession::class.java)
            .toJson(sessionModel))

        navigationInterface.reactNativeNavigation.gotoLiveMentoringSessionScreen(
            requireActivity(),
            jsonSession,
            Uri.encode(LmEventDataPoint(currentGoal = viewModel.commonRepository.currentGoalFlow.value, session = session).getPopulatedJsonString()),
            false
        )
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again with each new view.
     */
    fun addObservers() {
        viewModel.freeSessionDetailsLiveData.observe(viewLifecycleOwner) {
            val binding = binding ?: return@observe
            binding.header.setLoading(false)

            // The Session is built even when the response is null, with every field then null. As
            // a result, the live check below runs before the null check.
            val session = Session(
                uid = it?.uid,
                status = it?.status,
                type = it?.type,
                slot = it?.slot,
                educator = it?.educator,
                vertical = it?.vertical,
                durationInfo = null,
                comments = null,
                isRefunded = null,
                duration = it?.duration,
                isWelcomeSession = null,
                sessionType = it?.session_type,
                contentType = it?.content_type,
                recordingStatus = it?.recording_status,
                imageUrl = it?.image_url,
                secondsBeforeLive = it?.seconds_before_live,
                cancelReasons = null,
                attachments = null,
                video = null
            )

            // A session that is already live opens the live screen instead of the details
            if (session.isLive(miscHelper.getServerTimeDifference())) {
                openLiveMentoringSession(session)
                return@observe
            }

            // With a null response nothing is rendered, but the loading state has already been
            // cleared above.
            if (it == null) {
                return@observe
            }
            renderSessionDetails(binding, it)
            renderEducatorDetails(binding, it)
            // Rescheduling is offered only when allowedToReschedule is exactly 1; a null value
            // counts as 0 through orZero. If vertical is null, the layout is neither shown nor
            // hidden and keeps its previous visibility.
            if (it.allowedToReschedule.orZero() == 1) {
                it.vertical?.let { vertical ->
                    showRescheduleButton(binding, vertical, sessionUid = it.uid.orEmpty())
                }
            } else {
                binding.layoutReschedule.hide()
            }
        }

        // Null errors are ignored apart from clearing the loading state. Retry calls
        // fetchSessionData, so it uses the current sessionUid.
        viewModel.freeSessionDetailsErrorLiveData.observe(viewLifecycleOwner) {
            binding?.header?.setLoading(false)
            if (it != null) {
                showErrorBS(it) {
                    fetchSessionData()
                }
            }

        }
    }

    /**
     * The click listener is set again on every render that allows rescheduling, and each call
     * replaces the earlier listener.
     */
    fun showRescheduleButton(
        binding: LmpFreeSessionDetailsFragmentBinding, vertical: Vertical, sessionUid: String
    ) {
        binding.layoutReschedule.show()
        binding.rescheduleBtn.setOnClickListener {
            // Slot and educator are read from the LiveData at click time, so the event reports the
            // latest loaded session rather than the values at setup.
            livementorshipApi.sendFreeSessionRescheduleClickedEvent(
                viewModel.commonRepository.currentGoalFlow.value,
                vertical.parent?.parent,
                vertical.parent,
                vertical,
                viewModel.freeSessionDetailsLiveData.value?.slot,
                viewModel.freeSessionDetailsLiveData.value?.educator,
                LMPSessionType.ICONIC_GROWTH.value
            )
            // Opens the booking sheet in reschedule mode for this session uid, hosted by this
            // fragment's child fragment manager.
            LMPFreeSessionBookSlotBsFragment.getInstance(
                vertical = vertical,
                showReschedule = true,
                userRescheduling = true,
                sessionUid = sessionUid
            ).show(childFragmentManager, "LMPFreeSessionBookSlotBsFragment")
        }
    }

    /**
     * Title and subtitle come straight from the error data. The single primary Try again button
     * runs the given function when tapped.
     */
    fun showErrorBS(data: NetworkResponse.ErrorData, function: () -> Unit) {
        val title = data.errorMessage
        val description = data.errorMessageDesc
        val icon = ImageSource.DrawableSource(drawable = R.drawable.ic_spot_bs_something_went_wrong)
        val primaryButton = UnButtonData(
            text = getString(R.string.try_again),
            type = UnButtonNew.ButtonType.PRIMARY
        )
        val buttons = UnComboButtonData.Single(buttonStart = primaryButton)
        val bsData = InfoBottomSheetFragment.Data(
            title = title,
            subTitle = description,
            iconImage = icon,
            comboButtonData = buttons
        )
        val fragment = InfoBottomSheetFragment.make(data = bsData)
        fragment.setStartButtonClickListener(function)
        fragment.show(childFragmentManager, "InfoBottomSheetFragment")
    }

    /**
     * First and last name are joined with a space; a missing part becomes empty. For example, a
     * null lastName leaves the name followed by a trailing space.
     */
    fun renderEducatorDetails(
        binding: LmpFreeSessionDetailsFragmentBinding, data: LmpFreeSessionResponse
    ) {
        val educator = data.educator
        binding.tvSessionTitle.text =
            (educator?.firstName.orEmpty() + " " + educator?.lastName.orEmpty())
        binding.tvSessionDesc.text = data.educator_bio
        binding.ivMentorAvatar.setImageSource(
            source = ImageSource.UrlSource(
                url = educator?.avatar
            ), transformations = listOf(CircleCrop())
        )
    }

    fun renderSessionDetails(
        binding: LmpFreeSessionDetailsFragmentBinding, data: LmpFreeSessionResponse
    ) {
        binding.tvScheduleSubtitle.text = getScheduleSubtitleString(data)

    }

    /**
     * Worked example: with minutesLeft 15, a 10:00 AM start and a duration of 45, the result is
     * "Starting in 15 mins • 10:00 AM - 10:45 AM". A minutesLeft of 1 or 31 falls outside the
     * inclusive range 2..30, so the day and date form is used instead. A missing slot sets the
     * time to 0 millis through orZero.
     */
    fun getScheduleSubtitleString(
        data: LmpFreeSessionResponse
    ): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = data.slot?.startTimeMillis().orZero()
        val startTime = calendar.time.getTimeWithAMPM()
        // The calendar now holds the end time, e.g. a 10:00 AM start with duration 45 gives 10:45
        // AM. The day and date below are read from the start time.
        calendar.add(Calendar.MINUTE, data.slot?.duration.orZero())
        val endTime = calendar.time.getTimeWithAMPM()
        val minutesLeft = DateHelper.getMinutesLeft(data.slot?.startTime)
        val subtitle = if (minutesLeft in 2..30) {
            "Starting in $minutesLeft mins • $startTime - $endTime"
        } else {
            // Resets the calendar to the start, because it was moved forward to the end time
            // above.
            calendar.timeInMillis = data.slot?.startTimeMillis().orZero()
            val day = calendar.getDayOfWeekString()
            val date = calendar.getFormattedDate(true, true)
            "$day, $date • $startTime - $endTime"
        }
        return subtitle
    }

    /**
     * Unregistering here means reschedule events never reach this fragment while it has no view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEvent()
    }

    /**
     * The isRegistered check stops a second register call, which EventBus rejects with an
     * exception, if onViewCreated runs again on the same instance.
     */
    fun registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getScreenNameForFragment(): String = TAG
}
