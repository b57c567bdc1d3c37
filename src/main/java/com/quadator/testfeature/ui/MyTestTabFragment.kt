/*
 * Runs the "my tests" tab. It fills an Epoxy list from two view models, one for regular test data
 * and one for filtered lists, and swaps the list for an empty-state view when no component holds
 * cards. Arguments read in onCreate pick the test language. onViewCreated starts a loader,
 * attaches LiveData observers tied to the view lifecycle and wires the controller's callbacks.
 * Card and CTA taps arrive in onCtaClicked, which logs an event through viewModel and then
 * navigates or enrolls; filter chips open a bottom sheet whose result returns through the same
 * observers that stop the loader and recheck the empty state.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.FragmentMyTestTabBinding
import com.quadator.testfeature.epoxy.controller.AllTestEpoxyController
import com.quadator.testfeature.listeners.TestSeriesCtaClickListener
import com.quadator.testfeature.ui.models.ErrorUiModel
import com.quadator.testfeature.ui.models.LanguageUiModel
import com.quadator.testfeature.ui.models.TestSeriesComponentUiModel
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestComponentType
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestFilterType
import com.quadator.testfeature.util.TestTabs
import com.quadator.testfeature.util.TestUtils
import com.quadator.testfeature.viewmodel.TestSeriesListViewModel
import com.quadator.testfeature.viewmodel.TestSeriesViewModel
import javax.inject.Inject

/**
 * Implements the CTA-click and empty-state listener interfaces; onCtaClicked and onRetryClicked
 * below are their callbacks.
 */
