/*
 * Shows the "All Test" tab: a list driven by the injected AllTestEpoxyController, fed from
 * viewModel.testData, with a horizontal loader that plays until data or an error arrives.
 * Arguments are read in onCreate by setExtras, which sets the D7 flag, the tooltip flag and the
 * language on the view model before any view exists. onViewCreated then starts the loader,
 * registers the observers, attaches the controller to the recycler view and may show a language
 * tooltip popup anchored to a parent view. Card CTA clicks come back through onCtaClicked, which
 * sends analytics events and then enrolls, opens another screen or navigates. onDestroyView
 * dismisses the popup and releases the binding.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.FragmentAllTestTabBinding
import com.quadator.testfeature.databinding.TestLanguageTooltipPopupBinding
import com.quadator.testfeature.epoxy.controller.AllTestEpoxyController
import com.quadator.testfeature.listeners.TestSeriesCtaClickListener
import com.quadator.testfeature.ui.models.ErrorUiModel
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestComponentType
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestSyllabusType
import com.quadator.testfeature.util.TestTabs
import com.quadator.testfeature.util.TestUtils
import com.quadator.testfeature.viewmodel.TestSeriesViewModel
import kotlinx.coroutines.delay
import javax.inject.Inject

class AllTestTabFragment : UnAnalyticsTabFragment(), TestSeriesCtaClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentAllTestTabBinding? = null
    val binding get() = _binding!!
    @Inject
    lateinit var viewModel: TestSeriesViewModel
    @Inject
    lateinit var controller: AllTestEpoxyController
    /**
     * Comes from the arguments and is cleared once the language popup is bound, so a recreated
     * view does not show it again. While true, it also blocks the D7 tooltip.
     */
    private var showToolTip = false
    /**
     * Once set, it stays true for the life of this fragment instance, so the D7 tooltip lambda can
     * pass its check at most once.
     */
    private var dismissD7ToolTipForever = false
    /**
     * Held so that onDestroyView can dismiss a popup that is still showing.
     */
    private var languagePopup: PopupWindow? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before onViewCreated, because onViewCreated checks showToolTip
        // and viewModel.isD7Flow.
        setExtras(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllTestTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // The loader starts before the observers are registered, so a stopLoader triggered by
            // the first delivered value is not undone afterwards.
            startLoader()
        setObserver()
        setupUI()
        // The language popup is shown only when the arguments asked for it and the screen is not
        // in the D7 flow.
        if (showToolTip && !viewModel.isD7Flow) {
            bindToolTip()
            showToolTip = false
        }

    }
    fun bindToolTip() {
        // This local binding is for the popup layout and shadows the fragment's binding;
        // this.binding below refers to the tab's layout.
        val binding = TestLanguageTooltipPopupBinding.inflate(
            LayoutInflater.from(
                requireContext()
            ),
            null,
            false
        )

        // The popup fills the parent's width, and its height is taken from the tab root's
        // maxHeight.
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            this.binding.root.maxHeight
        )
        languagePopup = popupWindow
        // Tapping either the button or anywhere on the popup's root closes it.
        binding.button.setOnClickListener {
            popupWindow.dismiss()
        }
        binding.root.setOnClickListener {
            popupWindow.dismiss()
        }
        // Showing is deferred by 100 ms in the view lifecycle scope, so it does not run after the
        // view is gone. The popup anchors below menu_icon_primary in the parent fragment's view,
        // with a vertical offset of 16dp converted to pixels.
        this@AllTestTabFragment.viewLifecycleOwner.lifecycleScope.doAfterDelay(100) {
            popupWindow.showAsDropDown(parentFragment?.requireView()?.findViewById<View>(R.id.menu_icon_primary), 0, requireContext().dpToPx(16f), Gravity.TOP)
        }
    }

    fun setExtras(bundle: Bundle?) {
        bundle?.apply {
            // A missing key or a value that is not a Boolean gives false, for both flags.
            viewModel.isD7Flow = get(getString(R.string.test_feature_key_is_d7_flow)) as? Boolean ?: false
            showToolTip = get(getString(R.string.test_feature_key_show_tooltip)) as? Boolean ?: false

            // The default of -1 marks "no code passed"; in that case the view model loads the
            // saved language instead of taking one from the arguments.
            val languageCode =
                getInt(getString(R.string.test_feature_key_user_language_code), -1)
            if (languageCode == -1) {
                viewModel.getUserSavedLanguage()
            } else {
                // A missing language name becomes an empty string.
                val languageName =
                    getString(getString(R.string.test_feature_key_user_language_name)) ?: ""
                viewModel.setUserSelectedLanguage(languageCode, languageName)
            }

        }
    }

    companion object {
        /**
         * With a null bundle, arguments stay unset; setExtras then receives null and changes
         * nothing.
         */
        fun newInstance(bundle: Bundle?) =
            AllTestTabFragment().apply {
                bundle?.let {
                    arguments = it
                }
            }
    }

    fun setObserver() {
        // A TestSeriesUiDataHolder feeds the controller. An ErrorUiModel only stops the loader,
        // and any other value is ignored.
        viewModel.testData.observe(
            viewLifecycleOwner
        ) { model ->
            when (model) {
                is TestSeriesUiDataHolder -> {
                    // Data and tab are set before the D7 card setup, and the loader stops only
                    // after both. ErrorUiModel only stops the loader.
                    controller.data = model
                    controller.tab = TestTabs.ALL_TEST
                    setupD7CardData()
                    stopLoader()
                }
                is ErrorUiModel -> stopLoader()
            }
        }

        // A null value is skipped. 1 shows the enrolled message, 0 the unenrolled message, and any
        // other number "something went wrong". Only the value 2 triggers a model rebuild.
        // resetEnrollmentData is called after every non-null value.
        viewModel.isEnrollmentDone().observe(viewLifecycleOwner) {
            it?.let { isEnrolled ->
                Toast.makeText(
                    requireContext(),
                    getString(
                        when (isEnrolled) {
                            1 -> R.string.test_feature_test_enrolled_successfully
                            0 -> R.string.test_feature_test_unenrolled_successfully
                            else -> R.string.something_went_wrong
                        }
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                if (it == 2)
                    controller.requestModelBuild()
                viewModel.resetEnrollmentData()
            }

        }
    }

    fun setupD7CardData() {
        // Outside the D7 flow, the controller's goal name, isD7Flow and showD7ToolTip are left
        // unchanged. The goal name falls back to an empty string when there is no current goal.
        if (viewModel.isD7Flow) {
            controller.goalName = viewModel.currentGoal?.name ?: ""
            controller.isD7Flow = viewModel.isD7Flow
            // The controller calls this with a nullable item that has root and cardContainer. The
            // flag on the next line is set even when that argument is null, so a first call with
            // null uses up the single chance and shows nothing.
            controller.showD7ToolTip = {
                if (!showToolTip && !dismissD7ToolTipForever) {
                    it?.let {
                        // Posting to the root defers creating the tooltip until that view has been
                        // laid out.
                        it.root.post {
                            val unToolTipView = UnToolTipView(
                                requireContext(),
                                UnToolTipView.Data(
                                    getString(R.string.test_feature_test_d7_attempt_tooltip_title),
                                    UnToolTipView.VerticalGravity.TOP, UnToolTipView.HorizontalGravity.CENTER
                                ),
                                this.lifecycle,
                            )
                            // The tooltip is registered on the fragment's lifecycle as well as
                            // given it in its constructor.
                            lifecycle.addObserver(unToolTipView)
                            unToolTipView.setOutsideTouchable(true)
                            // Hide the tooltip on its own after 10 seconds
                            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                                // launchWhenResumed suspends the wait while the view lifecycle is
                                // not resumed.
                                delay(10000)
                                unToolTipView.dismiss()
                            }
                            unToolTipView.show(it.cardContainer)
                        }
                    }
                    dismissD7ToolTipForever = true
                }
            }
        }
    }

    fun setupUI() {
        // Copied onto the controller before the controller is attached to the recycler view.
        controller.isOfflineCentreLearner = viewModel.isOfflineCentreLearner
        binding.epoxyRecyclerView.setController(controller)
        binding.epoxyRecyclerView.visibility = View.VISIBLE
        // For SEE_ALL, an event is sent and the section argument is chosen as follows:
        // EDUCATOR_TESTS passes educatorId; PYT passes the PYT syllabus ordinal plus one as a
        // string (ordinal 2 would give "3"); any other component passes its componentId. Other CTA
        // types navigate with only the language code. The language code is -1 when no language is
        // selected.
        controller.onSeeAllClick = {
            val navigationDirection = if (it.ctaType == TestCtaType.SEE_ALL) {
                val eventData = TestFeatureEventData("Test - See All Tests Clicked")
                eventData.testTab = "All Test"
                eventData.testComponentId = it.componentId
                viewModel.sendTestEvent(eventData)
                TestSeriesHomeFragmentDirections.actionHomeToTestSeriesList(
                    viewModel.getUserSelectedLanguage()?.code ?: -1,
                    if (it.componentId == TestComponentType.EDUCATOR_TESTS.typeId) it.educatorId else if (it.componentId == TestComponentType.PYT.typeId) (TestSyllabusType.PYT.ordinal + 1).toString()  else it.componentId,
                    comingFromSection = it.componentId
                )
            } else
                TestSeriesHomeFragmentDirections.actionHomeToTestSeriesList(
                    viewModel.getUserSelectedLanguage()?.code ?: -1
                )
            findNavController().safeNavigate(navigationDirection)
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed before the view is torn down, and the reference is dropped so it
        // is not dismissed twice.
        languagePopup?.dismiss()
        languagePopup = null
        super.onDestroyView()
        // The recycler view is cleared while the binding is still set; the binding is nulled last.
        binding.epoxyRecyclerView.clear()
        _binding = null
    }

    /**
     * Screen name reported to the analytics base class.
     */
    override fun getScreenNameForFragment(): String = "All Test Series"

    /**
     * Only TestClickData is handled; any other type, and any CTA type not listed below, does
     * nothing.
     */
    override fun <T> onCtaClicked(data: T) {
        if (data is TestClickData) {
            when (data.ctaType) {
                // Sends the card CTA event, then calls enrollForTestSeries with true. The result
                // comes back through the isEnrollmentDone observer.
                TestCtaType.ENROLL -> {
                    val eventData = TestFeatureEventData("Test - Test Card CTA Clicked")
                    eventData.testTab = "All Test"
                    eventData.testComponentId = data.componentId
                    eventData.testCtaButtonTitle =
                        TestUtils.getCtaData(requireContext(), data.ctaType).text
                    viewModel.sendTestEvent(eventData)
                    viewModel.enrollForTestSeries(
                        data.testSeriesId,
                        true,
                        requireContext(),
                        data
                    )
                }
                // Same as ENROLL, but passes false; the observer shows the unenrolled message when
                // it receives 0.
                TestCtaType.ENROLLED -> {
                    val eventData = TestFeatureEventData("Test - Test Card CTA Clicked")
                    eventData.testTab = "All Test"
                    eventData.testComponentId = data.componentId
                    eventData.testCtaButtonTitle =
                        TestUtils.getCtaData(requireContext(), data.ctaType).text
                    viewModel.sendTestEvent(eventData)
                    viewModel.enrollForTestSeries(
                        data.testSeriesId,
                        false,
                        requireContext(),
                        data
                    )
                }
                // A D7_TEST component always navigates, passing the ALL_TEST tab id and true, even
                // when testId is null. Other components navigate only when testId is non-null.
                TestCtaType.JOIN, TestCtaType.ATTEMPT, TestCtaType.ATTEMPT_AGAIN -> {
                    val eventData = TestFeatureEventData("Test - Test Card CTA Clicked")
                    eventData.testTab = "All Test"
                    eventData.testComponentId = data.componentId
                    eventData.testCtaButtonTitle =
                        TestUtils.getCtaData(requireContext(), data.ctaType).text
                    viewModel.sendTestEvent(eventData)
                    if(data.componentId == TestComponentType.D7_TEST.typeId)
                        findNavController().safeNavigate(
                            TestSeriesHomeFragmentDirections.actionHomeToDetailsFragment(
                                data.componentId,
                                TestTabs.ALL_TEST.typeId,
                                data.testId,
                                true
                            )
                        )
                    else if (data.testId != null)
                        findNavController().safeNavigate(
                            TestSeriesHomeFragmentDirections.actionHomeToDetailsFragment(
                                data.componentId,
                                null,
                                data.testId
                            )
                        )
                }
                // Handled the same way as ENROLL, passing true.
                TestCtaType.ENROLL_AND_ATTEMPT, TestCtaType.ENROLL_AND_JOIN -> {
                    val eventData = TestFeatureEventData("Test - Test Card CTA Clicked")
                    eventData.testTab = "All Test"
                    eventData.testComponentId = data.componentId
                    eventData.testCtaButtonTitle =
                        TestUtils.getCtaData(requireContext(), data.ctaType).text
                    viewModel.sendTestEvent(eventData)
                    viewModel.enrollForTestSeries(data.testSeriesId, true, requireContext(), data)
                }
                // Unlike the see-all handler, this branch has no PYT mapping: only EDUCATOR_TESTS
                // is swapped for educatorId, and no event is sent.
                TestCtaType.EDUCATOR_ITEM -> {
                    findNavController().safeNavigate(
                        TestSeriesHomeFragmentDirections.actionHomeToTestSeriesList(
                            viewModel.getUserSelectedLanguage()?.code ?: -1,
                            if (data.componentId == TestComponentType.EDUCATOR_TESTS.typeId) data.educatorId else data.componentId,
                            comingFromSection = data.componentId
                        )
                    )
                }
                // The card CTA event is sent only when componentId is non-empty. The "Checkout -
                // Started" event is always sent, followed by the payment screen.
                TestCtaType.PURCHASE_SUBSCRIPTION, TestCtaType.UPGRADE_SUBSCRIPTION, TestCtaType.RENEW_SUBSCRIPTION -> {
                    if (!data.componentId.isNullOrEmpty()) {
                        val eventData = TestFeatureEventData("Test - Test Card CTA Clicked")
                        eventData.testTab = "All Test"
                        eventData.testComponentId = data.componentId
                        eventData.testCtaButtonTitle =
                            TestUtils.getCtaData(requireContext(), data.ctaType).text
                        viewModel.sendTestEvent(eventData)
                    }
                    val eventData = TestFeatureEventData("Checkout - Started")
                    eventData.testTab = "All Test"
                    eventData.testComponentId = data.componentId
                    eventData.testCtaButtonTitle =
                        TestUtils.getCtaData(requireContext(), data.ctaType).text
                    viewModel.sendTestEvent(eventData)
                    viewModel.goToPaymentScreen(requireContext())
                }
                // Sends only the event name, without tab or component, then opens the combat
                // screen.
                TestCtaType.VIEW_ALL_COMBAT -> {
                    val eventData = TestFeatureEventData("Combat - Combat Section Viewed")
                    viewModel.sendTestEvent(eventData)
                    viewModel.goToCombatScreen(requireContext())
                }
                TestCtaType.TEST_CARD_ITEM -> {
                    val eventData = TestFeatureEventData("Test - Test Card Clicked")
                    eventData.testTab = "All Test"
                    eventData.testComponentId = data.componentId
                    viewModel.sendTestEvent(eventData)
                    // A null isTestSeriesCard counts as false. A test series card with a null
                    // testSeriesId does nothing; otherwise the id is passed through sanitized.
                    if(data.isTestSeriesCard == true) {
                        val testSeriesId = data.testSeriesId
                        if (testSeriesId != null) {
                            viewModel.goToTestSeriesScreen(requireContext(), sanitized(testSeriesId))
                        }
                    }
                    else if (data.testId != null)
                        findNavController().safeNavigate(
                            TestSeriesHomeFragmentDirections.actionHomeToDetailsFragment(
                                data.componentId,
                                null,
                                data.testId
                            )
                        )
                }
                else -> {}
            }
        }
    }

    /**
     * Called from onViewCreated before the observers are registered.
     */
    fun startLoader() {
        binding.horizontalLoader.playAnimation()
    }

    /**
     * Called from the testData observer after both data and error results.
     */
    fun stopLoader() {
        binding.horizontalLoader.stopAnimation()
    }

}
