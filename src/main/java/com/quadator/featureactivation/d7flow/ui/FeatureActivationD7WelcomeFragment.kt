/*
 * Shows the D7 welcome overlay from its navigation arguments and sends the user on to the D7 home
 * screen. onViewCreated picks the overlay entry out of args.data and fills the button, texts,
 * banner and progress bar from it. It also binds the user's avatar and name from the injected view
 * model. The per-screen first-time flag is read before it is cleared, so the viewed and clicked
 * events both report its value as it stood when the view was built.
 */
package com.quadator.featureactivation.d7flow.ui

import javax.inject.Inject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.featureactivation.R
import com.quadator.featureactivation.api.data.local.FeatureActivationD7ScreenNames
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents
import com.quadator.featureactivation.common.helper.performActionOnInternetAvail
import com.quadator.featureactivation.d7flow.FeatureActivationD7ViewModel
import com.quadator.featureactivation.databinding.FragmentFeatureActivationD7WelcomeBinding

class FeatureActivationD7WelcomeFragment : UnAnalyticsFragment() {

    /**
     * Filled lazily from the fragment's argument bundle through
     * FeatureActivationD7WelcomeFragmentArgs.fromBundle, which throws when a required key is
     * missing.
     */
    val args: FeatureActivationD7WelcomeFragmentArgs by navArgs()
    private var _binding: FragmentFeatureActivationD7WelcomeBinding? = null
    @Inject
    lateinit var viewModel: FeatureActivationD7ViewModel
    @Inject
    lateinit var featureActivationEvents: FeatureActivationEvents
    /**
     * Starts as true and is replaced in onViewCreated by the stored flag for the overlay screen;
     * the click listener reads it later.
     */
    private var isFirstTime:Boolean = true

    override fun getScreenNameForFragment(): String {
        return "Feature Activation D7 - Welcome Overlay"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFeatureActivationD7WelcomeBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the first content whose type equals the overlay screen value; it is null when
        // contents is null or nothing matches, and then the button gets an empty label.
        val overlayData =
            args.data.contents?.find { it?.type == FeatureActivationD7ScreenNames.OverlayScreen.value }
                ?.assets
        _binding?.apply {
            btnCombo.setData(
                UnComboButtonData.Single(
                    UnButtonData(
                        overlayData?.ctaMessage.orEmpty(),
                        UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
            tvTitle.setTextIfNotEmptyOrNull(overlayData?.title)
            tvSubtitle.setTextIfNotEmptyOrNull(overlayData?.description)
            lottieAsset.setImageSource(ImageSource.UrlSource(overlayData?.bannerImage))
            progressBar.setProgress(args.data.progress?.value ?: 0)
            // Progress is shown only above zero: a null progress and a value of 0 both give false
            // here.
            progressBar.setShowProgress((args.data.progress?.value ?: 0) > 0)
            // Back on the progress bar finishes the whole activity instead of popping this
            // fragment.
            progressBar.setOnBackPress { requireActivity().finish() }
            viewModel.privateUserLiveData.observe(viewLifecycleOwner) {
                ivUserAvatar.setImageSource(
                    ImageSource.UrlSource(
                        it?.avatar,
                        R.drawable.ic_feature_activation_d7_avatar
                    )
                )
                tvUserName.setTextIfNotEmptyOrNull(it?.firstName)
            }

            val screenName = FeatureActivationD7ScreenNames.OverlayScreen
            // Read before setFirstTimeFalse below, so on a first visit both events from this view
            // still report true.
            isFirstTime = viewModel.getIsFirstTime(screenName.value)

            // Sends a viewed event on each emission of the current goal while the view is alive,
            // not just once.
            viewModel.currentGoalLiveData.observe(viewLifecycleOwner){
                featureActivationEvents.sendEventD7WelcomeCardViewed(
                    it ,isFirstTime)
            }
            if(isFirstTime){
                viewModel.setFirstTimeFalse(screenName.value)
            }

            btnCombo.setStartButtonClickListener {
                navigateToHomeScreen()
                // The goal value may still be null here if currentGoalLiveData has not emitted
                // yet.
                featureActivationEvents.sendEventD7WelcomeCardClicked(viewModel.currentGoalLiveData.value,isFirstTime)
            }
        }
    }

    fun navigateToHomeScreen() {
        performActionOnInternetAvail{
            val controller = findNavController()
            val currentDestination = controller.currentDestination
            // Navigate only while this fragment is still the current destination
            if (currentDestination?.id == R.id.featureActivationD7WelcomeFragment) {
                val directions =
                    FeatureActivationD7WelcomeFragmentDirections.actionFeatureActivationD7WelcomeFragmentToFeatureActivationD7HomeFragment(args.data,args.scrollToFeatureScreenName)
                controller.navigate(directions)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding once the view is gone stops the fragment from holding its views;
        // later _binding?. calls then do nothing.
        _binding = null
    }
}
