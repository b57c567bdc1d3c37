/*
 * Shows one tab of a feature-activation flow, built from a parcelable content item and an
 * animation flag that newInstance puts in the arguments. onViewCreated switches the layout between
 * a completed state (state 1: gradient and celebration, no button) and a pending state (button,
 * optional learners count and onboarding time). The button leads to self-study through the
 * navigation interface, wrapped in the internet-availability helper. The first-time flag is read
 * from the view model before it is set false for the tab type, so the completion event carries the
 * earlier value. Lifecycle callbacks settle the animations and sound, and the binding is cleared
 * with the view.
 */
package com.quadator.featureactivation.d7flow.ui

import javax.inject.Inject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.designsystem.platform.uisounds.UnSound
import com.quadator.designsystem.platform.uisounds.UnSoundPlayer
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents
import com.quadator.featureactivation.common.helper.performActionOnInternetAvail
import com.quadator.featureactivation.d7flow.FeatureActivationD7ViewModel
import com.quadator.featureactivation.databinding.FragmentFeatureActivationD7TabBinding

class FeatureActivationD7TabFragment : UnAnalyticsTabFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * callbacks outside that window do nothing.
     */
    private var _binding: FragmentFeatureActivationD7TabBinding? = null
    /**
     * Receives the view model's first-time value in onViewCreated before setFirstTimeFalse runs,
     * so later reads see the pre-visit value.
     */
    private var isFirstTime: Boolean = true

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var featureActivationEvents: FeatureActivationEvents

    @Inject
    lateinit var viewModel: FeatureActivationD7ViewModel

    fun openSelfStudy(tabType: String?) {
        navigationInterface.homeNavigation.openSelfStudyForFeatureActivationD7(
            requireContext(),
            tabType
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFeatureActivationD7TabBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both keys must match the ones written in newInstance.
        val tabData = arguments?.getParcelable<FeatureActivationD7Response.Content>("d7_bundle")
        // Null when there are no arguments; each check uses == true, so null behaves like false.
        val shouldPlayAnimation = arguments?.getBoolean("play_animation")
        val assets = tabData?.assets
        isFirstTime = viewModel.getIsFirstTime(tabData?.type)

        _binding?.apply {
            // Only state 1 counts as completed; any other state, a null state or missing tab data
            // takes the pending branch.
            if (tabData?.state == 1) {
                ivGradient.show()
                btnNext.hide()
                celebrationAsset.show()
                // With the flag, sound and animation play; without it the animation jumps to its
                // last frame (progress 1f), so a completed tab shows the finished pose without
                // replaying.
                if (shouldPlayAnimation == true) {
                    UnSoundPlayer.play(requireContext(), lifecycleScope, UnSound.SUCCESS)
                    celebrationAsset.playAnimation()
                } else {
                    celebrationAsset.cancelAnimation()
                    celebrationAsset.progress = 1f
                }
                groupMembersJoin.hide()
                tvTime.hide()
                // 48dp bottom padding because no time label is shown in this state.
                clContent.setPadding(
                    clContent.paddingLeft,
                    clContent.paddingTop,
                    clContent.paddingRight,
                    CommonUtils.dpToPix(48f)
                )
            } else {
                ivGradient.hide()
                celebrationAsset.cancelAnimation()
                celebrationAsset.hide()
                btnNext.show()
                // A null learners count hides the group; an empty string still shows it.
                tabData?.assets?.learnersCount?.let { joiningCount ->
                    membersJoinText.text = joiningCount
                    groupMembersJoin.show()
                } ?: groupMembersJoin.hide()
                tabData?.assets?.onBoardingTime?.let { time ->
                    tvTime.text = time
                    tvTime.show()
                    // 100dp leaves room for the time label; without it the padding drops to 48dp.
                    clContent.setPadding(
                        clContent.paddingLeft,
                        clContent.paddingTop,
                        clContent.paddingRight,
                        CommonUtils.dpToPix(100f)
                    )
                } ?: run {
                    tvTime.hide()
                    clContent.setPadding(
                        clContent.paddingLeft,
                        clContent.paddingTop,
                        clContent.paddingRight,
                        CommonUtils.dpToPix(48f)
                    )
                }
            }
            tvIconicTag.text = tabData?.tag
            // Hidden when the tag is null or empty, matching the text set just above.
            tagContainer.showIf(!tabData?.tag.isNullOrEmpty())
            btnNext.setData(
                UnButtonData(
                    assets?.ctaMessage.orEmpty(),
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
            lottieAsset.setImageSource(ImageSource.UrlSource(assets?.bannerImage))
            tvTitle.setTextIfNotEmptyOrNull(assets?.title)
            tvSubtitle.setTextIfNotEmptyOrNull(assets?.description)
            btnNext.setOnClickListener {
                performActionOnInternetAvail {
                    openSelfStudy(tabData?.type)
                }
            }
            viewModel.currentGoalLiveData.observe(viewLifecycleOwner) { currentGoal ->
                if (shouldPlayAnimation == true) {
                    featureActivationEvents.sendEventD7TabCompleted(
                        currentGoal,
                        isFirstTime,
                        tabData?.type
                    )
                }
            }
            // Runs after isFirstTime has been read, so this visit still reports its own first-time
            // value.
            viewModel.setFirstTimeFalse(tabData?.type)
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Feature Activation D7 - Scroll Tab"
    }

    override fun onResume() {
        super.onResume()
        // The members animation is resumed here and paused in onPause only while the fragment is
        // visible.
        _binding?.membersJoinAnimation?.let {
            if (isVisible) {
                it.resumeAnimation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaves the celebration on its final frame and stops the sound, so resuming does not
        // restart them.
        _binding?.celebrationAsset?.apply {
            cancelAnimation()
            progress = 1f
        }
        UnSoundPlayer.stop()
        _binding?.membersJoinAnimation?.let {
            if (isVisible) {
                it.pauseAnimation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Data goes through arguments rather than fields, so it survives fragment recreation.
         */
        fun newInstance(
            data: FeatureActivationD7Response.Content,
            shouldPlayAnimation: Boolean
        ): FeatureActivationD7TabFragment {
            return FeatureActivationD7TabFragment().apply {
                arguments = bundleOf(
                    "d7_bundle" to data,
                    "play_animation" to shouldPlayAnimation
                )
            }
        }
    }
}
