/*
 * Lets the user pick a practice language from a list that PracticeViewModel loads; the list is
 * fetched only when the view model holds no data yet. Each non-null response goes to the Epoxy
 * controller, and setupUI then reveals the list, heading and confirm button. An error stops the
 * loader and offers a retry or a way back. Confirming sends the chosen language to the view model,
 * then waits for isLanguageSaved to become true before navigating.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.practice.R
import com.quadator.practice.data.models.response.PracticeLanguagesResponse
import com.quadator.practice.databinding.FragmentPracticeLanguageBinding
import com.quadator.practice.epoxy.controller.PracticeLanguageEpoxyController
import com.quadator.practice.utils.showError
import com.quadator.practice.viewmodels.PracticeViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

class PracticeLanguageFragment : UnAnalyticsTabFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through a safe
     * call.
     */
    private var binding: FragmentPracticeLanguageBinding? = null
    /**
     * Holds the collector started by the latest confirm tap, so at most one collector reacts to
     * isLanguageSaved.
     */
    private var saveJob: Job? = null
    @Inject lateinit var appSharedPreference: AppSharedPreference
    val args: PracticeLanguageFragmentArgs by navArgs()
    @Inject lateinit var viewModel: PracticeViewModel
    @Inject lateinit var controller: PracticeLanguageEpoxyController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPracticeLanguageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeApiCalls()
        // The loader is turned off again either in setupUI or when an error arrives.
        setLoader(true)
        handleBackPress()
        setObserver()
    }

    fun makeApiCalls() {
        // When the view model already holds a response, no request is made and the collector below
        // redraws from that value.
        if (viewModel.practiceLanguageData.value == null) {
            viewModel.fetchPracticeAvailableLanguages()
        }
    }

    fun setObserver() {
        // Both collectors are tied to the view lifecycle and pause while the view is below
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.practiceLanguageData.collectLatest {
                if (it != null) {
                    // A response without userPreference gives the controller -1 as the selected
                    // code.
                    controller.userSelectedLanguageCode = it.userPreference ?: -1
                    controller.data = it
                    setupUI()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.showLanguageScreenErrorFlow.collectLatest {
                if (it != null) {
                    setLoader(false)
                    // The first callback retries the fetch and the second leaves the screen.
                    showError(it, {
                        viewModel.fetchPracticeAvailableLanguages()
                    }, {
                        requireActivity().onBackPressed()
                    })
                }
            }
        }
    }

    fun handleBackPress() {
        binding?.header?.setOnBackPress {
            requireActivity().onBackPressed()
        }
    }

    fun setupUI() {
        setLoader(false)
        binding?.let {
            it.header.setTitle(
                if ("SDDOC".equals(viewModel.currentGoalFlow.value?.uid, true)) {
                    getString(R.string.practice_qbank)
                } else {
                    getString(R.string.practice_name)
                }
            )
            it.epoxyRecyclerView.setController(controller)
            it.epoxyRecyclerView.show()
            it.heading.show()
            it.button.show()
            it.button.setData(
                UnButtonData(
                    getString(R.string.confirm),
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
            // setupUI runs on every non-null emission, so the controller and this listener are set
            // again each time.
            it.button.setOnClickListener {
                updateLanguage(controller.getSelectedLanguageCode())
            }

        }
    }

    fun updateLanguage(language: PracticeLanguagesResponse.AvailableLanguage?) {
        // A null selection sends no update, but the collector still starts and reacts to any true
        // value.
        language?.let { viewModel.updatePracticeLanguage(it) }
        // Cancelling first stops repeated taps from stacking collectors that would each navigate.
        saveJob?.cancel()
        // The collector runs only while the view is resumed, so navigation happens only while the
        // screen is in front.
        saveJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.isLanguageSaved.collectLatest {
                // Only a true value navigates. Intro users are marked onboarded and go to home,
                // and everyone else returns to the previous screen.
                if (it.isTrue()) {
                    // coming from the intro flow
                    if (args.comingFromIntro) {
                        viewModel.setPracticeOnboarded()
                        findNavController().safeNavigate(
                            PracticeLanguageFragmentDirections.actionPracticeLanguageFragmentToPracticeHomeFragment()
                        )
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    fun setLoader(loader: Boolean) {
        binding?.header?.setLoading(loader)
    }

    override fun onDestroyView() {
        // The listener is removed before the binding reference is dropped.
        binding?.button?.setOnClickListener(null)
        binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String {
        return "Practice Language"
    }
}
