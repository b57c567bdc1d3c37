/*
 * Shows a paged list of tests or test series, filtered by the component named in the navigation
 * arguments. onCreate copies those arguments into TestSeriesListViewModel, and onViewCreated turns
 * the loader on, attaches observers and wires the Epoxy-backed RecyclerView. Each
 * TestSeriesUiDataHolder emitted by testListData configures the controller, rebuilds the filter
 * chips and clears the loader. Paging and filter changes both call setLoader(true) before asking
 * the view model for data, so viewModel.isLoading acts as the shared guard against overlapping
 * requests. Card and button clicks reach onCtaClicked, which logs an analytics event and then
 * enrolls, opens the test detail or goes to checkout.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnChipView
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.FragmentTestSeriesListBinding
import com.quadator.testfeature.epoxy.controller.TestSeriesListEpoxyController
import com.quadator.testfeature.listeners.TestSeriesCtaClickListener
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestComponentType
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestFilterType
import com.quadator.testfeature.util.TestUtils
import com.quadator.testfeature.viewmodel.TestSeriesListViewModel
import com.quadator.testfeature.viewmodel.TestSeriesViewModel
import javax.inject.Inject

class TestSeriesListFragment : UnAnalyticsFragment(), TestSeriesCtaClickListener {

    /**
     * Non-null view of _binding that throws if read before onCreateView or after onDestroyView,
     * when _binding is null.
     */
    val binding: FragmentTestSeriesListBinding
        get() = _binding!!
    val args: TestSeriesListFragmentArgs by navArgs()
    private var _binding: FragmentTestSeriesListBinding? = null
    /**
     * onCreate reads viewModel at once, so injection must be complete before that body runs, or
     * the lateinit access throws.
     */
    @Inject
    lateinit var homeViewModel: TestSeriesViewModel
    @Inject
    lateinit var viewModel: TestSeriesListViewModel
    @Inject
    lateinit var controller: TestSeriesListEpoxyController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sanitizedFilterComponentId = args.filterComponentId.sanitized()
        viewModel.apply {
            // Educator and PYT sections filter by the selected item instead of the component itself
            specificFilterId = (
                if ((sanitizedFilterComponentId == "EDUCATOR_TESTS") or (sanitizedFilterComponentId == TestComponentType.PYT.typeId)) {
                    // For example, filterComponentId "EDUCATOR_TESTS" with selectedFilterItemId X
                    // gives specificFilterId X.
                    args.selectedFilterItemId.sanitized()
                } else {
                    // Every other component ID is used as the filter ID unchanged.
                    sanitizedFilterComponentId
                }
            )
            comingFromSection = args.comingFromSection.sanitized()
            fetchUserSavedLanguage()
            showDefaultTestLanguageResults = args.showDefaultLanguageResults
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentTestSeriesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every list emission, so it must be idempotent: it redefines the chip click handler,
     * rebuilds every chip from scratch and then restores the selection state held by the view
     * model.
     */
    fun setFilterView() {
        binding.rootFilter.apply {
            // The bottom sheet for a chip is built from its index, and the EDUCATORS check on that
            // index's filter type is passed to both the item list and the preselection lookup.
            onChipClick = { index, isChecked ->
                SelectionBottomSheetDialogFragment.make(data = SelectionBottomSheetDialogFragment.Data.Multi(
                    title = viewModel.getFilterTitle(index),
                    items = viewModel.getFilterItems(index, viewModel.getFilterType(index) == TestFilterType.EDUCATORS),
                    preSelections = viewModel.getPreSelectedFilters(index, viewModel.getFilterType(index) == TestFilterType.EDUCATORS),
                    comboButtonData = UnComboButtonData.Double(UnButtonData(getString(R.string.cancel), UnButtonNew.ButtonType.SECONDARY), UnButtonData(getString(R.string.test_feature_apply_filter), UnButtonNew.ButtonType.PRIMARY))
                )).also { bottomSheet ->
                    bottomSheet.setStartButtonClickListener {
                        // Cancel only closes the sheet and leaves the current filters unchanged.
                        bottomSheet.dismiss()
                    }
                    // Apply forwards the chosen item IDs with the chip index; the loader turned on
                    // here stays on until the next testListData emission clears it.
                    bottomSheet.setEndButtonClickListener { items ->
                        setLoader(true)
                        viewModel.applyFilters(items.map { it.id }, index)
                    }
                }.show(childFragmentManager, "FilterBottomSheet")
            }
            // A null title list produces no chips, because the forEachIndexed below is skipped.
            val filterTitles = viewModel.getFilterTitle()
            // One LayoutParams instance is shared by all chips, giving each the same start margin
            // and no other margins.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(dimen8, 0, 0, 0)
            }
            // Without clearing, every new emission would append a duplicate row of chips.
            llParent.removeAllViews()
            filterTitles?.forEachIndexed { index, title ->
                llParent.addView(
                    UnChipView(context).apply {
                        layoutParams = params
                        // Each chip captures its own index, so a click on the third chip reports
                        // index 2 to onChipClick.
                        setChipClickListener(View.OnClickListener {
                            onChipClick?.invoke(index, isChecked)
                        })
                        // Chips start unselected; the loop below then marks the ones the view
                        // model reports as selected.
                        setSelectedState(selected = false, chipText = title)
                    }
                )
            }
            setBackgroundColor(MaterialColors.getColor(this, com.quadator.designsystem.platform.R.attr.colorBase1))
            // Each entry's index must match a chip position; getChildAt returns null for an
            // out-of-range index, so the safe cast skips it, and entries without a title are
            // skipped too.
            viewModel.getSelectedFilterItems().forEach {
                it.title?.let { title -> (llParent.getChildAt(it.index) as? UnChipView)?.setSelectedState(it.isSelected, title) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader goes on before the observers are attached, so the first load shows progress
        // until the observer turns it off.
        setLoader(true)
        setObserver()
        setupUI()
    }

    fun setObserver() {
        viewModel.run {
            // Values that are not TestSeriesUiDataHolder are ignored, which leaves the loader and
            // the list untouched.
            testListData.observe(viewLifecycleOwner) { data ->
                if (data is TestSeriesUiDataHolder) {
                    // A null or empty components list shows the no-result state; otherwise that
                    // state is hidden and the list is shown.
                    if (data.components.isNullOrEmpty()) {
                        binding.noResultView.apply {
                            setData(UnEmptyStateView.Data(title = getString(R.string.test_feature_no_result_title), subText = getString(R.string.test_feature_no_result_subtitle), buttonLabel = null, image = ImageSource.DrawableSource(R.drawable.ic_no_result)))
                        }.show()
                    } else {
                        binding.noResultView.hide()
                        binding.epoxyRecyclerView.show()
                    }
                    // The card mode is true only when the resolved filter ID equals the
                    // TEST_SERIES type ID, and it is set together with the source section before
                    // the new data is assigned.
                    controller.testSeriesCard = specificFilterId == TestComponentType.TEST_SERIES.typeId
                    controller.comingFromComponent = comingFromSection
                    controller.data = data
                    // Clearing the loader last resets isLoading, which lets the scroll listener
                    // request the next page again.
                    setFilterView()
                    setLoader(false)
                }
            }
            // A null value produces no toast. Code 0 shows the unenrolled message, code 1 the
            // enrolled message, and any other code the generic error message.
            isEnrollmentDone.observe(viewLifecycleOwner) {
                if (it != null) {
                    Toast.makeText(
                        requireContext(),
                        getString(
                            when (it) {
                                0 -> {
                                    R.string.test_feature_test_unenrolled_successfully
                                }
                                1 -> {
                                    R.string.test_feature_test_enrolled_successfully
                                }
                                else -> {
                                    R.string.something_went_wrong
                                }
                            }
                        ), Toast.LENGTH_SHORT
                    ).show()
                    // Only code 2 also rebuilds the Epoxy models; other error codes show the toast
                    // without a rebuild.
                    if (it == 2) {
                        controller.requestModelBuild()
                    }
                }
            }
        }
    }


    fun setupUI() {
        binding.apply {
            // The header reads "my attempts" only when the source section equals the USER_ATTEMPTS
            // type ID.
            header.setTitle(getString(if (viewModel.comingFromSection == TestComponentType.USER_ATTEMPTS.typeId) R.string.test_feature_my_attempts_title else R.string.test_feature_tests))
            // Set before setController, so the flag is already in place when the controller is
            // attached.
            controller.isOfflineCentreLearner = viewModel.isOfflineCentreLearner
            epoxyRecyclerView.apply {
                setController(controller)
                show()
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

                    // canScrollVertically(1) returns false once the list cannot move further down.
                    // Checking it together with SCROLL_STATE_IDLE fires once per settled stop at
                    // the bottom, not on every scroll frame.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Load the next page once the list has settled at the bottom
                        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // setLoader(true) sets isLoading before the fetch, so another stop at
                            // the bottom does nothing until the next emission clears it; no fetch
                            // happens when the view model reports no next page.
                            if (viewModel.nextPageAvailable && !viewModel.isLoading) {
                                setLoader(true)
                                viewModel.fetchFilteredTestData()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The view model keeps the loading flag so the paging guard can read it, and the header
     * spinner mirrors the same value.
     */
    fun setLoader(show: Boolean) {
        viewModel.isLoading = show
        binding.header.setLoading(show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the Epoxy list must come before _binding is nulled, because the binding getter
        // throws afterwards.
        binding.epoxyRecyclerView.clear()
        _binding = null
    }

    /**
     * Screen name passed to the analytics base fragment.
     */
    override fun getScreenNameForFragment(): String {
        return "Test Series List"
    }

    /**
     * Only TestClickData payloads are handled; any other type is ignored. Most branches log
     * through homeViewModel under the "All Test" tab, while VIEW_RESULTS and VIEW_RESULT log
     * through viewModel under "My Test" with the click's own componentId.
     */
    override fun <T> onCtaClicked(data: T) {
        if (data is TestClickData) {
            when (data.ctaType) {
                // ENROLL asks the view model to enroll with true and ENROLLED asks with false. The
                // outcome arrives later through isEnrollmentDone as the toast codes handled above.
                TestCtaType.ENROLL -> {
                    homeViewModel.sendTestEvent(
                        TestFeatureEventData(eventName = "Test - Test Card CTA Clicked").apply {
                            testTab = "All Test"
                            testComponentId = viewModel.comingFromSection
                            testCtaButtonTitle = TestUtils.getCtaData(requireContext(), data.ctaType).text
                        }
                    )
                    viewModel.enrollForTestSeries(data.testSeriesId, true, requireContext(), data)
                }
                TestCtaType.ENROLLED -> {
                    homeViewModel.sendTestEvent(
                        TestFeatureEventData(eventName = "Test - Test Card CTA Clicked").apply {
                            testTab = "All Test"
                            testComponentId = viewModel.comingFromSection
                            testCtaButtonTitle = TestUtils.getCtaData(requireContext(), data.ctaType).text
                        }
                    )
                    viewModel.enrollForTestSeries(data.testSeriesId, false, requireContext(), data)
                }
                // Both combined CTAs only enroll here, exactly as ENROLL does.
                TestCtaType.ENROLL_AND_JOIN,
                TestCtaType.ENROLL_AND_ATTEMPT -> {
                    homeViewModel.sendTestEvent(
                        TestFeatureEventData(eventName = "Test - Test Card CTA Clicked").apply {
                            testTab = "All Test"
                            testComponentId = viewModel.comingFromSection
                            testCtaButtonTitle = TestUtils.getCtaData(requireContext(), data.ctaType).text
                        }
                    )
                    viewModel.enrollForTestSeries(
                        data.testSeriesId,
                        true,
                        requireContext(),
                        data = data
                    )
                }

                // The event is always sent, but navigation to the detail screen happens only when
                // testId is non-null.
                TestCtaType.ATTEMPT_AGAIN,
                TestCtaType.ATTEMPT,
                TestCtaType.JOIN -> {
                    homeViewModel.sendTestEvent(
                        TestFeatureEventData(eventName = "Test - Test Card CTA Clicked").apply {
                            testTab = "All Test"
                            testComponentId = viewModel.comingFromSection
                            testCtaButtonTitle = TestUtils.getCtaData(requireContext(), data.ctaType).text
                        }
                    )
                    data.testId?.also {
                        findNavController().safeNavigate(
                            TestSeriesListFragmentDirections.actionTestListToDetailFragment(
                                viewModel.comingFromSection,
                                quizId = it
                            ),
                        )
                    }
                }

                TestCtaType.RENEW_SUBSCRIPTION,
                TestCtaType.UPGRADE_SUBSCRIPTION,
                TestCtaType.PURCHASE_SUBSCRIPTION -> {
                    // The card CTA event is sent only when the click carries a non-empty
                    // componentId. The checkout event and the move to the payment screen happen in
                    // every case.
                    if (!data.componentId.isNullOrEmpty()) {
                        homeViewModel.sendTestEvent(
                            TestFeatureEventData(eventName = "Test - Test Card CTA Clicked").apply {
                                testTab = "All Test"
                                testComponentId = viewModel.comingFromSection
                                testCtaButtonTitle = TestUtils.getCtaData(requireContext(), data.ctaType).text
                            }
                        )
                    }

                    homeViewModel.sendTestEvent(
                        TestFeatureEventData(eventName = "Checkout - Started").apply {
                            testTab = "All Test"
                            testComponentId = viewModel.comingFromSection
                            testCtaButtonTitle = TestUtils.getCtaData(requireContext(), data.ctaType).text
                        }
                    )

                    homeViewModel.goToPaymentScreen(requireContext())
                }
                // A card tap logs an event without a button title. It opens the test series screen
                // when the click is flagged as a test series card, and the test detail screen
                // otherwise, in each case only if the needed ID is present.
                TestCtaType.TEST_CARD_ITEM -> {
                    homeViewModel.sendTestEvent(
                        TestFeatureEventData(eventName = "Test - Test Card Clicked").apply {
                            testTab = "All Test"
                            testComponentId = viewModel.comingFromSection
                        }
                    )

                    if (data.isTestSeriesCard==true) {
                        data.testSeriesId?.also {
                            homeViewModel.goToTestSeriesScreen(requireContext(), it.sanitized())
                        }
                    } else {
                        data.testId?.also {
                            findNavController().safeNavigate(
                                TestSeriesListFragmentDirections.actionTestListToDetailFragment(
                                    viewModel.comingFromSection,
                                    quizId = it
                                ),
                            )
                        }
                    }
                }
                // Navigates to the same detail destination used by ATTEMPT and JOIN, only when
                // testId is non-null.
                TestCtaType.VIEW_RESULTS -> {
                    viewModel.sendTestEvent(
                        TestFeatureEventData(eventName = "Test - Test Card CTA Clicked").apply {
                            testTab = "My Test"
                            testComponentId = data.componentId
                            testCtaButtonTitle = TestUtils.getCtaData(requireContext(), data.ctaType).text
                        }
                    )
                    
                    data.testId?.also {
                        findNavController().safeNavigate(
                            TestSeriesListFragmentDirections.actionTestListToDetailFragment(
                                viewModel.comingFromSection,
                                quizId = data.testId
                            ),
                        )
                    }
                }
                TestCtaType.VIEW_RESULT -> {
                    // Without an attempt session ID both the event and the navigation are skipped.
                    // When it is present, the result screen receives the sanitized test ID and
                    // that session ID.
                    data.testAttemptSessionId?.also {
                        viewModel.sendTestEvent(
                            TestFeatureEventData(eventName = "Test - Test Card CTA Clicked").apply {
                                testTab = "My Test"
                                testComponentId = data.componentId
                                testCtaButtonTitle = TestUtils.getCtaData(requireContext(), data.ctaType).text
                            }
                        )
                        homeViewModel.goToTestResultScreen(
                            requireContext(),
                            data.testId.sanitized(),
                            it
                        )
                    }
                }
                else -> {
                }
            }
        }
    }
}
