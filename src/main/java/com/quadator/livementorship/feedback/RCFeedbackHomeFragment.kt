/*
 * Shows the feedback screen for a session by watching three view-model streams and filling in a
 * mentor header plus one of two view stubs. The educator stream fills the header. The form stream
 * inflates the ask-for-feedback layout and wires its two buttons to the form's first two choices.
 * A successful response stream inflates the acknowledgement layout, which can include an
 * upcoming-session card. Tapping a choice logs an event and opens a dialog carrying that choice,
 * while the done button leaves the screen in a way that depends on the view model's session type.
 */
package com.quadator.livementorship.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.lesson.UnCourseLessonCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.GlideLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.data.remote.feedback.Choice
import com.quadator.livementorship.api.data.remote.feedback.RCFeedbackForm
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.databinding.AskForFeedbackLayoutBinding
import com.quadator.livementorship.databinding.FeedbackSumittedLayoutBinding
import com.quadator.livementorship.databinding.FragmentRcFeedbackHomeBinding
import com.quadator.livementorship.databinding.NextSessionLayoutBinding
import com.quadator.livementorship.ui.BaseFragment
import com.quadator.livementorship.util.DateHelper
import javax.inject.Inject

class RCFeedbackHomeFragment : BaseFragment<FragmentRcFeedbackHomeBinding>() {

    @Inject
    lateinit var livementorshipNavigation: LivementorshipNavigation

    @Inject
    lateinit var viewModel: RCFeedbackViewModel

    @Inject
    lateinit var homeNavigation: HomeNavigationInterface
    /**
     * A single loader object, used for both the mentor avatar and the acknowledgement icon.
     */
    private var imageLoader: GlideLoader = GlideLoader

    override fun getBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentRcFeedbackHomeBinding.inflate(layoutInflater, parent, false)

