/*
 * Hosts the all-tests tab of the test series home. The view model's GTP home data goes into an
 * injected Epoxy controller that draws the list. CTA clicks arrive through onCtaClicked and
 * see-all clicks through the controller's onSeeAllClick callback. onViewCreated starts a loader,
 * registers the observer that passes each non-null payload to the controller and stops the loader,
 * and then attaches the controller to the recycler view. Most CTA paths first log an analytics
 * event tagged with the All Test tab, then enrol, open an attempt or series screen, or go to a
 * test series list. The view binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.testfeature.databinding.FragmentGtpAllTestTabBinding
import com.quadator.testfeature.epoxy.controller.GtpAllTestEpoxyController
import com.quadator.testfeature.listeners.TestSeriesCtaClickListener
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestComponentType
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestUtils
import com.quadator.testfeature.viewmodel.TestSeriesViewModel
import javax.inject.Inject

class GtpAllTestTabFragment : UnAnalyticsTabFragment(), TestSeriesCtaClickListener {
    private var _binding: FragmentGtpAllTestTabBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView has set the
     * backing field to null.
     */
    val binding get() = _binding!!
    /**
     * Field-injected. It must be set before onViewCreated, because setObserver and setupUI read
     * it, and reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: TestSeriesViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Inject
    lateinit var controller: GtpAllTestEpoxyController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGtpAllTestTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader starts before the observer is registered, so it is already playing when the
        // first data delivery calls stopLoader.
        startLoader()
        setObserver()
        setupUI()
    }

    /**
     * Observing with viewLifecycleOwner ties the subscription to the view's lifecycle, so
     * deliveries stop once the view is destroyed. A null emission is ignored and leaves the loader
     * playing. The fetch is triggered only after the observer is in place.
     */
    fun setObserver() {
        viewModel.gtpTestHomeData.observe(viewLifecycleOwner) {
            it?.let { data ->
                controller.gtpHomeData = data
                stopLoader()
            }
        }
        viewModel.getGtpTestHomeData()
    }

    override fun onResume() {
        super.onResume()
        // Requests the home data on every resume. On first display this follows the request
        // already made in setObserver, because onResume runs after onViewCreated.
        viewModel.getGtpTestHomeData()
    }

    fun setupUI() {
        binding.epoxyRecyclerView.setController(controller)
        binding.epoxyRecyclerView.visibility = View.VISIBLE
        // Read once when the view is set up. It is null when privateUser is null, and a later
        // change to the user is not passed to the controller here.
        controller.isPaidUser = viewModel.privateUser?.isPlusUser
        // The callback's argument carries a componentId. Only the value COMING_SOON opens the list
        // with comingSoon set, and any other id opens it with comingSoon false. Both branches log
        // the same See All event first.
        controller.onSeeAllClick = {
            viewModel.sendTestEvent(
                TestFeatureEventData("Test - See All Tests Clicked").apply {
                    testTab = "All Test"
                    testComponentId = it.componentId
                }
            )
            if (it.componentId.equals("COMING_SOON")) {
                findNavController().navigate(
                    GtpTestSeriesHomeFragmentDirections.actionHomeToTestSeriesList(
                        -1,
                        comingSoon = true
                    )
                )
            } else {
                findNavController().navigate(
                    GtpTestSeriesHomeFragmentDirections.actionHomeToTestSeriesList(
                        -1,
                        comingSoon = false
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        // The recycler view is cleared before the binding is dropped, because the binding getter
        // throws once _binding is null.
        binding.epoxyRecyclerView.clear()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Anything that is not a TestClickData is ignored. ENROLL and both ENROLL_AND_ variants call
     * enrollForTestSeries with enroll set to true, while ENROLLED calls it with false.
     */
    override fun <T : Any?> onCtaClicked(ctaData: T) {
        if (ctaData is TestClickData) {
            when (ctaData.ctaType) {
                TestCtaType.ENROLL -> {
                    viewModel.sendTestEvent(
                        TestFeatureEventData("Test - Test Card CTA Clicked").apply {
                            testTab = "All Test"
                            testComponentId = ctaData.componentId
                            testCtaButtonTitle = TestUtils.getCtaData(
                                requireContext(),
                                ctaData.ctaType
                            ).text
                        }
                    )
                    viewModel.enrollForTestSeries(
                        ctaData.testSeriesId,
                        enroll = true,
                        context = requireContext(),
                        testClickData = ctaData,
                    )
                }
                TestCtaType.ENROLLED -> {
                    viewModel.sendTestEvent(
                        TestFeatureEventData("Test - Test Card CTA Clicked").apply {
                            testTab = "All Test"
                            testComponentId = ctaData.componentId
                            testCtaButtonTitle = TestUtils.getCtaData(
                                requireContext(),
                                ctaData.ctaType
                            ).text
                        }
                    )
                    viewModel.enrollForTestSeries(
                        ctaData.testSeriesId, false,
                        context = requireContext(),
                        testClickData = ctaData,
                    )
                }
                TestCtaType.ENROLL_AND_JOIN,
                TestCtaType.ENROLL_AND_ATTEMPT -> {
                    viewModel.sendTestEvent(
                        TestFeatureEventData("Test - Test Card CTA Clicked").apply {
                            testTab = "All Test"
                            testComponentId = ctaData.componentId
                            testCtaButtonTitle = TestUtils.getCtaData(
                                requireContext(),
                                ctaData.ctaType
                            ).text
                        }
                    )
                    viewModel.enrollForTestSeries(
                        ctaData.testSeriesId, true,
                        context = requireContext(),
                        testClickData = ctaData
                    )
                }
                TestCtaType.ATTEMPT, TestCtaType.ATTEMPT_AGAIN, TestCtaType.JOIN -> {
                    viewModel.sendTestEvent(
                        TestFeatureEventData("Test - Test Card CTA Clicked").apply {
                            testTab = "All Test"
                            testComponentId = ctaData.componentId
                            testCtaButtonTitle = TestUtils.getCtaData(
                                requireContext(),
                                ctaData.ctaType
                            ).text
                        }
                    )
                    // D7 test cards go to their own attempt screen, keyed only by component id.
                    // All other attempt, re-attempt and join clicks open the regular attempt
                    // screen with the sanitized test id.
                    if (ctaData.componentId == TestComponentType.D7_TEST.typeId)
                        viewModel.goToD7AttemptScreen(
                            requireContext(),
                            ctaData.componentId
                        ) else
                        viewModel.goToTestAttemptScreen(
                            requireContext(),
                            ctaData.testId.sanitized(),
                            ctaData.componentId
                        )
                }
                // Unlike the other branches, this one logs no event. The list is keyed by the
                // selected language code, or -1 when none is selected. The second key is the
                // educator id for educator-test cards and the component id otherwise.
                TestCtaType.EDUCATOR_ITEM -> {
                    findNavController().safeNavigate(
                        TestSeriesHomeFragmentDirections.actionHomeToTestSeriesList(
                            viewModel.getUserSelectedLanguage()?.code ?: -1,
                            if (ctaData.componentId == TestComponentType.EDUCATOR_TESTS.typeId) ctaData.educatorId else ctaData.componentId,
                            comingFromSection = ctaData.componentId
                        )
                    )
                }
                TestCtaType.TEST_CARD_ITEM -> {
                    // Card taps log a separate event that carries no button title.
                    viewModel.sendTestEvent(
                        TestFeatureEventData("Test - Test Card Clicked").apply {
                            testTab = "All Test"
                            testComponentId = ctaData.componentId
                        }
                    )
                    // Only an explicit true opens the series screen, and false or null is treated
                    // as a single test. A missing series id or test id makes the tap do nothing
                    // beyond logging the event.
                    if (ctaData.isTestSeriesCard == true) {
                        ctaData.testSeriesId?.let {
                            viewModel.goToTestSeriesScreen(
                                requireContext(),
                                it.sanitized()
                            )
                        }
                    } else {
                        ctaData.testId?.let {
                            viewModel.goToTestAttemptScreen(
                                requireContext(),
                                it.sanitized(),
                                ctaData.componentId
                            )
                        }
                    }
                }
                else -> {
                    viewModel.sendTestEvent(
                        TestFeatureEventData("Test - Test Card CTA Clicked").apply {
                            testTab = "All Test"
                            testComponentId = ctaData.componentId
                            // A null ctaType leaves the button title null instead of looking up
                            // CTA data.
                            testCtaButtonTitle = ctaData.ctaType?.let {
                                TestUtils.getCtaData(
                                    requireContext(),
                                    it
                                ).text
                            }
                        }
                    )
                    ctaData.testId?.let {
                        viewModel.goToTestAttemptScreen(
                            requireContext(),
                            it.sanitized(),
                            ctaData.componentId
                        )
                    }
                }
            }
        }
    }

    fun startLoader() {
        binding.horizontalLoader.playAnimation()
    }

    fun stopLoader() {
        binding.horizontalLoader.stopAnimation()
    }

    override fun getScreenNameForFragment(): String {
        return "GTP-All Test Series"
    }

    companion object {
        /**
         * A null bundle leaves the fragment's arguments unset rather than assigning null.
         */
        fun newInstance(bundle: Bundle?) =
            GtpAllTestTabFragment().apply {
                bundle?.let {
                    this.arguments = it
                }
            }
    }
}
