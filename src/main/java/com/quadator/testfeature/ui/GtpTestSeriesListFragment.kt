/*
 * Shows a list of test series in one of two modes picked by the comingSoon navigation argument.
 * onCreate starts loading with the mode key "coming_soon" or "attempt_now". onViewCreated then
 * turns the header loader on, observes the loaded data, passes it to the injected Epoxy controller
 * and titles the header for the mode. The loader goes off only when non-null data arrives. As the
 * CTA click listener, the fragment first logs an analytics event through TestSeriesViewModel, then
 * opens payment, a test attempt or a test series, or calls enrollForTestSeries.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.FragmentGtpTestSeriesListBinding
import com.quadator.testfeature.epoxy.controller.GtpTestSeriesListEpoxyController
import com.quadator.testfeature.listeners.TestSeriesCtaClickListener
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestUtils
import com.quadator.testfeature.viewmodel.TestSeriesListViewModel
import com.quadator.testfeature.viewmodel.TestSeriesViewModel
import javax.inject.Inject

class GtpTestSeriesListFragment : UnAnalyticsFragment(), TestSeriesCtaClickListener {

    private var _binding: FragmentGtpTestSeriesListBinding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; reading it before or after throws
     * through the !! operator.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var viewModel: TestSeriesListViewModel
    @Inject
    lateinit var homeViewModel: TestSeriesViewModel
    @Inject
    lateinit var controller: GtpTestSeriesListEpoxyController
    /**
     * The navArgs delegate builds this lazily from the fragment's arguments Bundle via fromBundle,
     * so the first read throws if user_language_code or coming_soon is absent.
     */
    val args: GtpTestSeriesListFragmentArgs by navArgs()

    override fun getScreenNameForFragment(): String {
        return "Test Series List"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate rather than onViewCreated, so it runs once per fragment
        // instance and not again when only the view is recreated.
        if (args.comingSoon)
            viewModel.getGtpTestHomeData("coming_soon")
        else
            viewModel.getGtpTestHomeData("attempt_now")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGtpTestSeriesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader is switched on before the observer is attached; a value already held by the
        // LiveData is delivered once the view lifecycle starts, which switches it off again.
        setLoader(true)
        // Both calls need binding, so they can only run after onCreateView has inflated it.
        setObserver()
        setupUI()
    }

    fun setObserver() {
        viewModel.gtpTestHomeData.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the loader stays on until real data arrives; this
            // observer has no error path.
            if (it != null) {
                controller.gtpHomeData = it
                setLoader(false)
            }
        }
        // The paid flag is read once here; a null user gives a null flag, and later changes to the
        // user are not pushed to the controller.
        val user = homeViewModel.privateUser
        controller.isPaidUser = user?.isPlusUser
    }

    fun setupUI() {
        binding.epoxyRecyclerView.setController(controller)
        binding.epoxyRecyclerView.show()

        if (args.comingSoon)
            binding.header.setTitle(getString(R.string.coming_soon))
        else
            binding.header.setTitle(getString(R.string.attempt_now))
    }

    fun setLoader(isLoading:Boolean){
        // Keeps the view model's flag and the header spinner in step; needs a live binding.
        viewModel.isLoading = isLoading
        binding.header.setLoading(isLoading)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() must run while _binding is still set; swapping these two lines would make
        // binding throw.
        binding.epoxyRecyclerView.clear()
        _binding = null
    }

    /**
     * Data that is not TestClickData is ignored. Every branch except the final else sends its
     * event before navigating or enrolling. Those events carry the tab "All Test" and the
     * component id from viewModel.comingFromSection.
     */
    override fun <T> onCtaClicked(data: T) {
        if (data is TestClickData) {
            when (data.ctaType) {
                TestCtaType.RENEW_SUBSCRIPTION, TestCtaType.UPGRADE_SUBSCRIPTION, TestCtaType.PURCHASE_SUBSCRIPTION -> {
                    // componentId only decides whether this extra event is sent; the event reports
                    // comingFromSection. A subscription click therefore yields one or two events,
                    // and "Checkout - Started" is always sent.
                    if (data.componentId.isNullOrEmpty().not()) {
                        homeViewModel.sendTestEvent(
                            TestFeatureEventData(
                                "Test - Test Card CTA Clicked"
                            ).apply {
                                testTab = "All Test"
                                testComponentId = viewModel.comingFromSection
                                testCtaButtonTitle =
                                    TestUtils.getCtaData(requireContext(), data.ctaType).text

                            }
                        )
                    }

                    homeViewModel.sendTestEvent(
                        TestFeatureEventData(
                            "Checkout - Started"
                        ).apply {
                            testTab = "All Test"
                            testComponentId = viewModel.comingFromSection
                            testCtaButtonTitle =
                                TestUtils.getCtaData(requireContext(), data.ctaType).text
                        }
                    )

                    // Navigation to payment happens only after both events have been queued.
                    homeViewModel.goToPaymentScreen(requireContext())
                }
                TestCtaType.ATTEMPT, TestCtaType.ATTEMPT_AGAIN, TestCtaType.JOIN -> {
                    homeViewModel.sendTestEvent(
                        TestFeatureEventData(
                            "Test - Test Card CTA Clicked"
                        ).apply {
                            testTab = "All Test"
                            testComponentId = viewModel.comingFromSection
                            testCtaButtonTitle =
                                TestUtils.getCtaData(requireContext(), data.ctaType).text
                        }
                    )

                    // This branch opens the attempt through homeViewModel without a comingFrom
                    // value, unlike the card-tap and fallback paths below.
                    homeViewModel.goToTestAttemptScreen(
                        requireContext(),
                        data.testId.sanitized()
                    )
                }
                TestCtaType.ENROLL -> {
                    homeViewModel.sendTestEvent(
                        TestFeatureEventData(
                            "Test - Test Card CTA Clicked"
                        ).apply {
                            testTab = "All Test"
                            testComponentId = viewModel.comingFromSection
                            testCtaButtonTitle =
                                TestUtils.getCtaData(requireContext(), data.ctaType).text
                        }
                    )

                    // ENROLL, ENROLL_AND_JOIN and ENROLL_AND_ATTEMPT pass isToEnroll = true;
                    // only ENROLLED passes false.
                    viewModel.enrollForTestSeries(
                        testSeriesId = data.testSeriesId,
                        isToEnroll = true,
                        context = requireContext(),
                        data = data
                    )
                }
                TestCtaType.ENROLLED -> {
                    homeViewModel.sendTestEvent(
                        TestFeatureEventData(
                            "Test - Test Card CTA Clicked"
                        ).apply {
                            testTab = "All Test"
                            testComponentId = viewModel.comingFromSection
                            testCtaButtonTitle =
                                TestUtils.getCtaData(requireContext(), data.ctaType).text
                        }
                    )

                    // Same call as ENROLL, but with isToEnroll = false.
                    viewModel.enrollForTestSeries(
                        testSeriesId = data.testSeriesId,
                        isToEnroll = false,
                        context = requireContext(),
                        data = data
                    )
                }
                // The body matches the ENROLL branch, including isToEnroll = true.
                TestCtaType.ENROLL_AND_JOIN, TestCtaType.ENROLL_AND_ATTEMPT -> {
                    homeViewModel.sendTestEvent(
                        TestFeatureEventData(
                            "Test - Test Card CTA Clicked"
                        ).apply {
                            testTab = "All Test"
                            testComponentId = viewModel.comingFromSection
                            testCtaButtonTitle =
                                TestUtils.getCtaData(requireContext(), data.ctaType).text
                        }
                    )

                    viewModel.enrollForTestSeries(
                        testSeriesId = data.testSeriesId,
                        isToEnroll = true,
                        context = requireContext(),
                        data = data
                    )
                }
                // A tap on the card body rather than its button, so the event has no CTA button
                // title.
                TestCtaType.TEST_CARD_ITEM -> {
                    homeViewModel.sendTestEvent(
                        TestFeatureEventData(
                            "Test - Test Card Clicked"
                        ).apply {
                            testTab = "All Test"
                            testComponentId = viewModel.comingFromSection
                        }
                    )

                    // The comparison with true treats a null isTestSeriesCard as a plain test
                    // card. A null id in either path means nothing opens, although the event was
                    // already sent.
                    if (data.isTestSeriesCard == true)
                        data.testSeriesId?.let {
                            homeViewModel.goToTestSeriesScreen(
                                requireContext(),
                                testSeriesId = it.sanitized()
                            )
                        }
                    else
                        data.testId?.let {
                            // Uses the list view model and passes comingFromSection as the origin.
                            viewModel.goToTestAttemptScreen(
                                requireContext(),
                                testId = it.sanitized(),
                                comingFrom = viewModel.comingFromSection
                            )

                        }
                }
                else -> data.testId?.let {
                    viewModel.goToTestAttemptScreen(
                        requireContext(),
                        testId = it.sanitized(),
                        comingFrom = viewModel.comingFromSection
                    )
                }
            }

        }
    }
}
