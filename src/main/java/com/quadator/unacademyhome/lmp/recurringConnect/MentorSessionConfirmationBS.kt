/*
 * A bottom sheet that cannot be cancelled, asking the user to confirm they will attend an upcoming
 * mentor session passed in its arguments. Once the view exists it reads the Session, logs a view
 * event and fills in the mentor avatar, the name, the lesson card and the days-left label.
 * Confirming shows a toast, saves the session uid through the home view model and dismisses the
 * sheet. Declining opens a reasons screen through the launcher registered in onAttach, and a
 * RESULT_OK coming back from that screen dismisses the sheet.
 */
package com.quadator.unacademyhome.lmp.recurringConnect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.lesson.UnCourseLessonCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.data.args.RCSessionNotAttendReasonsFragData
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.unacademyhome.HomeViewModel
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BottomSheetMentorSessionConfirmationBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MentorSessionConfirmationBS : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG: String = "mentor_session_bs"
        const val SESSION_DATA = "session_data"
        /**
         * The session goes into the fragment arguments under SESSION_DATA, so it is still there
         * after the fragment is recreated and onViewCreated can read it back; bundleOf only
         * accepts value types that a Bundle can store.
         */
        fun getInstance(session: Session) =
            MentorSessionConfirmationBS().apply {
                arguments = bundleOf(SESSION_DATA to session)
            }
    }

    @Inject
    lateinit var rcEvents: RCEvents

    @Inject
    lateinit var homeViewModel: HomeViewModel

    @Inject
    lateinit var livementorshipNavigation: LivementorshipNavigation

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * This is nullable so onDestroyView can clear it, and updateView returns early while it is
     * null.
     */
    private var binding: BottomSheetMentorSessionConfirmationBinding? = null
    lateinit var activityResult: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        // Injection runs before any lifecycle code reads the injected fields, which are used from
        // onViewCreated and the click listeners onward.
        AndroidSupportInjection.inject(this)
        // registerForActivityResult has to be called before the fragment reaches the created
        // state, which is why it happens here. Only RESULT_OK dismisses the sheet; any other
        // result code leaves it open.
        activityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                dismiss()
            }
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetMentorSessionConfirmationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.get(SESSION_DATA) as? Session)?.let {
            rcEvents.lmpPocBottomScreenViewed(
                homeViewModel.currentGoal.value,
                it.uid,
                it.educator?.uid
            )
            updateView(it)
        }
        // With this set, back presses and outside taps do nothing, so the sheet closes only
        // through the confirm button or an OK result from the reasons screen.
        isCancelable = false
        showFullBottomSheetContent()
    }

    fun updateView(session: Session) {
        val binding = binding ?: return

        val mentorAvatarSource = ImageSource.UrlSource(
            url = session.educator?.avatar,
            placeHolderDrawable = R.drawable.ic_avatar,
            cornerRadius = CornerRadius.RADIUS_50_PERCENT
        )
        imageLoader.load(
            imageSource = mentorAvatarSource,
            imageView = binding.mentorAvatar
        )
        binding.mentorName.text = "${session.educator?.firstName} ${session.educator?.lastName}"
        val slotTiming = session.slot?.startTime
        // When the slot has no start time, an empty string is passed to each DateHelper call. The
        // two trailing positional arguments fill the remaining Data parameters.
        val lessonCardData = UnCourseLessonCard.Data(
            title = getString(R.string.mentor_session),
            dateString = DateHelper.getDayAndTimeString(session.slot?.startTime ?: ""),
            status = UnStatus.UPCOMING,
            monthString = DateHelper.getWeekStringShort(slotTiming ?: ""),
            dayString = DateHelper.getDateOfTheMonth(slotTiming ?: ""),
            "",
            false
        )
        binding.lessonCard.setData(lessonCardData)
        // A result of 0 shows the today string. Any other count selects the plural form and is
        // also the format argument, so 3 picks the quantity for 3 and fills in 3.
        val daysLeft = DateHelper.getDaysLeft(slotTiming).toInt()

        binding.dayToGo.text = if(daysLeft == 0) {
            getString(R.string.today)
        } else {
            resources.getQuantityString(R.plurals.days_to_go, daysLeft, daysLeft)
        }
        binding.buttons.apply {
            setStartButtonClickListener {
                rcEvents.lmpPocSessionCantAttendClicked(
                    homeViewModel.currentGoal.value,
                    session.uid,
                    session.educator?.uid
                )
                // Only the first configured duration is used. The reasons screen opens only when
                // the session uid, the slot start time, the vertical uid, and the duration's value
                // and unit are all present; otherwise the click just logs its event. A missing
                // goal uid is sent as an empty string.
                val firstDuration = session.vertical?.durations?.getOrNull(0)
                session.uid?.let { sessionUid ->
                    session.slot?.startTime?.let { startTime ->
                        session.vertical?.uid?.let { verticalUid ->
                            val value = firstDuration?.value?.toInt()
                            val unit = firstDuration?.unit
                            if (value != null && unit != null) {
                                // Passing activityResult means the reasons screen's result comes
                                // back to the callback registered in onAttach.
                                livementorshipNavigation.gotoRCSessionNotAttendReasons(
                                    requireContext(),
                                    RCSessionNotAttendReasonsFragData(
                                        homeViewModel.currentGoal.value?.uid ?: "",
                                        sessionUid,
                                        startTime,
                                        verticalUid,
                                        session.educator?.uid,
                                        value,
                                        unit
                                    ),
                                    activityResult
                                )
                            }
                        }
                    }
                }
            }

            setEndButtonClickListener {
                rcEvents.lmpPocSessionAttendConfirmClicked(
                    homeViewModel.currentGoal.value,
                    session.uid,
                    session.educator?.uid
                )
                Toast.makeText(requireContext(), R.string.session_confirmed, Toast.LENGTH_LONG).show()
                // The session uid, or an empty string when it is null, is saved before the sheet
                // dismisses itself.
                homeViewModel.saveLastRCSessionBSShown(session.uid ?: "")
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding drops the view references after the view is destroyed, and any
        // later updateView call returns early.
        binding = null
        super.onDestroyView()
    }

}
