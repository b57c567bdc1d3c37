/*
 * Shows the second onboarding step. The layout binding is inflated in `onCreateView`.
 * `onViewCreated` then asks the injected onboarding view model whether the user is a plus user and
 * shows either the Lottie walkthrough or the static walkthrough image. The view model must be
 * injected before `onViewCreated` runs.
 */
package com.quadator.openhouse.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.designsystem.platform.utils.show
import com.quadator.openhouse.databinding.FragmentOpenHouseOnboard2Binding
import com.quadator.openhouse.viewmodel.OpenHouseOnboardingViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class OpenHouseOnboard2Fragment : DaggerFragment() {

    private lateinit var binding: FragmentOpenHouseOnboard2Binding

    @Inject
    lateinit var openHouseOnboardingViewModel: OpenHouseOnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenHouseOnboard2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    fun setupUi() {
        // Only one of the two walkthrough views is shown here. The other keeps whatever visibility
        // the layout gives it.
        if (openHouseOnboardingViewModel.isPlusUser) {
            binding.ohOnboard2WalkthroughLottie.show()
        } else {
            binding.ohOnboard2WalkthroughImage.show()
        }
    }

    companion object {
        /**
         * Takes no arguments. Everything the screen needs comes from injection.
         */
        fun newInstance(): OpenHouseOnboard2Fragment {
            return OpenHouseOnboard2Fragment()
        }
    }
}