class MyTestTabFragment : UnAnalyticsTabFragment(), TestSeriesCtaClickListener,
    UnEmptyStateView.EmptyStateViewListener {

    private var _binding: FragmentMyTestTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because of the !! assertion.
     */
    val binding get() = _binding!!

    /**
     * These lateinit fields must be injected before onCreate, which already reads viewModel and
     * filterViewModel.
     */
    @Inject
    lateinit var controller: AllTestEpoxyController
    @Inject
    lateinit var viewModel: TestSeriesViewModel
    @Inject
    lateinit var filterViewModel: TestSeriesListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab type is set first, ahead of any language call made on the same view model by
        // setExtras.
        viewModel.tabType = TestTabs.MY_TEST
        setExtras(arguments)
        // The source section and the specific filter both point at the user-upcoming component,
        // and the filter view model is flagged as a filter component before its saved language is
        // fetched.
        filterViewModel.comingFromSection = TestComponentType.USER_UPCOMING.typeId
        filterViewModel.specificFilterId = TestComponentType.USER_UPCOMING.typeId
        filterViewModel.isTestFilterComponent = true
        filterViewModel.fetchUserSavedLanguage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentMyTestTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader starts before observers are attached and runs until the first data, error or
        // filter emission stops it.
        startLoader()
        setObserver()
        setupUI()
    }

    /**
     * A null bundle does nothing and leaves the language untouched. Example: code 3 with no name
     * key calls setUserSelectedLanguage(3, "").
     */
    fun setExtras(bundle: Bundle?) {
        bundle?.let {
            val languageCode =
                it.getInt(getString(R.string.test_feature_key_user_language_code), -1)
            // A missing key, like an explicit -1, falls back to the saved language.
            if (languageCode == -1) {
                viewModel.getUserSavedLanguage()
            } else {
                val languageName =
                    it.getString(getString(R.string.test_feature_key_user_language_name)) ?: ""
                viewModel.setUserSelectedLanguage(languageCode, languageName)
            }
        }
    }

    /**
     * Only TestClickData payloads are handled; any other payload type, like any CTA type not
     * listed below, is ignored.
     */
    override fun <T> onCtaClicked(data: T) {
        when (data) {
            is TestClickData -> {
                when (data.ctaType) {
                    TestCtaType.TEST_CARD_ITEM -> {
                        // Most branches send their analytics event before acting, so it goes out
                        // even when the id needed for navigation is null; VIEW_RESULT is the
                        // exception.
                        TestFeatureEventData("Test - Test Card Clicked").apply {
                            testTab = TestTabs.MY_TEST.typeId
                            testComponentId = data.componentId
                            viewModel.sendTestEvent(this)
                        }
                        // isTestSeriesCard must be exactly true to open the series screen; false
                        // or null takes the details route keyed by testId, and a null testId there
                        // means no navigation.
                        if (data.isTestSeriesCard == true)
                            data.testSeriesId?.let {
                                viewModel.goToTestSeriesScreen(requireContext(), it.sanitized())
                            }
                        else
                            data.testId?.let {
                                findNavController().safeNavigate(
                                    TestSeriesHomeFragmentDirections.actionHomeToDetailsFragment(
                                        comingFrom = data.componentId,
                                        quizId = it,
                                    ),
                                )
                            }
                    }
                    TestCtaType.VIEW_RESULTS -> {
                        TestFeatureEventData("Test - Test Card CTA Clicked").apply {
                            testTab = TestTabs.MY_TEST.typeId
                            testComponentId = data.componentId
                            testCtaButtonTitle = TestUtils.getCtaData(requireContext(),data.ctaType).text
                            viewModel.sendTestEvent(this)
                        }
                        data.testId?.let {
                            findNavController().safeNavigate(
                                TestSeriesHomeFragmentDirections.actionHomeToDetailsFragment(
                                    comingFrom = data.componentId,
                                    quizId = it,
                                ),
                            )
                        }
                    }
                    // Nothing happens, the event included, unless an attempt session id exists.
                    TestCtaType.VIEW_RESULT -> {
                        data.testAttemptSessionId?.let {
                            TestFeatureEventData("Test - Test Card CTA Clicked").apply {
                                testTab = TestTabs.MY_TEST.typeId
                                testComponentId = data.componentId
                                testCtaButtonTitle = TestUtils.getCtaData(requireContext(),data.ctaType).text
                                viewModel.sendTestEvent(this)
                            }
                            // isTestLive true opens the evaluation screen with the test name;
                            // false or null opens the result screen for this session id.
                            if(data.isTestLive == true)
                                viewModel.goToTestEvaluationScreen(requireContext(), data.isTestLive,
                                  data.testName.sanitized(), data.testId.sanitized())
                            else viewModel.goToTestResultScreen(requireContext(), data.testId.sanitized(), it)
                        }
                    }
                    TestCtaType.ENROLL -> {
                        TestFeatureEventData("Test - Test Card CTA Clicked").apply {
                            testTab = TestTabs.MY_TEST.typeId
                            testComponentId = data.componentId
                            testCtaButtonTitle = TestUtils.getCtaData(requireContext(),data.ctaType).text
                            viewModel.sendTestEvent(this)
                        }
                        // User-upcoming cards enroll through filterViewModel, whose
                        // isEnrollmentDone is observed below, and other components go through
                        // viewModel. This branch passes true as the second argument, while
                        // ENROLLED passes false.
                        if (data.componentId == TestComponentType.USER_UPCOMING.typeId) {
                            filterViewModel.enrollForTestSeries(data.testSeriesId, true, requireContext(), data)
                        } else {
                            viewModel.enrollForTestSeries(data.testSeriesId, true, requireContext(), data)
                        }
                    }
                    TestCtaType.ENROLLED -> {
                        TestFeatureEventData("Test - Test Card CTA Clicked").apply {
                            testTab = TestTabs.MY_TEST.typeId
                            testComponentId = data.componentId
                            testCtaButtonTitle = TestUtils.getCtaData(requireContext(),data.ctaType).text
                            viewModel.sendTestEvent(this)
                        }

                        if (data.componentId == TestComponentType.USER_UPCOMING.typeId) {
                            filterViewModel.enrollForTestSeries(data.testSeriesId, false, requireContext(), data)
                        } else {
                            viewModel.enrollForTestSeries(data.testSeriesId, false, requireContext(), data)
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so this must run after the view exists, and
     * delivery stops when the view is destroyed.
     */
    fun setObserver() {
        viewModel.testData.observe(viewLifecycleOwner) {
            when (it) {
                is TestSeriesUiDataHolder -> {
                    // showNoDataView later reads this holder back from controller.data. An
                    // ErrorUiModel leaves the old data in place and only stops the loader and
                    // rechecks emptiness.
                    controller.data = it
                    stopLoader()
                    setEmptyStateView()
                }
                is ErrorUiModel -> {
                    stopLoader()
                    setEmptyStateView()
                }
            }
        }
        // Null emissions are skipped. Example: 1 shows the enrolled toast, 0 the unenrolled one,
        // and 2 or any other value shows the generic error text.
        filterViewModel.isEnrollmentDone.observe(viewLifecycleOwner) {
            it?.let { constant ->
                Toast.makeText(
                    requireContext(),
                    when (constant) {
                        0 -> {
                            getString(R.string.test_feature_test_unenrolled_successfully)
                        }
                        1 -> {
                            getString(R.string.test_feature_test_enrolled_successfully)
                        }
                        else -> {
                            getString(R.string.something_went_wrong)
                        }
                    },
                    Toast.LENGTH_SHORT
                ).show()
                // Only the value 2 requests a model build, re-rendering the controller's current
                // data.
                if (constant == 2) controller.requestModelBuild()
                // Runs after every non-null emission, whatever its value.
                viewModel.resetEnrollmentData()
            }
        }

        filterViewModel.testListData.observe(viewLifecycleOwner) {
            when (it) {
                is TestSeriesUiDataHolder -> {
                    // Component, titles and selected filters are handed to the controller before
                    // filterData is set, so the new data meets the current filter state.
                    controller.comingFromComponent = filterViewModel.comingFromSection
                    controller.filterTitles = filterViewModel.getFilterTitle()
                    controller.selectedFilterItemList = filterViewModel.getSelectedFilterItems()
                    stopLoader()
                    controller.filterData = it
                    setEmptyStateView()
                }
            }
        }
    }

    /**
     * forceCheck bypasses the attempt-count shortcut in showNoDataView; only onResume passes true.
     */
    fun setEmptyStateView(forceCheck: Boolean = false) {
        if(showNoDataView(forceCheck)) {
            binding.epoxyRecyclerView.hide()
            binding.noAttemptsView.apply {
                setData(
                    UnEmptyStateView.Data(
                        getString(R.string.test_feature_no_attempt_title),
                        getString(R.string.test_feature_no_attempt_subtitle),
                        getString(R.string.test_feature_browse),
                        ImageSource.DrawableSource(R.drawable.ic_test_feature_empty_state),
                        true
                    )
                )
                // The listener is set each time the empty view is shown, so that view's callbacks
                // reach this fragment.
                setListener(this@MyTestTabFragment)
                show()
            }
        } else {
            binding.noAttemptsView.hide()
            binding.epoxyRecyclerView.show()
        }
    }

    // Empty state is shown only when neither the filtered nor the regular data holds a component with cards.
    fun showNoDataView(forceCheck: Boolean): Boolean {
        // Once filterViewModel reports one or more attempts, an unforced check keeps the list
        // visible without scanning. Example: apiAttemptCount 1 with forceCheck false returns
        // false, while forceCheck true scans filterData and then data. A count of 0 always scans.
        if (filterViewModel.apiAttemptCount >= 1 && !forceCheck) {
            return false
        }
        // Null holders, null component lists and components that are not
        // TestSeriesComponentUiModel all count as empty.
        controller.filterData?.let {
            for (component in it.components.orEmpty()) {
                if (component is TestSeriesComponentUiModel && !component.cards.isNullOrEmpty()) {
                    return false
                }
            }
        }
        controller.data?.let {
            for (component in it.components.orEmpty()) {
                if (component is TestSeriesComponentUiModel && !component.cards.isNullOrEmpty()) {
                    return false
                }
            }
        }
        // Reached only when neither holder had a component with cards.
        return true
    }

    /**
     * Forces a full emptiness scan every time the tab resumes, ignoring the attempt-count
     * shortcut.
     */
    override fun onResume() {
        super.onResume()
        setEmptyStateView(true)
    }

    fun setupUI() {
        // The flag is copied once when the view is set up.
        controller.isOfflineCentreLearner = viewModel.isOfflineCentreLearner
        binding.epoxyRecyclerView.apply {
            setController(controller)
            visibility = View.VISIBLE
            // Uses Epoxy's sticky-header layout manager, built with the fragment's context.
            layoutManager =
                StickyHeaderLinearLayoutManager(requireContext())
        }
        // Every click navigates to the series list. The default route carries only the language
        // code, which is -1 when no language is selected. Example: a SEE_ALL click on component X
        // also passes X as both filterComponentId and comingFromSection.
        controller.onSeeAllClick = {
            val userSelectedLanguage: LanguageUiModel? = viewModel.getUserSelectedLanguage()
            var directions: NavDirections = TestSeriesHomeFragmentDirections.actionHomeToTestSeriesList(
                userLanguageCode = userSelectedLanguage?.code ?: -1
            )
            if (it.ctaType == TestCtaType.SEE_ALL) {
                TestFeatureEventData("Test - See All Tests Clicked").apply {
                    testTab = TestTabs.MY_TEST.typeId
                    testComponentId = it.componentId
                    viewModel.sendTestEvent(this)
                }
                directions = TestSeriesHomeFragmentDirections.actionHomeToTestSeriesList(
                    userLanguageCode = viewModel.getUserSelectedLanguage()?.code ?: -1,
                    filterComponentId = it.componentId,
                    comingFromSection = it.componentId
                )
            }
           findNavController().safeNavigate(
               directions
           )

        }

        // Builds a multi-select sheet for the chip at position. The EDUCATORS check is passed as a
        // flag to both the item lookup and the preselection lookup, and the cancel button only
        // dismisses.
        controller.onChipClick = { position, item ->
            val title = filterViewModel.getFilterTitle(position)
            val filters = filterViewModel.getFilterItems(position, filterViewModel.getFilterType(position) == TestFilterType.EDUCATORS)
            val preSelectedItems = filterViewModel.getPreSelectedFilters(position, filterViewModel.getFilterType(position) == TestFilterType.EDUCATORS)
            val button = getString(R.string.cancel)
            val secondButton = getString(R.string.test_feature_apply_filter)
            val buttonData = UnComboButtonData.Double(
                UnButtonData(button, UnButtonNew.ButtonType.SECONDARY),
                UnButtonData(secondButton, UnButtonNew.ButtonType.PRIMARY)
            )
            val data =
                SelectionBottomSheetDialogFragment.Data.Multi(title, filters, preSelectedItems, buttonData)
            val multiSelectBottomSheet = SelectionBottomSheetDialogFragment.make(data)
            multiSelectBottomSheet.setStartButtonClickListener {
                multiSelectBottomSheet.dismiss()
            }
            multiSelectBottomSheet.setEndButtonClickListener { list ->
                startLoader()
                // Only the selected ids are passed, with the chip position. The loader started
                // here is stopped when testListData emits the new list.
                filterViewModel.applyFilters(list.map { it.id }, position)
            }
            multiSelectBottomSheet.show(childFragmentManager, "FilterBottomSheet")
        }
    }

    /**
     * Both loader calls go through binding, so they must run while the view exists.
     */
    fun startLoader() {
        binding.horizontalLoader.playAnimation()
    }

    fun stopLoader() {
        binding.horizontalLoader.stopAnimation()
    }

    /**
     * Switches the parent's ViewPager back to its first page with a smooth scroll. With no parent
     * fragment nothing happens, and requireView throws if the parent has no view.
     */
    override fun onRetryClicked() {
        val parentFragment = parentFragment
        if (parentFragment != null) {
            val viewPager = parentFragment.requireView()
                .findViewById<ViewPager>(R.id.view_pager)
            viewPager?.setCurrentItem(0, true)
        }
    }
    companion object {
        /**
         * A null bundle leaves arguments unset, so setExtras does nothing and no language is
         * chosen from arguments.
         */
        fun newInstance(bundle: Bundle?): MyTestTabFragment {
            val fragment = MyTestTabFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Returns a fixed screen name to the base class.
     */
    override fun getScreenNameForFragment(): String {
        return "My Test Series"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The Epoxy RecyclerView is cleared while binding is still set. _binding is then nulled so
        // the destroyed view is not held, and binding must not be used again until the next
        // onCreateView.
        binding.epoxyRecyclerView.clear()
        _binding = null
    }
}
