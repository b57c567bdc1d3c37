/*
 * Shows a bottom sheet for group onboarding whose single button runs an optional callback and then
 * closes the sheet. Instances come from make, which stores the callback, and TAG names the sheet
 * when it is shown. The binding is valid from onCreateView to onDestroyView.
 */
package com.quadator.groups.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.groups.databinding.OnboardingGroupBsViewBinding

class OnBoardingGroupBS : BaseBottomSheetDialogFragment() {

    private var _binding: OnboardingGroupBsViewBinding? = null
    val binding get() = _binding!!
    /**
     * Set only through make; it stays null when the fragment is built any other way.
     */
    private var callBack: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OnboardingGroupBsViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        // The callback runs before dismiss, and a null callback simply closes the sheet.
        binding.button.setOnClickListener {
            callBack?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "OnBoardingGroupBS"

        fun make(
            callBack: (() -> Unit)?
        ): OnBoardingGroupBS {
            return OnBoardingGroupBS().apply {
                this.callBack = callBack
            }
        }
    }
}