    override fun getScreenNameForFragment(): String = "Recurring - Feedback Home"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is registered again when the view is recreated.
        addObservers()
    }

    fun addObservers() {
        viewModel.educatorInfo.observe(viewLifecycleOwner) {
            // The pair holds the educator name first and the picture URL second, and either may be
            // null.
            updateMentorView(it.first, it.second)
        }
        viewModel.feedbackResponseAndUpcomingSession.observe(viewLifecycleOwner) {
            // Only a Success state changes the screen, so loading and error states leave whatever
            // is already shown.
            if (it is ApiState.Success) {
                showFeedbackAcknowledgement(it.data)
            }
        }
        viewModel.feedbackFormData.observe(viewLifecycleOwner) {
            askForFeedback(it)
        }
    }

    fun showFeedbackAcknowledgement(data: FeedbackResponseAndUpcomingSession) {
        updateFeedbackTakenView(
            getFeedbackSubmittedData(requireContext(), data.feedbackState) {
                // A free session returns to the app home. Any other type opens the goal's home,
                // passing an empty string when goalId is null, and then finishes this activity so
                // that back does not return to this screen.
                if (viewModel.sessionType == SESSION_TYPE_FREE_SESSION) {
                    homeNavigation.gotoHome(requireActivity(), true)
                } else {
                    livementorshipNavigation.gotoRCHome(requireActivity(), viewModel.goalId.orEmpty())
                    requireActivity().finish()
                }
            },
            data.upcomingSession)
    }

    /**
     * Fills the acknowledgement layout with the icon, title, subtitle and done action from
     * feedbackSubmittedData. The next-session card is shown only when a session exists.
     */
    fun updateFeedbackTakenView(feedbackSubmittedData: FeedbackSubmittedData, upcomingSession: Session?) {
        val feedbackTakenLayout = getFeedbackTakenView()
        imageLoader.load(feedbackSubmittedData.imageSource, feedbackTakenLayout.feedbackIconIv)
        feedbackTakenLayout.feedbackHeading.text = feedbackSubmittedData.title
        feedbackTakenLayout.feedbackInfo.text = feedbackSubmittedData.subtitle
        feedbackTakenLayout.doneButton.setOnClickListener {
            feedbackSubmittedData.doneCallback.invoke()
        }
        val nextSessionBinding = feedbackTakenLayout.upcomingSessionLayout
        if (upcomingSession != null) {
            showUpcomingSession(nextSessionBinding, upcomingSession)
        } else {
            // With no upcoming session, the card is hidden instead of being left with stale or
            // empty data.
            nextSessionBinding.root.hide()
        }
    }

    fun showUpcomingSession(
        nextSessionBinding: NextSessionLayoutBinding,
        upcomingSession: Session
    ) {
        nextSessionBinding.root.show()
        // The card shows fixed title text, an empty topic and no menu. Its date, weekday and
        // day-of-month strings all come from DateHelper for the same session.
        nextSessionBinding.upcomingSessionView.setData(
            UnCourseLessonCard.Data(
                title = getString(R.string.next_biweekly_session),
                dateString = DateHelper.getGetNextRCSessionDate(upcomingSession),
                status = UnStatus.UPCOMING,
                dayString = DateHelper.getWeekStringShort(upcomingSession),
                monthString = DateHelper.getDateOfTheMonth(upcomingSession),
                topicName = "",
                showMenu = false
            )
        )
    }

    fun getFeedbackTakenView(): FeedbackSumittedLayoutBinding {
        // Hides the other stub first so that only one of the two layouts is visible. A ViewStub
        // can be inflated once only, so this expects one call per view.
        binding.takeFeedbackViewStub.hide()
        return FeedbackSumittedLayoutBinding.bind(binding.feedbackTakenViewStub.inflate())
    }

    fun askForFeedback(feedbackForm: RCFeedbackForm) {
        val askFeedbackView = getAskFeedbackView()
        askFeedbackView.feedbackHeading.text = feedbackForm.description
        // Index 0 is treated as the positive choice on the start button and index 1 as the
        // negative choice on the end button. If choices is null or has fewer than two entries, the
        // heading is still set but the buttons get no data or listeners.
        val positiveChoice = feedbackForm.choices?.getOrNull(0)
        val negativeChoice = feedbackForm.choices?.getOrNull(1)
        if (positiveChoice != null && negativeChoice != null) {
            val buttonData = convertToUnButtonData(positiveChoice, negativeChoice)
            askFeedbackView.feedbackBtns.apply {
                setData(buttonData)
                setStartButtonClickListener {
                    openAskFeedbackDF(positiveChoice)
                }
                setEndButtonClickListener {
                    openAskFeedbackDF(negativeChoice)
                }
            }
        }
    }

    fun openAskFeedbackDF(choice: Choice) {
        // The click event is sent before navigating, using the feedback state derived from the
        // chosen option.
        viewModel.sendFeedbackClickedEvent(choice.getFeedbackState())
        findNavController().safeNavigate(RCFeedbackHomeFragmentDirections.feedbackHomeToFeedbackDialog(choice))
    }

    fun getAskFeedbackView(): AskForFeedbackLayoutBinding {
        // Mirrors getFeedbackTakenView: it hides the acknowledgement stub and inflates the ask
        // stub, with the same one-inflation limit.
        binding.feedbackTakenViewStub.hide()
        return AskForFeedbackLayoutBinding.bind(binding.takeFeedbackViewStub.inflate())
    }

    fun updateMentorView(educatorName: String?, educatorPicture: String?) {
        binding.mentorDetails.apply {
            // Loads the picture URL with the avatar drawable as a placeholder and a 50 percent
            // corner radius.
            imageLoader.load(
                source = ImageSource.UrlSource(
                    url = educatorPicture,
                    placeHolderDrawable = R.drawable.ic_avatar,
                    cornerRadius = CornerRadius.RADIUS_50_PERCENT
                ),
                target = mentorAvatar,
            )
            mentorName.text = educatorName
        }
    }
}
