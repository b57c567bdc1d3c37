/*
 * Shows one onboarding bottom sheet whose content comes from an OnboardingBSViewConfig stored in
 * the fragment arguments. newInstance serializes the config into the Bundle, and onViewCreated
 * reads it back, fills the image, heading, HTML description and button bar, and wires the three
 * callback properties. Callers assign onDismiss, onButtonClick and onSkipClick on the instance;
 * they are plain fields and are not part of the arguments.
 */
package com.quadator.unacademyhome.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.setHtmlText
import com.quadator.designsystem.platform.utils.GlideLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.unacademyhome.databinding.OnboardingBsViewBinding

class OnBoardingBS : BaseBottomSheetDialogFragment() {

    private val imageLoader = GlideLoader

    private var binding: OnboardingBsViewBinding? = null
    /**
     * Assigned in onViewCreated from the arguments; because it is lateinit, reading it before that
     * throws.
     */
    private lateinit var onBoardingBSViewConfig: OnboardingBSViewConfig
    var onDismiss: (() -> Unit)? = null
    var onButtonClick: (() -> Unit)? = null
    var onSkipClick: (() -> Unit)? = null

    companion object {
        const val ON_BOARDING_BS_TAG = "on_boarding_bs_tag"
        const val ONBOARDING_CONFIG = "onboarding_config"

        /**
         * Use this factory instead of the constructor so the config travels in the fragment
         * arguments.
         */
        fun newInstance(onBoardingBSViewConfig: OnboardingBSViewConfig): OnBoardingBS {
            val onBoardingBS = OnBoardingBS()
            val bundle = Bundle()
            bundle.putSerializable(ONBOARDING_CONFIG, onBoardingBSViewConfig)
            onBoardingBS.arguments = bundle
            return onBoardingBS
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingBsViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The config must have been put under ONBOARDING_CONFIG by newInstance before the binding
        // code below reads it.
        arguments?.getSerializable(ONBOARDING_CONFIG).let {
            onBoardingBSViewConfig = (it as OnboardingBSViewConfig)
        } ?: dismiss()
        binding?.apply {
            val imageSource = ImageSource.DrawableSource(onBoardingBSViewConfig.sourceResId)
            imageLoader.load(imageSource, bsImage)
            headingTv.text = onBoardingBSViewConfig.title
            descriptionTv.setHtmlText(requireContext().getString(onBoardingBSViewConfig.description))
            // If the button bar has no context, the label falls back to an empty string.
            val text = buttonBar.context?.getString(onBoardingBSViewConfig.buttonText) ?: ""
            val unButtonData = UnButtonData(text, UnButtonNew.ButtonType.PRIMARY)
            // Skippable configs get two buttons, with Skip in the start slot and the primary
            // action in the end slot.
            if (onBoardingBSViewConfig.isSkippable) {
                val skipData = UnButtonData(text = "Skip", type = UnButtonNew.ButtonType.SECONDARY)
                buttonBar.setData(UnComboButtonData.Double(skipData, unButtonData))
                // Skip runs its callback and then closes the sheet, which also fires onDismiss.
                buttonBar.setStartButtonClickListener {
                    onSkipClick?.invoke()
                    dismiss()
                }
                // The primary button does not dismiss the sheet; only onButtonClick runs.
                buttonBar.setEndButtonClickListener { onButtonClick?.invoke() }
            } else {
                buttonBar.setData(UnComboButtonData.Single(unButtonData))
                // With a single button the primary action sits in the start slot, so the start
                // listener carries it.
                buttonBar.setStartButtonClickListener { onButtonClick?.invoke() }
            }
        }
        // Called last, so the sheet expands with its content already bound.
        showFullBottomSheetContent()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal on every dismiss path, including the Skip button.
        onDismiss?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment keeps no references to destroyed views.
        binding = null
    }
}
