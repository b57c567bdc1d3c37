/*
 * Acts as the final screen of the D7 flow. It picks the content entry typed as the completed
 * screen from the navigation arguments and fills the banner, title, subtitle, checklist and one
 * primary button from that entry's assets. Tapping the button reports flow completion with the
 * current goal from the activity-shared view model and then finishes the hosting activity. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.featureactivation.d7flow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.featureactivation.api.data.local.FeatureActivationD7ScreenNames
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents
import com.quadator.featureactivation.d7flow.FeatureActivationD7ViewModel
import com.quadator.featureactivation.d7flow.customview.FeatureActivationD7CompletionTextItemView
import com.quadator.featureactivation.databinding.FragmentFeatureActivationD7CompletionBinding
import javax.inject.Inject

class FeatureActivationD7CompletionFragment : UnAnalyticsFragment() {

    val args: FeatureActivationD7CompletionFragmentArgs by navArgs()
    /**
     * Nullable so the view hierarchy can be released in onDestroyView while the fragment instance
     * lives on; all access goes through ?. or let.
     */
    private var _binding: FragmentFeatureActivationD7CompletionBinding? = null

    @Inject
    lateinit var viewModel: FeatureActivationD7ViewModel

    @Inject
    lateinit var featureActivationEvents: FeatureActivationEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFeatureActivationD7CompletionBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the first content entry whose type equals the completed-screen name. If none
        // matches or contents is null, assets is null and the button label falls back to an empty
        // string.
        val headerItem =
            args.data.contents?.firstOrNull { FeatureActivationD7ScreenNames.CompletedScreen.value == it?.type }
        val assets=headerItem?.assets
        _binding?.let { binding ->
            binding.btnCombo.setData(
                UnComboButtonData.Single(
                    UnButtonData(
                        assets?.ctaMessage ?: "",
                        UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
            binding.lottieAsset.setImageSource(ImageSource.UrlSource(assets?.bannerImage))
            binding.tvTitle.setTextIfNotEmptyOrNull(assets?.title)
            binding.tvSubtitle.setTextIfNotEmptyOrNull(assets?.description)
            // Adds one item view per checklist string, in list order; a null checklist adds
            // nothing.
            assets?.checklist?.forEach {
                binding.checklistContainer.addView(FeatureActivationD7CompletionTextItemView(requireContext()).apply {
                    setData(it)
                })
            }
            binding.btnCombo.setStartButtonClickListener {
                // Reads the goal at tap time, so it reflects whatever the shared view model holds
                // then, which may be null.
                featureActivationEvents.sendEventD7FlowCompleted(viewModel.currentGoalLiveData.value)
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getScreenNameForFragment(): String {
        return "Feature Activation D7 - Completion"
    }
}
