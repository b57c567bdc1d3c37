/*
 * Builds the test series home screen: a tab pager fed by an injected adapter, a toolbar with an
 * options icon and a search icon, and one-time analytics events for tab views. The navigation
 * arguments are packed into one bundle that goes both to the tab fragments and to the options
 * bottom sheet. All wiring happens in initUi, which runs from onViewCreated after onCreateView has
 * set the binding. The binding is cleared again in onDestroyView.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.adapter.TestSeriesTabAdapter
import com.quadator.testfeature.databinding.FragmentTestSeriesHomeBinding
import com.quadator.testfeature.ui.bottomsheet.TestSettingsBottomSheet
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestTabs
import com.quadator.testfeature.viewmodel.TestSeriesViewModel
import javax.inject.Inject

class TestSeriesHomeFragment : UnAnalyticsFragment() {

    /**
     * Non-null access to the binding; it throws if read before onCreateView or after
     * onDestroyView, so use it only while the view exists.
     */
    val binding get() = _binding!!

    private var _binding: FragmentTestSeriesHomeBinding? = null

    val args: TestSeriesHomeFragmentArgs by navArgs()

    /**
     * Set once the My Tests tab event is sent. It is a fragment field, not view state, so it keeps
     * its value when the view is rebuilt and the event fires once per fragment instance.
     */
    private var isMyTestViewEventTriggered = false

    /**
     * Same one-time guard, for the All Tests event sent from initUi.
     */
    private var isAllTestViewEventTriggered = false

    @Inject
    lateinit var viewModel: TestSeriesViewModel

    @Inject
    lateinit var tabAdapter: TestSeriesTabAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTestSeriesHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        binding.root.apply {
            setTitle(getString(R.string.test_feature_test))
            // Tab fragments get the same language bundle as the options sheet, so both read the
            // same argument keys.
            tabAdapter.initializeFragments(getUserLanguageBundle())
            setEnableTab(true)
            // All Tests is treated as the tab shown first, so its view event is sent here rather
            // than from the page listener.
            if(!isAllTestViewEventTriggered){
                viewModel.sendTestEvent(
                    TestFeatureEventData("Test - Tests Home Tab Viewed").apply { testTab = TestTabs.ALL_TEST.typeId }
                )
                isAllTestViewEventTriggered = true
            }

            binding.root.toolbarBinding?.menuIconPrimary?.run {
                show()
                val secondaryColor = requireContext().getColorFromAttr(R.attr.colorSecondary)
                setImageSource(
                    ImageSource.DrawableSource(
                        R.drawable.ic_menu_dots_24,
                        secondaryColor
                    )
                )
                setOnClickListener {
                    viewModel.sendTestEvent(TestFeatureEventData("Test - Options Clicked"))
                    val bottomSheet = TestSettingsBottomSheet.make(getUserLanguageBundle())
                    // The sheet dismisses itself first, then uses its own nav controller to open
                    // language selection with the current language code.
                    bottomSheet.onTestLanguageClick = {
                        bottomSheet.dismiss()
                        bottomSheet.findNavController().safeNavigate(
                            TestSeriesHomeFragmentDirections.actionHomeToTestLanguageSelection(
                                args.userLanguageCode
                            )
                        )
                    }
                    bottomSheet.show(childFragmentManager, "TestSettingsBottomSheet")
                }
            }

            binding.root.toolbarBinding?.menuIconSecondary?.run {
                show()
                setImageSource(
                    ImageSource.DrawableSource(
                        R.drawable.ic_search_24,
                    )
                )

                setOnClickListener {

                    // The search click event carries a section of "Global" and version 2 before
                    // the search screen opens.
                    val eventData = TestFeatureEventData("Search - Search Clicked")
                    eventData.searchSection = "Global"
                    eventData.version = 2
                    viewModel.sendTestEvent(eventData)

                    viewModel.gotoSearchScreen(requireContext())
                }
            }

            binding.viewPager.apply {
                adapter = tabAdapter
                // Keeps up to two pages on each side of the current one alive, so they are not
                // rebuilt on every swipe.
                offscreenPageLimit = 2
            }

            binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Position 1 is the My Tests tab. Position 0 needs no check here because its
                    // event was already sent from initUi.
                    if (position ==1 && !isMyTestViewEventTriggered){
                        viewModel.sendTestEvent(
                            TestFeatureEventData("Test - Tests Home Tab Viewed").apply { testTab = TestTabs.MY_TEST.typeId }
                        )
                        isMyTestViewEventTriggered = true
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // Linked after the adapter is set, so the tab layout can take its tabs from the
            // pager's adapter.
            tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    /**
     * Keys come from string resources, so readers must look them up with the same resources. Each
     * value is copied straight from the navigation args.
     */
    fun getUserLanguageBundle() = bundleOf(
        getString(R.string.test_feature_key_user_language_code) to args.userLanguageCode,
        getString(R.string.test_feature_key_user_language_name) to args.userLanguageName,
        getString(R.string.test_feature_key_show_tooltip) to args.showLanguageTooltip,
        getString(R.string.test_feature_key_is_d7_flow) to args.isD7Flow
    )

    override fun getScreenNameForFragment(): String {
        return "Test Series Home"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view while it stays alive.
        _binding = null
    }
}
