/*
 * Lets the user pause or resume a mentorship, with the title, button label and paused-details
 * panel chosen from the view model's pause details. Tapping the button either opens a confirmation
 * bottom sheet (pause) or goes straight to resuming. Both paths send an analytics event and call
 * updateMentorshipPauseStatus with the opposite of the current paused flag. The fragment then
 * reacts to pauseMentorshipStatusLiveData: Loading plays the progress animation, Success stops it
 * and pops the back stack, and Error offers a retry sheet. The binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.FragmentPauseMentorshipConfirmationBinding
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject

class PauseMentorshipConfirmationFragment : UnAnalyticsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var _binding: FragmentPauseMentorshipConfirmationBinding? = null
    @Inject
    lateinit var lmViewModel: LMViewModel
    @Inject
    lateinit var lmEvents: LMEvents
    /**
     * Throws if read before onCreateView or after onDestroyView, for example from a callback that
     * fires once the view is gone.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPauseMentorshipConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the fragment can outlive its view on the back stack, and
        // the destroyed view tree should not stay referenced.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The UI state is applied from the pause details before the click listener and status
        // observer are attached.
        setupUi()
        trackScreenAsLoaded()
        setupListeners()
        setupObservers()
    }

    fun setupUi() {
        binding.apply {
            // Comparing with true sends null details or a null flag to the else branch, which
            // shows the pause label.
            if (lmViewModel.pauseMentorshipDetails?.isMentorshipPaused == true) {
                button.setText(getString(R.string.resume_mentorship_title))
                pauseMentorshipFragTitle.text = getString(R.string.while_mentorship_paused_title)
                pauseDetails.pauseDetailsContainer.show()

                // The subtitle is filled in only when a pause date exists; otherwise it keeps the
                // layout's text.
                lmViewModel.pauseMentorshipDetails?.mentorshipPausedOn?.let {
                    pauseDetails.infoSubTitleText.text = getString(R.string.info_pause_mentorship_subtitle, it)
                }
            } else {
                button.setText(getString(R.string.pause_mentorship_title))
                pauseDetails.pauseDetailsContainer.hide()
            }

            // Posting the unchanged status as a success lets the observer close this screen
            pauseMentorshipTitlebar.setOnBackPress {
                // postValue delivers the value on the main thread later, so the screen closes
                // after this click returns rather than inside it.
                lmViewModel._pauseMentorshipStatusLiveData.postValue(ApiState.Success(lmViewModel.pauseMentorshipDetails?.isMentorshipPaused == true))
            }
        }
    }

    fun setupListeners() {
        binding.button.setOnClickListener {
            // Anything other than an explicit true, null details included, shows the confirmation
            // sheet; only a paused mentorship takes the else branch, which sends the resume event
            // and requests resuming.
            if (lmViewModel.pauseMentorshipDetails?.isMentorshipPaused != true) {
                val title = getString(R.string.are_you_sure_title)
                val subtitle = getString(R.string.are_you_sure_subtitle)
                val image = ImageSource.DrawableSource(R.drawable.ic_pause_mentorship_info)
                val comboButtonData = UnComboButtonData.Double(
                    UnButtonData(text = getString(R.string.cancel), type = UnButtonNew.ButtonType.SECONDARY),
                    UnButtonData(text = getString(R.string.confirm_pause_button_txt), type = UnButtonNew.ButtonType.DANGER_FILLED)
                )

                // Only the end (confirm) button gets a listener here, so cancelling just dismisses
                // the sheet with no event or request.
                val bs = InfoBottomSheetFragment.make(InfoBottomSheetFragment.Data(title, subtitle, image, comboButtonData))
                bs.setEndButtonClickListener {
                    // The second argument is the paused state being requested, which is true on
                    // this branch.
                    lmEvents.sendPauseMentorshipConfirmEvent(
                        lmViewModel.currentGoal,
                        lmViewModel.pauseMentorshipDetails?.isMentorshipPaused != true,
                        lmViewModel.personalMentor,
                        lmViewModel.sessionsMetaLiveData.value
                    )
                    // The flag is read when confirm is tapped; with unchanged details this
                    // requests true, meaning pause.
                    lmViewModel.updateMentorshipPauseStatus(lmViewModel.pauseMentorshipDetails?.isMentorshipPaused != true)
                }
                bs.show(childFragmentManager, "InfoBottomSheetFragment")
            } else {
                // On this branch the flag is true, so the event and the request below both pass
                // false, asking to resume.
                lmEvents.sendResumeMentorshipEvent(
                    lmViewModel.currentGoal,
                    lmViewModel.pauseMentorshipDetails?.isMentorshipPaused != true,
                    lmViewModel.personalMentor,
                    lmViewModel.sessionsMetaLiveData.value
                )
                lmViewModel.updateMentorshipPauseStatus(lmViewModel.pauseMentorshipDetails?.isMentorshipPaused != true)
            }
        }
    }

    fun setupObservers() {
        // Every Success closes the screen, including the one posted by the back press handler.
        lmViewModel.pauseMentorshipStatusLiveData.observeFreshly(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Success -> {
                    binding.progressBar.stopAnimation()
                    findNavController().popBackStack()
                }
                is ApiState.Loading -> binding.progressBar.playAnimation()
                is ApiState.Error -> {
                    val title = getString(R.string.something_went_wrong)
                    // The sheet shows the error description carried by the failed ApiState.
                    val subtitle = apiState.error.errorMessageDesc
                    val image = ImageSource.DrawableSource(R.drawable.ic_error_bs_icon)
                    val comboButtonData = UnComboButtonData.Single(
                        UnButtonData(text = getString(R.string.try_again), type = UnButtonNew.ButtonType.PRIMARY)
                    )

                    InfoBottomSheetFragment
                        .make(InfoBottomSheetFragment.Data(title, subtitle, image, comboButtonData))
                        .apply {
                            setStartButtonClickListener {
                                // Retry recomputes the target from the current details, so it
                                // repeats the same pause or resume request as long as the details
                                // have not changed.
                                lmViewModel.updateMentorshipPauseStatus(lmViewModel.pauseMentorshipDetails?.isMentorshipPaused != true)
                            }
                        }.show(childFragmentManager, "InfoBottomSheetFragment")
                }
            }
        }
    }

    /**
     * The fixed screen name the analytics base class reports for this fragment.
     */
    override fun getScreenNameForFragment() = "LMP - Pause Mentorship Confirmation Fragment"
}
